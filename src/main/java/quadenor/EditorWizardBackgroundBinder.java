/*
 * Builds the background wizard editor's screen binding from its inflated root by finding the
 * continue button, preview view, settings editor view and toolbar by ID. The lookups run in a
 * fixed order and stop at the first missing view, whose resource name goes into the thrown
 * NullPointerException. The guideline is looked up first, and its result is never checked, so its
 * absence does not stop binding.
 */
package quadenor;

import app.functions.Function1;

import jvminternal.FunctionReference;
import jvminternal.Intrinsics;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.binding2.BackgroundEditorScreenBinding;
import app.resources3.ViewIds;

import com.google.android.material.appbar.MaterialToolbar;

import bindinghelpers.ViewBindingHelper;

import sk.quarofen.worldclock.config.ui.features.editor.views.BackgroundSettingsEditorView;
import sk.quarofen.worldclock.config.ui.features.editor.views.ConfigurationPreviewView;

public final class EditorWizardBackgroundBinder extends FunctionReference implements Function1<View, BackgroundEditorScreenBinding> {
    /**
     * The constructor arguments only describe the referenced bind method to the function-reference
     * base and play no part in the lookups.
     */
    public static final EditorWizardBackgroundBinder BINDER = new EditorWizardBackgroundBinder(1, BackgroundEditorScreenBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/worldclock/config/ui/databinding/FragmentEditorWizardBackgroundBinding;", 0);

    public EditorWizardBackgroundBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // app.functions.Function1
    public final BackgroundEditorScreenBinding invoke(View view) {
        View view2 = view;
        Intrinsics.checkNotNullParameter("p0", view2);
        Guideline guideline = (Guideline) ViewBindingHelper.findChildView(ViewIds.editorGuidelineVertical, view2);
        int i = ViewIds.editorWizardBackgroundContinueButton;
        Button button = (Button) ViewBindingHelper.findChildView(i, view2);
        if (button != null) {
            // i always holds the ID currently being looked up. For example, if only the toolbar is
            // absent, the final exception message carries the toolbar's resource name.
            i = ViewIds.editorWizardBackgroundPreviewView;
            ConfigurationPreviewView configurationPreviewView = (ConfigurationPreviewView) ViewBindingHelper.findChildView(i, view2);
            if (configurationPreviewView != null) {
                i = ViewIds.editorWizardBackgroundSettingsView;
                BackgroundSettingsEditorView backgroundSettingsEditorView = (BackgroundSettingsEditorView) ViewBindingHelper.findChildView(i, view2);
                if (backgroundSettingsEditorView != null) {
                    i = ViewIds.editorWizardBackgroundToolbar;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindingHelper.findChildView(i, view2);
                    if (materialToolbar != null) {
                        // the root must be a ConstraintLayout
                        ConstraintLayout rootLayout = (ConstraintLayout) view2;
                        // Only the four child views go into the binding. The root cast above
                        // throws ClassCastException if the layout root is not a ConstraintLayout.
                        return new BackgroundEditorScreenBinding(button, configurationPreviewView, backgroundSettingsEditorView, materialToolbar);
                    }
                }
            }
        }
        // Reached when any of the four required lookups returns null; getResourceName itself
        // throws if the resources do not know that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i)));
    }
}
