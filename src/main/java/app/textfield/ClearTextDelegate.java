package app.textfield;

import android.widget.EditText;

/**
 * Material's clear-text end icon delegate (package-private in the library) as ClickHandler's kind 1
 * reaches it: the edited field and the icon refresh. Nothing in the app creates one; the library
 * sets its own listener.
 */
public abstract class ClearTextDelegate {
    /**
     * Nothing here assigns this field, so it stays null until the library sets it.
     */
    public EditText editText;

    public abstract void refresh();
}
