/*
 * A broadcast receiver whose onReceive starts by reading the delivered intent's action string.
 */
package sk.quarofen.library.commonutils.extensions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ContextKt$broadcastReceiverAsFlow$1$receiver$1 extends BroadcastReceiver {

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // A null intent gives a null action instead of a NullPointerException.
        String action = intent != null ? intent.getAction() : null;
        throw null;
    }
}
