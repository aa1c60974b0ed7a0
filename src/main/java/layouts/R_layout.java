/*
 * Exposes four editor wizard layout ids (appearance, background, click and general) as constants
 * read from the app's R class when this class is initialised.
 */
package layouts;

import sk.quarofen.worldclock.R;

/** Resource ids (layout), read from R. */
public final class R_layout {
    private R_layout() {}

    public static final int fragment_editor_wizard_appearance = R.layout.fragment_editor_wizard_appearance;
    public static final int fragment_editor_wizard_background = R.layout.fragment_editor_wizard_background;
    public static final int fragment_editor_wizard_click = R.layout.fragment_editor_wizard_click;
    public static final int fragment_editor_wizard_general = R.layout.fragment_editor_wizard_general;
}
