package app.textfield;

/**
 * Material's custom end icon delegate (package-private in the library) as ClickHandler's kind 2
 * reaches it. Nothing in the app creates one.
 */
public abstract class IconClickDelegate {
    /**
     * The end icon's click work; it is abstract, so the library supplies it.
     */
    public abstract void onIconClick();
}
