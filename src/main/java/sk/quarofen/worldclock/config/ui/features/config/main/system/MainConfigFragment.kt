package sk.quarofen.worldclock.config.ui.features.config.main.system

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.nativead.NativeAd

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

import sk.quarofen.worldclock.base.data.ClickAction
import sk.quarofen.worldclock.base.data.ConfigId
import sk.quarofen.worldclock.config.adapter.ConfigurationsPreviewAdapter
import sk.quarofen.worldclock.config.adapter.MainConfigListener
import sk.quarofen.worldclock.config.data.TimezoneUserData
import sk.quarofen.worldclock.config.ui.R
import sk.quarofen.worldclock.config.ui.databinding.FragmentConfigMainBinding
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot
import sk.quarofen.worldclock.widget.provider.WidgetDigitalClockProvider
import sk.quarofen.worldclock.widget.receiver.WidgetPinningCallbackReceiver

import app.billing5.BillingViewModel
import common.ConfigurationDiffCallback
import app.flow.ConfigViewModel
import dialogs.showConfirmDialog
import extensions.clicks
import extensions.navigateSafe
import extensions.viewBinding
import helper.ConfigHelper
import insets.applySystemBarInsets
import limits.ConfigLimits
import ads.consent.AppReviewViewModel
import share.startShareIntent

/**
 *  Main configuration fragment
 */
class MainConfigFragment : HiltConfigFragment(
    R.layout.fragment_config_main
), MainConfigListener {
//----------------------------------------------------------------------------------------------------------------------

    override val fragmentTag: String
        get() = "MainConfigFragment"

//----------------------------------------------------------------------------------------------------------------------

    private var previewAdapter: ConfigurationsPreviewAdapter? = null
    /**
     * The same observer instance is registered on each new adapter and unregistered in
     * onDestroyView, so it must stay a single field.
     */
    private val adapterDataObserver = ConfigScrollListener(this)

//----------------------------------------------------------------------------------------------------------------------

    private val binding by viewBinding(FragmentConfigMainBinding::bind)

    /**
     * Scoped to the activity, so this state is shared with other fragments of the same activity.
     */
    private val configViewModel: ConfigViewModel by viewModels({ requireActivity() })
    private val appViewModel: BillingViewModel by activityViewModels()
    private val analyticsViewModel: AppReviewViewModel by activityViewModels()

    /**
     * Kept so the back callback registered in onCreate stays reachable.
     */
    private var activityLauncher: OnBackPressedCallback? = null

    private var widgetPinHelper: ConfigHelper? = null

    private var timeZoneHelper: ConfigHelper? = null

//----------------------------------------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------------------------------------------
// Coroutines
//----------------------------------------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------------------------------------------

    override fun initCoroutines() {
        configViewModel.reviewInfoFlow.collectByLifecycleCoroutine {
            requestAppReviewDialog()
        }

        // Order matters: a failed review wins over premium success, and refresh runs only when
        // neither applies.
        appViewModel.reviewInfoState.collectByLifecycleCoroutine {
            if (it.hasReviewProcessFailed() == true) {
                supportMail()
            } else if (it.shouldShowPremiumSuccess() == true) {
                showPremiumSuccess()
            } else {
                refresh()
            }
        }

//----------------------------------------------------------------------------------------------------------------------

        appViewModel.previewFlow.collectByLifecycleCoroutine {
            hideAppReviewDialog()
        }
    }

    override fun initObservers(savedInstanceState: Bundle?) {
        super.initObservers(savedInstanceState)

        // A null list is shown as empty so the adapter clears rather than keeping stale rows.
        observeState(configViewModel) { state ->
            previewAdapter?.submitList(
                state.activeConfigurationSnapshotsList ?: emptyList()
            )
        }

        // Billing state can change which menu items apply, so the options menu is rebuilt on every
        // emission.
        observeState(appViewModel) {
            requireActivity().invalidateOptionsMenu()
        }
    }

//----------------------------------------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------------------------------------------
// Other
//----------------------------------------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------------------------------------------

    override fun isNativeAdEnabled() = true

    /**
     * Returns false while there is no state yet. The limit is the last index, not the size: with 5
     * slots, adding is allowed only while fewer than 4 items exist.
     */
    override fun canAddItem(): Boolean {
        val listSize = configViewModel.currentState?.activeConfigurationSnapshotsList?.size
            ?: return false
        val listSizeMax = ConfigLimits.slots.lastIndex
        return listSize < listSizeMax
    }

    /**
     * An id not in the list gives index -1, which counts as movable up.
     */
    override fun canMoveUp(id: ConfigId): Boolean {
        val configs = configViewModel.currentState?.activeConfigurationSnapshotsList ?: return false
        val index = configs.indexOfFirst { it.configId == id }
        return index != 0
    }

    /**
     * Compares against the last index; for an empty list and an unknown id both are -1, so the
     * result is false.
     */
    override fun canMoveDown(id: ConfigId): Boolean {
        val configs = configViewModel.currentState?.activeConfigurationSnapshotsList ?: return false
        val index = configs.indexOfFirst { it.configId == id }
        return index != (configs.size - 1)
    }

    /**
     * Reads the adapter from the RecyclerView, so this must only run while the view exists.
     */
    override fun onAdLoaded(ad: NativeAd) {
        (binding.recycler.adapter as ConfigurationsPreviewAdapter).replaceAd(ad)
    }

    override fun onNoAd() {
        (binding.recycler.adapter as ConfigurationsPreviewAdapter).showAdPlaceholder()
    }

//----------------------------------------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------------------------------------------
// Actions
//----------------------------------------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------------------------------------------

    override fun onDeleteTimeZone(id: ConfigId) {
        // Deletion happens only after the user confirms.
        showConfirmDialog(requireContext(), R.string.pref_time_zone_delete) {
            configViewModel.deleteConfig(id)
        }
    }

    override fun toggleItemEnabled(id: ConfigId) {
        // A config with no entry in the map counts as disabled, so the first toggle enables it.
        val itemEnabled = configViewModel.configStates.value[id] != true
        configViewModel.setConfigState(id, itemEnabled)
        // Config state and widget state are always set together to the same value.
        configViewModel.setWidgetState(id, itemEnabled)
    }

    override fun setItemEnabled(id: ConfigId, isEnabled: Boolean) {
        configViewModel.setWidgetState(id, isEnabled)
    }

    override fun onItemClick(item: ConfigurationSnapshot) {
        //disable item
        if (configViewModel.configStates.value[item.configId] == true) {
            configViewModel.setConfigState(item.configId, false)
            configViewModel.setWidgetState(item.configId, false)
            return
        }
        when (item.clickAction) {
            //click action open an app
            ClickAction.APP -> {
                // The launch intent is null when the selected package has no launcher activity;
                // then nothing is navigated.
                val launchIntent = configViewModel.appLauncher.get().packageManager
                    .getLaunchIntentForPackage(item.clickSelectedApp)
                if (launchIntent != null) {
                    configViewModel.navigationState.update { it.copy(launchIntent = launchIntent) }
                }
            }
            //click action show configuration editor
            ClickAction.SHOW_CONFIGURATION_EDITOR -> configViewModel.navigationState.update {
                it.copy(editConfigId = item.configId)
            }
            else -> Unit
        }
    }

    override fun onItemEdit(item: ConfigurationSnapshot) {
        // Pending per-item states are cleared before leaving the screen.
        configViewModel.clearStates()
        navigateSafe(
            ActionToThemePicker(
                TimezoneUserData(
                    item.configId,
                    item.sortId,
                    item.timeZoneId,
                    item.timeZoneName,
                    item.latitude,
                    item.longitude,
                    item.hour24,
                    item.markerPosition,
                    item.dateFormat
                )
            )
        )
    }

    override fun onItemSettings(id: ConfigId) {
        navigateSafe(IxvaNixAction(id))
    }

    override fun onItemMovedUp(id: ConfigId) {
        configViewModel.moveUpConfig(id)
        // Reorder events are reported for review-prompt timing after the move is requested.
        analyticsViewModel.reviewEventImportance("itemMovedUp")
    }

    override fun onItemMovedDown(id: ConfigId) {
        configViewModel.moveDownConfig(id)
        analyticsViewModel.reviewEventImportance("itemMovedDown")
    }

    override fun onItemDuplicated(id: ConfigId) {
        // States are cleared before duplicating so the copy does not start with the source's
        // pending state.
        configViewModel.clearStates()
        configViewModel.duplicateConfig(id)
        analyticsViewModel.reviewEventImportance("duplicateCreated")
    }

    override fun onItemShare(id: ConfigId) {
        configViewModel.clearStates()
        startShareIntent(requireActivity(), configViewModel.shareItem(id))
    }

//----------------------------------------------------------------------------------------------------------------------

    override fun isPinWidgetSupported(): Boolean {
        // False on launchers that cannot pin widgets; pinning should be offered only when this is
        // true.
        return configViewModel.widgetHelper.get().appWidgetManager.isRequestPinAppWidgetSupported
    }

    override fun requestPinWidget(item: ConfigurationSnapshot) {
        configViewModel.clearStates()
        val widgetHelper = configViewModel.widgetHelper.get()
        val context = widgetHelper.context
        val provider = ComponentName(context, WidgetDigitalClockProvider::class.java)
        val callbackIntent = Intent(context, WidgetPinningCallbackReceiver::class.java)
        // The receiver reads the config id from this extra to link the pinned widget to the
        // config.
        callbackIntent.putExtras(bundleOf("extra_config_id" to item.configId.value))
        // The request code is fixed, so every pin request reuses the same PendingIntent slot.
        val successCallback = PendingIntent.getBroadcast(
            context,
            19000,
            callbackIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From Android 12 a mutability flag is required; it is mutable because the system
                // adds the new widget's extras to this intent when pinning succeeds.
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            } else {
                // FLAG_UPDATE_CURRENT replaces the extras of an earlier pending request, so the
                // latest config id wins.
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
        // No preview extras are passed; success is reported only through the broadcast callback.
        widgetHelper.appWidgetManager.requestPinAppWidget(provider, null, successCallback)
    }

//----------------------------------------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------------------------------------------
// Base
//----------------------------------------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back on this screen closes the whole activity instead of popping the back stack.
        activityLauncher = requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().finish()
        }
    }

//----------------------------------------------------------------------------------------------------------------------

    override fun initView(view: View) {
        // Insets are applied to the toolbar so it is not drawn under the system bars.
        applySystemBarInsets { binding.toolbar }

        //Menu
        binding.toolbar.setTitle(R.string.app_name)
        binding.toolbar.addMenuProvider(MainConfigMenu(this))

        //recycle view
        previewAdapter = ConfigurationsPreviewAdapter(ConfigurationDiffCallback()).apply {
            configListener = this@MainConfigFragment
            // Paired with the unregister call in onDestroyView; a new adapter is created for each
            // view.
            registerAdapterDataObserver(adapterDataObserver)
        }
        binding.recycler.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        // Set after the layout manager so the first layout uses the vertical list.
        binding.recycler.adapter = previewAdapter

        binding.recycler.setupRecycleView()

        //setup fab
        val fab = binding.fab
        // A 250 ms debounce drops rapid repeat taps, so at most one add or payment request fires
        // per burst.
        fab.clicks()
            .debounce(250L)
            .onEach {
                // With no in-app purchase recorded, the tap starts a payment flow instead of
                // adding a timezone.
                if (!sharedPrefs.getSkuInappsPurchased().isNotEmpty()) {
                    requestPayment(Pair(fab, "add_timezone"))
                } else {
                    addTimezone()
                }
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        //Bottom bar menu
        binding.bottomBar.inflateMenu(R.menu.menu_main_bottom)
        // Bottom bar items go through the same handler as the options menu.
        binding.bottomBar.setOnMenuItemClickListener { menuItem -> onOptionsItemSelected(menuItem) }
    }

    /**
     * This listener is added on every view creation and is never removed here.
     */
    private fun RecyclerView.setupRecycleView() {
        viewTreeObserver.addOnGlobalLayoutListener(
            PreviewRecycleViewGlobalLayoutListener2(this, this@MainConfigFragment)
        )
    }

    override fun onDestroyView() {
        // The ad is detached first so the adapter no longer holds it once the view is gone.
        previewAdapter?.replaceAd(null)

        previewAdapter?.unregisterAdapterDataObserver(adapterDataObserver)

        // Cleared before super so no callback reaches an adapter tied to a destroyed view.
        previewAdapter = null

        super.onDestroyView()
    }

}
