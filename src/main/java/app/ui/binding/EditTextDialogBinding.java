package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

/** View binding of viewholder_single_choice (a single-choice row; named so in the code): the row frame and its radio button. */
public final class EditTextDialogBinding {
    public final View root;
    public final Object background;
    public final Object radioButton;

    /**
     * background and radioButton are stored as Object, so a reader must cast them back to
     * FrameLayout and RadioButton.
     */
    public EditTextDialogBinding(FrameLayout root, FrameLayout background, RadioButton radioButton) {
        this.root = root;
        this.background = background;
        this.radioButton = radioButton;
    }
}
