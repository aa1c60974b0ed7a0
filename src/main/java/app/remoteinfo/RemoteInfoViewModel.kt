package app.remoteinfo

import ads.state.AdsStateHolder
import androidx.lifecycle.ViewModel

/**
 * The view model of the DI's view-model table id 3 (its class was not in the first commit, and no
 * screen of the first commit asks for it): it holds the ad state it is given.
 */
class RemoteInfoViewModel(@JvmField val adsStateHolder: AdsStateHolder) : ViewModel()
