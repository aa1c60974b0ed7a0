package databinding;

import android.view.View;

/** The views of a font picker row (viewholder_font_picker): root = frame, radio button, text clock, text. */
public final class LibItemBinding implements viewbinding.ViewBinding {
    public final View root;
    public final View frame;
    public final View radioButton;
    public final View textClock;
    public final View textView;

    /**
     * All five parameters are View, so nothing checks their order. Root comes first, then frame,
     * radio button, text clock and text.
     */
    public LibItemBinding(View root, View frame, View radioButton, View textClock, View textView) {
        this.root = root;
        this.frame = frame;
        this.radioButton = radioButton;
        this.textClock = textClock;
        this.textView = textView;
    }
}
