/*
 * Injects a WorkManager into WidgetPinningCallbackReceiver on the first broadcast, with
 * double-checked locking on a volatile flag so that it runs at most once per instance. The intent
 * is not read here; the subclass calls this method first and only then uses the injected field.
 */
package sk.quarofen.worldclock.widget.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.measurement.I1_2;

import app.di.AppComponent;

import receiverinjection.PinningComponentManager;

import androidx.work.WorkManager;

public abstract class Hilt_WidgetPinningCallbackReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    PinningComponentManager entryPoint = (PinningComponentManager) I1_2.k(context);
                    ((WidgetPinningCallbackReceiver) this).workManager =
                            (WorkManager) ((AppComponent) entryPoint).billingProvider.get();
                    injected = true;
                }
            }
        }
    }
}
