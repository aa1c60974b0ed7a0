/*
 * Kotlin function reference that turns an inflated view into the binding for the general settings
 * tab; BINDING_FACTORY is a ready instance for places that expect a Function1 of View.
 */
package app.editor.tabs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.binding2.GeneralSettingsEditorBinding;

import sk.quarofen.worldclock.config.ui.features.editor.views.GeneralSettingsEditorView;

/**
 * Function reference to the binding's bind(View), creating the general settings tab binding.
 */
public final class EditorTabbedBinder extends FunctionReferenceImpl implements Function1 {

    /**
     * Arity 1 matches the single View argument that invoke takes.
     */
    public static final EditorTabbedBinder BINDING_FACTORY =
            new EditorTabbedBinder(1, GeneralSettingsEditorBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/worldclock/config/ui/databinding/FragmentEditorTabbedGeneralBinding;", 0);

	public EditorTabbedBinder(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

    @Override
    public final Object invoke(Object object) {
        // The argument must be non-null and must actually be a GeneralSettingsEditorView, or the
        // cast throws ClassCastException.
        Intrinsics.checkNotNullParameter((View) object, "p0");
        return new GeneralSettingsEditorBinding((GeneralSettingsEditorView) object);
    }
}
