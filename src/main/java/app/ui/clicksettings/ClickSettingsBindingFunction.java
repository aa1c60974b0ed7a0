/*
 * Function reference that turns a root View into a ClickSettingsEditorBinding, used as a
 * one-argument binder through the shared BINDING instance.
 */
package app.ui.clicksettings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.binding2.ClickSettingsEditorBinding;

import sk.quarofen.worldclock.config.ui.features.editor.views.ClickSettingsEditorView;

public final class ClickSettingsBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final ClickSettingsBindingFunction BINDING = new ClickSettingsBindingFunction(1, ClickSettingsEditorBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/worldclock/config/ui/databinding/FragmentEditorTabbedClickBinding;", 0);

    @Override // Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // The cast requires the view to be a ClickSettingsEditorView, and any other View throws
        // ClassCastException.
        return new ClickSettingsEditorBinding((ClickSettingsEditorView) view);
    }

    public ClickSettingsBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
