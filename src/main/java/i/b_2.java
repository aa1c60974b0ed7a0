package i;

import android.view.View;

/** Adapter: AlertController.AlertParams, of which the code sets the dialog's view (p = mView). */
public final class b_2 {
    /**
     * Null means the dialog has no custom view. It is read only when h3.b_2.a builds the dialog.
     */
    public View p;
}
