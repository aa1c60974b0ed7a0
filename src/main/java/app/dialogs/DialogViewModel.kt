package app.dialogs

import androidx.lifecycle.ViewModel
import app.appconfig.AppConfiguration

/**
 * The view model of the DI's view-model table id 18 (its class was not in the first commit, and no
 * screen of the first commit asks for it): it holds the app configuration it is given.
 */
class DialogViewModel(@JvmField val appConfiguration: AppConfiguration) : ViewModel()
