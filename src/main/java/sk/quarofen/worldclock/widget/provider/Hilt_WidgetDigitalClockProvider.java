/*
 * Injects a WorkManager into WidgetDigitalClockProvider on the first broadcast it receives, then
 * passes the broadcast to AppWidgetProvider's dispatch. Double-checked locking on a volatile flag
 * makes the injection run at most once per instance, even when broadcasts overlap.
 */
package sk.quarofen.worldclock.widget.provider;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.measurement.I1_2;

import app.di.AppComponent;

import providerinjection.ProviderComponentManager;

import androidx.work.WorkManager;

public abstract class Hilt_WidgetDigitalClockProvider extends AppWidgetProvider {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    ProviderComponentManager entryPoint = (ProviderComponentManager) I1_2.k(context);
                    ((WidgetDigitalClockProvider) this).workManager =
                            (WorkManager) ((AppComponent) entryPoint).billingProvider.get();
                    // The flag is set only after the field is assigned, so a thread that sees true
                    // also sees the WorkManager.
                    injected = true;
                }
            }
        }
        // Injection must finish before this call, because AppWidgetProvider dispatches to the
        // subclass callbacks, and those read workManager.
        super.onReceive(context, intent);
    }
}
