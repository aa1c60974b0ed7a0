package switches

import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import app.timezone.snapshotPersister
import kotlinx.coroutines.launch
import sk.quarofen.worldclock.config.ui.features.choosetimezone.system.ChooseTimezoneFragment

/** The 24-hour switch of the time zone chooser: the choice is saved as the app's 24-hour setting. */
class CheckedChangeHandler(@Suppress("UNUSED_PARAMETER") kind: Int, private val fragment: ChooseTimezoneFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Read on every change, so the fragment's current view model is used.
        val viewModel = fragment.viewModel
        // Runs in viewModelScope, so the save still finishes if the view goes away.
        viewModel.viewModelScope.launch { snapshotPersister(viewModel, isChecked) }
    }
}
