/*
 * Reacts to home-screen widget lifecycle broadcasts by logging them and by scheduling or
 * cancelling WorkManager jobs. onUpdate and onAppWidgetOptionsChanged pass widget ids to A1_2.h.
 * onDeleted cancels the unique work for each deleted id, calls A1_2.g, and enqueues a
 * RemoveWidgetConfigurationsWorker with the deleted ids. onDisabled cancels the permanent unique
 * work, and the listed time, date, locale and package-replaced broadcasts lead to A1_2.f. All of
 * these get the WorkManager through getWorkManager, which depends on the injection done in the
 * superclass's onReceive.
 */
package sk.quarofen.worldclock.widget.provider;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.A1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.worldclock.base.data.AppWidgetId;
import sk.quarofen.worldclock.widget.worker.RemoveWidgetConfigurationsWorker;

import text.Strings;

import validation.DataSizeCheck;

import work.WorkConstants;
import work.WorkData;
import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkManager;

import workbuilder.OneTimeWorkRequestBuilder;

import workspec.WorkSpecification;
import timber.log.Timber;

public final class WidgetDigitalClockProvider extends Hilt_WidgetDigitalClockProvider {
    public static final int COMPANION;
    public WorkManager workManager;

    static {
        COMPANION = 0;
    }

    /**
     * Throws an uninitialized-property exception when injection has not run, instead of returning
     * null.
     */
    public final WorkManager getWorkManager() {
        WorkManager workManager = this.workManager;
        if (workManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("workManager");
            throw null;
        }
        return workManager;
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        Timber.tag("WidgetDigitalClockProvider:");
        Timber.d("onAppWidgetOptionsChanged(appWidgetId=" + appWidgetId + ")");
        // Makes the same call that onUpdate makes for each id, here only for the widget whose
        // options changed.
        A1_2.h(getWorkManager(), AppWidgetId.constructor_impl(appWidgetId));
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        Timber.tag("WidgetDigitalClockProvider:");
        String ids = Arrays.toString(appWidgetIds);
        String message = Strings.concat("onDeleted(appWidgetIds=", ids, ")");
        int i = 0;
        Timber.d(message);
        // Each id is boxed into an AppWidgetId and unboxed again in the loop, so its value does
        // not change. With an empty array both loops do nothing, but the remove-config work is
        // still enqueued with an empty id array.
        ArrayList list = new ArrayList<>(appWidgetIds.length);
        for (int id : appWidgetIds) {
            list.add(AppWidgetId.box_impl(AppWidgetId.constructor_impl(id)));
        }
        int size = list.size();
        int index = 0;
        while (index < size) {
            Object item = list.get(index);
            index++;
            int widgetId = ((AppWidgetId) item).unbox_impl();
            // The unique name is the prefix followed by the raw id, e.g. id 42 gives
            // DWW-WorkName-003-UpdateId-42. Cancelling only affects work enqueued under exactly
            // that name.
            getWorkManager().cancelUniqueWork("DWW-WorkName-003-UpdateId-" + widgetId);
        }
        WorkManager workManager = getWorkManager();
        A1_2.g(workManager);
        // Remove configuration records of the removed widget ids only
        Timber.tag("WidgetDigitalClockProvider:");
        String removedIds = Arrays.toString(appWidgetIds);
        Timber.d(Strings.concat("Enqueueing widgets ids=", removedIds, " remove config work"));
        OneTimeWorkRequestBuilder builder = new OneTimeWorkRequestBuilder(RemoveWidgetConfigurationsWorker.class);
        LinkedHashMap map = new LinkedHashMap<>();
        String tag = WorkConstants.TAG;
        int length = appWidgetIds.length;
        // The work input gets an Integer[] copy of the ids, e.g. {7, 9}. The counter i still holds
        // 0 from its declaration above.
        Integer[] integers = new Integer[length];
        for (; i < length; i++) {
            integers[i] = appWidgetIds[i];
        }
        map.put("digital_clock_widget_ids", integers);
        WorkData data = new WorkData(map);
        // Validates the input data before it is attached to the work spec.
        DataSizeCheck.check(data);
        ((WorkSpecification) builder.workSpec).input = data;
        // APPEND_OR_REPLACE chains this removal after any pending one with the same name, and
        // starts a new chain if the earlier one failed or was cancelled, so back-to-back deletions
        // are each processed.
        workManager.enqueueUniqueWork("DWW-WorkName-005-RemoveConfig", ExistingWorkPolicy.APPEND_OR_REPLACE, builder.build());
    }

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        Timber.tag("WidgetDigitalClockProvider:");
        Timber.d("onDisabled()");
        WorkManager workManager = getWorkManager();
        // The last widget was removed, so the hacky work is no longer needed
        Timber.tag("WidgetDigitalClockProvider:");
        Timber.d("Canceling hacky work");
        // Only the permanent unique work is cancelled here; the per-widget names are cancelled in
        // onDeleted.
        workManager.cancelUniqueWork("DWW-WorkName-001-Perm");
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        Timber.tag("WidgetDigitalClockProvider:");
        Timber.d("onEnabled()");
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Runs super first so that injection is complete before getWorkManager is called below.
        super.onReceive(context, intent);
        Timber.tag("WidgetDigitalClockProvider:");
        Timber.d(Strings.concat("onReceive(action=", intent.getAction(), ")"));
        String action = intent.getAction();
        if (action != null) {
            // Each listed action ends its case and reaches the single A1_2.f call after the
            // switch; any other action returns without scheduling, and a null action only gets
            // logged.
            switch (action) {
                case "android.intent.action.LOCALE_CHANGED":
                    break;
                case "android.intent.action.TIMEZONE_CHANGED":
                    break;
                case "android.intent.action.TIME_SET":
                    break;
                case "android.intent.action.DATE_CHANGED":
                    break;
                case "android.intent.action.MY_PACKAGE_REPLACED":
                    break;
                default:
                    return;
            }
            A1_2.f(getWorkManager());
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        Timber.tag("WidgetDigitalClockProvider:");
        String ids = Arrays.toString(appWidgetIds);
        String message = Strings.concat("onUpdate(appWidgetIds=", ids, ")");
        int i = 0;
        Timber.d(message);
        ArrayList list = new ArrayList<>(appWidgetIds.length);
        for (int id : appWidgetIds) {
            list.add(AppWidgetId.box_impl(AppWidgetId.constructor_impl(id)));
        }
        int size = list.size();
        while (i < size) {
            Object item = list.get(i);
            i++;
            int widgetId = ((AppWidgetId) item).unbox_impl();
            // Called once for each id, e.g. ids {3, 5} lead to two calls.
            A1_2.h(getWorkManager(), widgetId);
        }
    }
}
