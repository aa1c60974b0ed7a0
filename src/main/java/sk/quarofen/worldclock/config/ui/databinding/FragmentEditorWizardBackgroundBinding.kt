/*
 * Carries the four views of the wizard's background step and, unlike the appearance and general
 * bindings, looks them up itself. bind finds each view by id under the given root, in constructor
 * order, and the first absent view stops binding with a NullPointerException naming its resource.
 */
package sk.quarofen.worldclock.config.ui.databinding

import android.view.View
import android.widget.Button
import app.resources3.ViewIds
import com.google.android.material.appbar.MaterialToolbar
import sk.quarofen.worldclock.config.ui.features.editor.views.BackgroundSettingsEditorView
import sk.quarofen.worldclock.config.ui.features.editor.views.ConfigurationPreviewView
import views.ViewBindingHelper

/** The views of fragment_editor_wizard_background. */
class FragmentEditorWizardBackgroundBinding(
    @JvmField val okButton: Button,
    @JvmField val preview: ConfigurationPreviewView,
    @JvmField val binder: BackgroundSettingsEditorView,
    @JvmField val toolbar: MaterialToolbar,
) : viewbinding.ViewBinding {
    companion object {
        @JvmStatic
        fun bind(view: View): FragmentEditorWizardBackgroundBinding = FragmentEditorWizardBackgroundBinding(
            find(view, ViewIds.editorWizardBackgroundContinueButton),
            find(view, ViewIds.editorWizardBackgroundPreviewView),
            find(view, ViewIds.editorWizardBackgroundSettingsView),
            find(view, ViewIds.editorWizardBackgroundToolbar),
        )

        /**
         * The cast is unchecked, so a view of the wrong class passes here and throws
         * ClassCastException in bind when it is handed to the constructor.
         */
        private fun <T : View> find(root: View, id: Int): T {
            @Suppress("UNCHECKED_CAST")
            return ViewBindingHelper.findView(id, root) as T?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }
    }
}
