/*
 * Single-instance binder for the background tab: the inflated root is itself the background
 * editor, so it is cast and wrapped without any lookup.
 */
package backgroundtab;

import android.view.View;

import app.binding2.BackgroundSettingsEditorBinding;

import kotlin.jvm.functions.Function1;

import sk.quarofen.worldclock.config.ui.features.editor.views.BackgroundSettingsEditorView;

/** Binds fragment_editor_tabbed_background, whose root is the background editor itself. */
public final class FragmentBindingFactory implements Function1<View, BackgroundSettingsEditorBinding> {
    public static final FragmentBindingFactory INSTANCE = new FragmentBindingFactory();

    private FragmentBindingFactory() {}

    @Override
    public BackgroundSettingsEditorBinding invoke(View view) {
        // A root of any other type throws ClassCastException here.
        return new BackgroundSettingsEditorBinding((BackgroundSettingsEditorView) view);
    }
}
