/*
 * Carries the four views of the wizard's appearance step: continue button, live preview,
 * appearance editor and toolbar. bind leaves the lookups to a shared binder object and casts its
 * result back.
 */
package sk.quarofen.worldclock.config.ui.databinding

import android.view.View
import android.widget.Button
import app.editor.wizard.AppearanceWizardBinder
import com.google.android.material.appbar.MaterialToolbar
import sk.quarofen.worldclock.config.ui.features.editor.views.AppearanceSettingsEditorView
import sk.quarofen.worldclock.config.ui.features.editor.views.ConfigurationPreviewView

/** The views of fragment_editor_wizard_appearance (looked up by AppearanceWizardBinder). */
class FragmentEditorWizardAppearanceBinding(
    @JvmField val okButton: Button,
    @JvmField val preview: ConfigurationPreviewView,
    @JvmField val binder: AppearanceSettingsEditorView,
    @JvmField val toolbar: MaterialToolbar,
) : viewbinding.ViewBinding {
    companion object {
        @JvmStatic
        fun bind(view: View): FragmentEditorWizardAppearanceBinding =
            AppearanceWizardBinder.INSTANCE.invoke(view) as FragmentEditorWizardAppearanceBinding
    }
}
