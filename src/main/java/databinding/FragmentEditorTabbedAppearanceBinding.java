/*
 * Gives the tabbed editor's appearance fragment its only bound view, the appearance settings
 * editor, which AppearanceEditorBinding uses as its root type.
 */
package databinding;

import sk.quarofen.worldclock.config.ui.features.editor.views.AppearanceSettingsEditorView;

/** The views of fragment_editor_tabbed_appearance: the appearance editor. */
public final class FragmentEditorTabbedAppearanceBinding implements viewbinding.ViewBinding {
    public final AppearanceSettingsEditorView appearanceSettings;

    public FragmentEditorTabbedAppearanceBinding(AppearanceSettingsEditorView appearanceSettings) {
        this.appearanceSettings = appearanceSettings;
    }
}
