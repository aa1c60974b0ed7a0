package app.remoteinfo

import ads.state.AdsStateHolder
import androidx.lifecycle.ViewModel

/**
 * The view model of the DI's view-model table id 3 (its class was not in the first commit): it holds
 * the ad state it is given, which the screens with a native ad follow (fragments.BaseFragment).
 */
class RemoteInfoViewModel(@JvmField val adsStateHolder: AdsStateHolder) : ViewModel()
