package D8;

/** The background-type radio group's callbacks (ThemeRadioListener kind 2). */
public interface OnPreferenceClickListener {
    /**
     * Each method matches one background type; implementers must handle all three.
     */
    void onTransparentSelected();

    void onColorSelected();

    void onGradientSelected();
}
