/*
 * Handles the broadcast sent after a widget has been pinned. It reads the widget id and the
 * configuration id from the intent and enqueues an expedited FinalizeWidgetConfigurationWorker
 * that carries both values. The work is enqueued as a unique chain whose name includes the widget
 * id, so each widget id has its own finalize chain.
 */
package sk.quarofen.worldclock.widget.receiver;

import android.content.Context;
import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.worldclock.base.data.AppWidgetId;
import sk.quarofen.worldclock.base.data.ConfigId;
import sk.quarofen.worldclock.widget.worker.FinalizeWidgetConfigurationWorker;

import validation.DataSizeCheck;

import androidx.work.OneTimeWorkRequest;
import work.WorkData;
import androidx.work.WorkManager;

import workbuilder.OneTimeWorkRequestBuilder;

import workimpl.UniqueWorkChain;
import androidx.work.impl.WorkManagerImpl;

import workspec.ListUtils;
import workspec.WorkSpecification;
import timber.log.Timber;

public final class WidgetPinningCallbackReceiver extends Hilt_WidgetPinningCallbackReceiver {
    public static final int COMPANION;
    public WorkManager workManager;

    static {
        COMPANION = 0;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Timber.tag("WidgetPinningCallbackReceiver:");
        Timber.d("WidgetPinningCallbackReceiver.onReceive");
        // A null intent and a missing extra both give 0, e.g. an intent holding only
        // extra_config_id = 12 gives appWidgetId 0 and configId 12.
        int appWidgetId = AppWidgetId.constructor_impl(intent != null ? intent.getIntExtra("appWidgetId", 0) : 0);
        int configId = ConfigId.constructor_impl(intent != null ? intent.getIntExtra("extra_config_id", 0) : 0);
        Timber.tag("WidgetPinningCallbackReceiver:");
        Timber.d("Widget pinned successfully appWidgetId=" + appWidgetId + " configId="
                + ConfigId.toString_impl(configId));
        OneTimeWorkRequestBuilder builder = new OneTimeWorkRequestBuilder(FinalizeWidgetConfigurationWorker.class);
        // Expedited work with out-of-quota policy 1
        WorkSpecification workSpec = (WorkSpecification) builder.workSpec;
        workSpec.expedited = true;
        workSpec.outOfQuotaPolicy = 1;
        LinkedHashMap map = new LinkedHashMap<>();
        // Both ids are stored as plain ints under these two keys of the work input.
        map.put("digital_clock_widget_id", appWidgetId);
        map.put("digital_clock_configuration_id", configId);
        WorkData data = new WorkData(map);
        DataSizeCheck.check(data);
        ((WorkSpecification) builder.workSpec).input = data;
        OneTimeWorkRequest request = builder.build();
        WorkManager workManager = this.workManager;
        if (workManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("workManager");
            throw null;
        }
        // The name is the prefix followed directly by the id, with no separator, e.g. id 42 gives
        // DWW-WorkName-004-FinalizeConfig42.
        String uniqueWorkName = "DWW-WorkName-004-FinalizeConfig" + appWidgetId;
        List list = ListUtils.listOf(request);
        WorkManagerImpl workManagerImpl = (WorkManagerImpl) workManager;
        // An empty request list is rejected with IllegalArgumentException before any chain is
        // built.
        if (list.isEmpty()) {
            throw new IllegalArgumentException("beginUniqueWork needs at least one OneTimeWorkRequest.");
        }
        // The chain is handed the WorkManagerImpl cast above, so this code needs that
        // implementation; any other WorkManager would throw ClassCastException at the cast.
        new UniqueWorkChain(workManagerImpl, uniqueWorkName, 1, list, 0).enqueue();
    }
}
