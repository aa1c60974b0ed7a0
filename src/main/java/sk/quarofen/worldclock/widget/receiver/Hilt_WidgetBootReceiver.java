/*
 * Injects a WorkManager into WidgetBootReceiver on the first broadcast, guarded by a volatile flag
 * and a lock so that it runs at most once per instance. It does not act on the intent; the
 * subclass calls this first and then handles the broadcast itself.
 */
package sk.quarofen.worldclock.widget.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.measurement.I1_2;

import app.di.AppComponent;

import receiverinjection.ReceiverComponentManager;

import androidx.work.WorkManager;

public abstract class Hilt_WidgetBootReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    ReceiverComponentManager entryPoint = (ReceiverComponentManager) I1_2.k(context);
                    ((WidgetBootReceiver) this).workManager =
                            (WorkManager) ((AppComponent) entryPoint).billingProvider.get();
                    injected = true;
                }
            }
        }
    }
}
