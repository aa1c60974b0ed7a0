package databinding

import android.view.LayoutInflater
import android.view.View
import app.resources3.LayoutIds

/** The content of the wizard activity (activity_editor_wizard: the host of nav_editor_wizard). */
class ActivityEditorWizardBinding private constructor(@JvmField val root: View) : viewbinding.ViewBinding {
    companion object {
        /**
         * Inflated with no parent and not attached, so the caller must set the root as its
         * content.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityEditorWizardBinding =
            ActivityEditorWizardBinding(inflater.inflate(LayoutIds.activity_editor_wizard, null, false))
    }
}
