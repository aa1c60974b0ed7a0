package app.textfield;

import android.widget.EditText;

/**
 * Material's password-toggle end icon delegate (package-private in the library) as ClickHandler's
 * kind 3 reaches it: the password field and the icon refresh. Nothing in the app creates one.
 */
public abstract class PasswordToggleDelegate {
    /**
     * Nothing here assigns this field, so it stays null until the library sets it.
     */
    public EditText textView;

    public abstract void refresh();
}
