/*
 * Dialog button listener that ignores which dialog and button fired and runs its stored callback.
 * Flag 0 names the callback the positive-button one and any other flag the negative-button one,
 * yet both branches do the same thing.
 */
package app.ui;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int $flag;
    public final Function0 $it;

    public DialogButtonListener(int flag, Function0 function0) {
        this.$flag = flag;
        this.$it = function0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(final DialogInterface dialog, final int which) {
        // Each branch checks the stored callback for null first, and a null callback throws,
        // naming the parameter, before anything runs.
        switch (this.$flag) {
            case 0:
                final Function0 onPositiveButton = this.$it;
                Intrinsics.checkNotNullParameter(onPositiveButton, "$onPositiveButton");
                onPositiveButton.invoke();
                return;
            default:
                final Function0 onNegativeButton = this.$it;
                Intrinsics.checkNotNullParameter(onNegativeButton, "$onNegativeButton");
                onNegativeButton.invoke();
                return;
        }
    }
}
