/*
 * A function reference, shared as VIEW_BINDER, that turns a root View into a FragmentBinding; the
 * arguments given to FunctionReferenceImpl describe it as FragmentBinding's one-argument bind.
 */
package app.ui.settings;

import C5.l_2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.binding2.FragmentBinding;

import sk.quarofen.worldclock.config.ui.features.editor.views.AppearanceSettingsEditorView;

public final class ViewBindingFunction extends FunctionReferenceImpl implements l_2 {
    public static final ViewBindingFunction VIEW_BINDER = new ViewBindingFunction(1, FragmentBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/worldclock/config/ui/databinding/FragmentEditorTabbedAppearanceBinding;", 0);

    @Override // C5.l_2
    public final Object h(Object obj) {
        View p0 = (View) obj;
        // A null view is rejected here, and a view that is not an AppearanceSettingsEditorView
        // fails in the cast below with ClassCastException.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return new FragmentBinding((AppearanceSettingsEditorView) p0);
    }

    public ViewBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
