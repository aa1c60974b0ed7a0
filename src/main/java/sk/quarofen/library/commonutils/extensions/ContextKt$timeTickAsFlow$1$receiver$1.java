/*
 * BroadcastReceiver subclass overriding onReceive, the callback Android runs on the main thread
 * for each broadcast delivered to this receiver.
 */
package sk.quarofen.library.commonutils.extensions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ContextKt$timeTickAsFlow$1$receiver$1 extends BroadcastReceiver {

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        throw null;
    }
}
