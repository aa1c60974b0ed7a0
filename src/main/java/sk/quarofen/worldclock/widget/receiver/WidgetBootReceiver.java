/*
 * For every broadcast it receives, logs the action and calls A1_2.f with the injected WorkManager,
 * the same call the widget provider makes for time, date and locale changes. The intent may be
 * null, and its action is never checked.
 */
package sk.quarofen.worldclock.widget.receiver;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.measurement.A1_2;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.worldclock.widget.provider.WidgetDigitalClockProvider;

import text.Strings;

import androidx.work.WorkManager;
import timber.log.Timber;

public final class WidgetBootReceiver extends Hilt_WidgetBootReceiver {
    public WorkManager workManager;

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Timber.tag("WidgetBootReceiver:");
        Timber.d(Strings.concat("onReceive(action=", intent != null ? intent.getAction() : null, ")"));
        int companion = WidgetDigitalClockProvider.COMPANION;
        // The field is filled during super.onReceive; if it is still null here, an
        // uninitialized-property exception is thrown before any work is scheduled.
        WorkManager workManager = this.workManager;
        if (workManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("workManager");
            throw null;
        }
        A1_2.f(workManager);
    }
}
