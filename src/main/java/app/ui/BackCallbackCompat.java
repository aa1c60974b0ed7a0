/*
 * Static helpers for platform back-callback and intent calls: a cast to OnBackInvokedCallback, a
 * typed read of the ClientCallbackMessenger extra, and registration of a back callback.
 */
package app.ui;

import android.content.Intent;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.widget.V0_2;

public abstract class BackCallbackCompat {
    public static OnBackInvokedCallback toBackInvokedCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static Object getClientMessenger(Intent intent) {
        // The typed getParcelableExtra overload needs API 33 or later.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static void registerCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, V0_2 callback) {
        // Priority 1000000 is OnBackInvokedDispatcher.PRIORITY_OVERLAY, which ranks above the
        // default priority of 0.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
