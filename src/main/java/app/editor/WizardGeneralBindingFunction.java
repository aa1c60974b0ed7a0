/*
 * Function object that turns the inflated general wizard root view into a
 * FragmentEditorWizardGeneralBinding. It is exposed as the single INSTANCE, a reference to the
 * binding class's bind method. invoke looks up the required children one after another in nested
 * checks and builds the binding from four of them. If any of those four is missing, the call
 * aborts with a NullPointerException that names the missing child's resource.
 */
package app.editor;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import kotlin.jvm.functions.Function1;
import app.resources3.ViewIds;

import bindings.ViewLookup;

import com.google.android.material.appbar.MaterialToolbar;

import sk.quarofen.worldclock.config.ui.databinding.FragmentEditorWizardGeneralBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;

import sk.quarofen.worldclock.config.ui.features.editor.views.ConfigurationPreviewView;
import sk.quarofen.worldclock.config.ui.features.editor.views.GeneralSettingsEditorView;

public final class WizardGeneralBindingFunction extends FunctionReferenceImpl implements Function1 {

    /**
     * FunctionReferenceImpl takes arity 1, the owning class, the method name, its JVM signature
     * and flags 0 to describe the referenced bind method.
     */
    public static final WizardGeneralBindingFunction INSTANCE = new WizardGeneralBindingFunction(1, FragmentEditorWizardGeneralBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/worldclock/config/ui/databinding/FragmentEditorWizardGeneralBinding;", 0);

    public WizardGeneralBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Binds the general wizard layout; fails with the resource name of the first missing view.
    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        // The guideline result is never null-checked and is not passed to the binding, so a
        // missing guideline does not stop binding.
        Guideline guideline = (Guideline) ViewLookup.findChildView(ViewIds.editorGuidelineVertical, view);
        // id is reassigned before each lookup, so on failure it holds the first missing view's id.
        // For example, if the button is found but the preview is not, id is
        // editorWizardGeneralPreviewView when the message is built.
        int id = ViewIds.editorWizardGeneralContinueButton;
        Button button = (Button) ViewLookup.findChildView(id, view);
        if (button != null) {
            id = ViewIds.editorWizardGeneralPreviewView;
            ConfigurationPreviewView previewView = (ConfigurationPreviewView) ViewLookup.findChildView(id, view);
            if (previewView != null) {
                id = ViewIds.editorWizardGeneralSettingsView;
                GeneralSettingsEditorView settingsView = (GeneralSettingsEditorView) ViewLookup.findChildView(id, view);
                if (settingsView != null) {
                    id = ViewIds.editorWizardGeneralToolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewLookup.findChildView(id, view);
                    if (toolbar != null) {
                        // The cast requires the root to be a ConstraintLayout; any other root type
                        // throws ClassCastException before the binding is built.
                        ConstraintLayout layout = (ConstraintLayout) view;
                        return new FragmentEditorWizardGeneralBinding(button, previewView, settingsView, toolbar);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
