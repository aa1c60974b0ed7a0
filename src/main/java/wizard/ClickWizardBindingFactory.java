/*
 * Function reference that turns the click wizard screen's root view into a
 * ClickEditorScreenBinding. It looks up each required child by ID in turn and builds the binding
 * only when the button, preview, settings editor and toolbar are all found. The first lookup that
 * returns null ends the chain, and its resource name is reported in a NullPointerException.
 */
package wizard;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.MaterialToolbar;

import viewutil.ViewBindingHelper;

import app.binding2.ClickEditorScreenBinding;
import app.resources3.ViewIds;

import sk.quarofen.worldclock.config.ui.features.editor.views.ClickSettingsEditorView;
import sk.quarofen.worldclock.config.ui.features.editor.views.ConfigurationPreviewView;

public final class ClickWizardBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance; the constructor arguments describe the referenced bind(View) function
     * through its arity 1, owner class, name and JVM signature.
     */
    public static final ClickWizardBindingFactory INSTANCE = new ClickWizardBindingFactory(1, ClickEditorScreenBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/worldclock/config/ui/databinding/FragmentEditorWizardClickBinding;", 0);

    public ClickWizardBindingFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // The guideline and root casts only check the view types
        Guideline guideline = (Guideline) ViewBindingHelper.requireView(ViewIds.editorGuidelineVertical, view);
        // id is reassigned before each checked lookup, so on failure it still holds the ID that
        // was not found.
        int id = ViewIds.editorWizardClickContinueButton;
        Button button = (Button) ViewBindingHelper.requireView(id, view);
        if (button != null) {
            id = ViewIds.editorWizardClickPreviewView;
            ConfigurationPreviewView configurationPreviewView = (ConfigurationPreviewView) ViewBindingHelper.requireView(id, view);
            if (configurationPreviewView != null) {
                id = ViewIds.editorWizardClickSettingsView;
                ClickSettingsEditorView clickSettingsEditorView = (ClickSettingsEditorView) ViewBindingHelper.requireView(id, view);
                if (clickSettingsEditorView != null) {
                    id = ViewIds.editorWizardClickToolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindingHelper.requireView(id, view);
                    if (toolbar != null) {
                        ConstraintLayout layout = (ConstraintLayout) view;
                        return new ClickEditorScreenBinding(button, configurationPreviewView, clickSettingsEditorView, toolbar);
                    }
                }
            }
        }
        // Resources.getResourceName throws NotFoundException when the ID has no resource entry, in
        // which case that exception replaces this message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
