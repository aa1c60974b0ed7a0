package base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

/** The view-model store, extras and factory of the activity that hosts a wizard step (activityViewModels). */
class HostViewModelOwner(private val activity: ComponentActivity) {
    /**
     * Read from the activity on every call, so each value belongs to the activity instance held
     * here.
     */
    fun viewModelStore(): ViewModelStore = activity.viewModelStore

    fun defaultCreationExtras(): CreationExtras = activity.defaultViewModelCreationExtras

    fun defaultFactory(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
