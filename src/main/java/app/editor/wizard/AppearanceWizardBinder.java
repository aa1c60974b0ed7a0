/*
 * Function reference to FragmentEditorWizardAppearanceBinding.bind that turns an inflated root
 * view into the appearance wizard binding. It looks up the continue button, preview view, settings
 * view and toolbar in that order and stops at the first one that is absent, throwing a
 * NullPointerException that names that view's resource.
 */
package app.editor.wizard;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.resources3.ViewIds;

import views.ViewBindingHelper;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.worldclock.config.ui.databinding.FragmentEditorWizardAppearanceBinding;
import sk.quarofen.worldclock.config.ui.features.editor.views.AppearanceSettingsEditorView;
import sk.quarofen.worldclock.config.ui.features.editor.views.ConfigurationPreviewView;

public final class AppearanceWizardBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared singleton; arity 1 plus the owner class, name and JVM signature let Kotlin reflection
     * describe the referenced bind function.
     */
    public static final AppearanceWizardBinder INSTANCE = new AppearanceWizardBinder(1, FragmentEditorWizardAppearanceBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/worldclock/config/ui/databinding/FragmentEditorWizardAppearanceBinding;", 0);

    public AppearanceWizardBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        // Throws with the parameter name "p0" if the root view is null.
        Intrinsics.checkNotNullParameter(p0, "p0");
        Guideline editorGuidelineVertical = (Guideline) ViewBindingHelper.findChildView(ViewIds.editorGuidelineVertical, p0);
        // viewId is reassigned before each required lookup, so that when a lookup returns null the
        // exception below reports the id that failed.
        int viewId = ViewIds.editorWizardAppearanceContinueButton;
        Button button = (Button) ViewBindingHelper.findChildView(viewId, p0);
        if (button != null) {
            viewId = ViewIds.editorWizardAppearancePreviewView;
            ConfigurationPreviewView configurationPreviewView = (ConfigurationPreviewView) ViewBindingHelper.findChildView(viewId, p0);
            if (configurationPreviewView != null) {
                viewId = ViewIds.editorWizardAppearanceSettingsView;
                AppearanceSettingsEditorView appearanceSettingsEditorView = (AppearanceSettingsEditorView) ViewBindingHelper.findChildView(viewId, p0);
                if (appearanceSettingsEditorView != null) {
                    viewId = ViewIds.editorWizardAppearanceToolbar;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindingHelper.findChildView(viewId, p0);
                    if (materialToolbar != null) {
                        // The root must be a ConstraintLayout or this cast throws
                        // ClassCastException.
                        ConstraintLayout rootLayout = (ConstraintLayout) p0;
                        return new FragmentEditorWizardAppearanceBinding(button, configurationPreviewView, appearanceSettingsEditorView, materialToolbar);
                    }
                }
            }
        }
        // Example: if the settings view is missing, viewId holds
        // editorWizardAppearanceSettingsView and the message is the fixed prefix followed by its
        // full resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(p0.getResources().getResourceName(viewId)));
    }
}
