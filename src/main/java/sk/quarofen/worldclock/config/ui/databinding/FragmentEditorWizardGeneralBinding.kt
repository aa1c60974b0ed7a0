/*
 * Carries the four views of the wizard's general step: next button, live preview, general settings
 * editor and toolbar. bind leaves the lookups to a shared binding function and casts its result
 * back.
 */
package sk.quarofen.worldclock.config.ui.databinding

import android.view.View
import android.widget.Button
import app.editor.WizardGeneralBindingFunction
import com.google.android.material.appbar.MaterialToolbar
import sk.quarofen.worldclock.config.ui.features.editor.views.ConfigurationPreviewView
import sk.quarofen.worldclock.config.ui.features.editor.views.GeneralSettingsEditorView

/** The views of fragment_editor_wizard_general (looked up by WizardGeneralBindingFunction). */
class FragmentEditorWizardGeneralBinding(
    @JvmField val nextButton: Button,
    @JvmField val configurationPreview: ConfigurationPreviewView,
    @JvmField val generalSettings: GeneralSettingsEditorView,
    @JvmField val toolbar: MaterialToolbar,
) : viewbinding.ViewBinding {
    companion object {
        @JvmStatic
        fun bind(view: View): FragmentEditorWizardGeneralBinding =
            WizardGeneralBindingFunction.INSTANCE.invoke(view) as FragmentEditorWizardGeneralBinding
    }
}
