package h3;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Adapter: MaterialAlertDialogBuilder under its R8 names: E = its AlertParams (the view set there
 * becomes the dialog's view), n = setPositiveButton, a = create.
 */
public final class b_2 extends MaterialAlertDialogBuilder {
    public final i.b_2 E = new i.b_2();

    public b_2(Context context) {
        super(context);
    }

    /**
     * Returns this so that calls can be chained.
     */
    public b_2 n(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    public AlertDialog a() {
        // E.p is copied only here. A view set in E after a() does not reach the dialog that a()
        // already built.
        if (E.p != null) {
            setView(E.p);
        }
        return create();
    }
}
