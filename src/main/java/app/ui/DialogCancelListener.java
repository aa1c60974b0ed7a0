/*
 * Runs the stored callback when the dialog is cancelled, and the null check throws if no callback
 * was given.
 */
package app.ui;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final Function0 callback;

    public DialogCancelListener(Function0 function0) {
        this.callback = function0;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialog) {
        Function0 onCancel = this.callback;
        Intrinsics.checkNotNullParameter(onCancel, "$onCancel");
        onCancel.invoke();
    }
}
