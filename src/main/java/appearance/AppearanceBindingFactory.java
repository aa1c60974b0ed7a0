/*
 * Single-instance binder that finds the appearance editor view under the given root by id and
 * wraps it in FragmentEditorTabbedAppearanceBinding, failing if it is absent.
 */
package appearance;

import android.view.View;


import databinding.FragmentEditorTabbedAppearanceBinding;

import kotlin.jvm.functions.Function1;

import sk.quarofen.worldclock.config.ui.features.editor.views.AppearanceSettingsEditorView;

import views.ViewBindingHelper;

/** Binds fragment_editor_tabbed_appearance (FragmentEditorTabbedAppearanceBinding.bind). */
public final class AppearanceBindingFactory implements Function1<View, FragmentEditorTabbedAppearanceBinding> {
    public static final AppearanceBindingFactory INSTANCE = new AppearanceBindingFactory();

    private AppearanceBindingFactory() {}

    @Override
    public FragmentEditorTabbedAppearanceBinding invoke(View view) {
        int id = sk.quarofen.worldclock.R.id.appearanceSettings;
        AppearanceSettingsEditorView settings = (AppearanceSettingsEditorView) ViewBindingHelper.findView(id, view);
        if (settings == null) {
            // A layout lacking the view fails here at bind time, with the id's resource name in
            // the message, instead of later with a bare null.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new FragmentEditorTabbedAppearanceBinding(settings);
    }
}
