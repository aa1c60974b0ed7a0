/*
 * Shows the saved clock configurations as a list and turns each row action into a ConfigViewModel
 * call, a navigation, or a one-shot event written into previewState. ConfigViewModel is shared at
 * activity scope, so its state outlives this fragment's view. The adapter, its data observer
 * registration and the flow collectors live only as long as the view. Edit mode lives in the view
 * model's state: the back callback, the toolbar's EditModeMenu and several actions end it through
 * clearStates before they change or leave the list. Taps on the add button are debounced and
 * collected only while the view is at least started.
 */
package sk.quarofen.worldclock.config.ui.features.config.main.system

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import android.app.Dialog
import android.appwidget.AppWidgetManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.MenuProvider
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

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
import app.flow.ConfigViewModel
import dialogs.showConfirmDialog
import extensions.clicks
import extensions.navigateSafe
import extensions.viewBinding
import insets.applySystemBarInsets
import limits.ConfigLimits
import ads.consent.AppReviewViewModel
import app.mainconfig.MainConfigEvents
import app.resources3.ViewIds
import app.timezone.results.ResultCallback
import app.timezone2.DigitalClockRenderer
import app.ui.mainconfig.ConfigScrollListener
import app.ui.mainconfig.HiltConfigFragment
import app.ui.mainconfig.IxvaNixAction
import app.ui.mainconfig.MainConfigMenu
import app.ui.mainconfig.PaywallLaunchCoroutine
import app.ui.mainconfig.PreviewSizeLayoutListener
import app.ui.mainconfig.RefreshCoroutine
import app.ui.mainconfig.HideDialogCoroutine
import app.ui.mainconfig.ShowPremiumSuccessCoroutine
import app.ui.mainconfig.SupportMailCoroutine
import app.ui.mainconfig.collectItemsState
import app.ui.mainconfig.ActionFromMainConfigToThemePicker

/**
 *  Main configuration fragment
 */
class MainConfigFragment : HiltConfigFragment(
    R.layout.fragment_config_main
), MainConfigListener {
//----------------------------------------------------------------------------------------------------------------------

    override fun getScreenName(): String =
        "MainConfigFragment"

//----------------------------------------------------------------------------------------------------------------------

    private var previewAdapter: ConfigurationsPreviewAdapter? = null
    /**
     * Created once per fragment instance and registered on each new adapter in onViewAttachedHook;
     * onDestroyView takes it off the old adapter before the next view can register it again.
     */
    private val adapterDataObserver = ConfigScrollListener(this)

//----------------------------------------------------------------------------------------------------------------------

    val binding by viewBinding(FragmentConfigMainBinding::bind)

    /** The same binding under the name some callers use. */
    val binding5: FragmentConfigMainBinding
        get() = binding

    /**
     * Scoped to the activity's ViewModelStore, so the activity and its other fragments get this
     * same instance, and its state survives this fragment's view being recreated.
     */
    val configViewModel: ConfigViewModel by viewModels({ requireActivity() })
    val appViewModel: BillingViewModel by activityViewModels()
    /**
     * Kept as the Lazy itself rather than as a delegate; the review calls read .value, which
     * resolves the activity-scoped instance on first use.
     */
    @JvmField
    internal val analyticsViewModel: Lazy<AppReviewViewModel> = activityViewModels()

    /**
     * Kept so the back callback registered in onCreate stays reachable; it is enabled while some
     * configuration is in edit mode.
     */
    lateinit var onBackPressedCallback: OnBackPressedCallback

    /** The premium sheets, built on first use and kept (MainConfigMenu), and the one shown. */
    @JvmField
    var premiumDialog: BottomSheetDialog? = null

    @JvmField
    var premiumOwnerDialog: BottomSheetDialog? = null

    @JvmField
    var dialog: Dialog? = null

    companion object {
        /**
         * Result key on parentFragmentManager; only a result set under exactly this string reaches
         * the listener registered in onRestoreState.
         */
        private const val IXVANIX_RESULT_KEY = "timezone_result_key"

        /** The delegated properties of this class, read by the helpers that act on it. */
        @JvmField
        val kPropertyDelegates: Array<KProperty<*>> = arrayOf(MainConfigFragment::binding)

        /** The same array under the name the insets callbacks read. */
        @JvmField
        val `$$delegatedProperties`: Array<KProperty<*>> = kPropertyDelegates
    }

//----------------------------------------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------------------------------------------
// Coroutines
//----------------------------------------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------------------------------------------

    override fun onScreenViewed() {
        // Pending events (app theme dialog, launch app, open editor, feedback mail) are performed
        // and then cleared by the dispatcher.
        observeUntilDestroyed(configViewModel.previewFlow, SupportMailCoroutine(this, null))

        // Each purchases-state emission rebuilds the toolbar menu (the premium item).
        observeUntilDestroyed(appViewModel.inAppPurchasesState.value, RefreshCoroutine(this, null))
        // A completed purchase hides the sheet and says thank you; a failed one hides the sheet.
        observeUntilDestroyed(appViewModel.purchaseCompletedFlow, ShowPremiumSuccessCoroutine(this, null))
        observeUntilDestroyed(appViewModel.purchaseFailedFlow, HideDialogCoroutine(this, null))
    }

    /**
     * Reads viewLifecycleOwner, so it must run once the view exists. The result listener is
     * removed when that view is destroyed and registered again with the next view. A result set in
     * between is held by the fragment manager until a listener for the key is started.
     */
    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)

        // Loading shows the spinner; a loaded state fills the list, the empty view, the FAB and
        // the edit-mode menu items.
        observeStateUntilDestroyed(configViewModel, collectItemsState(this))

        // The time zone search returns the picked zone for "change time zone"; it is saved into
        // that configuration.
        parentFragmentManager.setFragmentResultListener(IXVANIX_RESULT_KEY, viewLifecycleOwner) { key, bundle ->
            ResultCallback(4, this).invoke(key, bundle)
        }
    }

//----------------------------------------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------------------------------------------
// Other
//----------------------------------------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------------------------------------------

    override fun isNativeAdEnabled() = true

    /**
     * Returns false while there is no state yet. The limit is the number of slots: adding is
     * allowed while fewer items than slots exist.
     */
    override fun canAddItem(): Boolean {
        // A null state returns false through the elvis before the limit is read. For example, with
        // 3 slots, 2 configurations allow adding and 3 do not.
        val listSize = configViewModel.currentState?.activeConfigurationSnapshotsList?.size
            ?: return false
        val listSizeMax = ConfigLimits.slots.size
        return listSize < listSizeMax
    }

    /**
     * In a list of three, index 0 gives false and indexes 1 and 2 give true; a missing state gives
     * false.
     */
    override fun canMoveUp(id: ConfigId): Boolean {
        val configs = (configViewModel.currentState?.activeConfigurationSnapshotsList ?: return false) as List<ConfigurationSnapshot>
        val index = configs.indexOfFirst { it.configId == id }
        return index != 0
    }

    /**
     * Mirror of canMoveUp: with three configurations only index 2, which is size - 1, gives false.
     */
    override fun canMoveDown(id: ConfigId): Boolean {
        val configs = (configViewModel.currentState?.activeConfigurationSnapshotsList ?: return false) as List<ConfigurationSnapshot>
        val index = configs.indexOfFirst { it.configId == id }
        return index != (configs.size - 1)
    }

    /**
     * Reads the adapter from the recycler, so it needs the view and the adapter set in
     * onViewAttachedHook.
     */
    override fun onAdLoaded(ad: NativeAd) {
        (binding.recycler.adapter as ConfigurationsPreviewAdapter).setNativeAd(ad)
    }

    /**
     * Clears any ad the adapter held when no ad is available.
     */
    override fun onNoAd() {
        (binding.recycler.adapter as ConfigurationsPreviewAdapter).setNativeAd(null)
    }

//----------------------------------------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------------------------------------------
// Actions
//----------------------------------------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------------------------------------------

    override fun onDeleteTimeZone(id: ConfigId) {
        // The delete runs only inside the dialog's callback, not when the dialog is shown.
        showConfirmDialog(requireContext(), R.string.pref_time_zone_delete) {
            configViewModel.deleteConfig(id)
        }
    }

    override fun toggleItemEnabled(id: ConfigId) {
        // An absent entry counts as false, so the first toggle of an item stores true; the config
        // state and the widget state get the same new value.
        val itemEnabled = configViewModel.configStates.value[id] != true
        configViewModel.setConfigState(id, itemEnabled)
        configViewModel.setWidgetState(id, itemEnabled)
    }

    /**
     * Unlike toggleItemEnabled, only the widget state changes here; configStates keeps its value.
     */
    override fun setItemEnabled(id: ConfigId, isEnabled: Boolean) {
        configViewModel.setWidgetState(id, isEnabled)
    }

    /**
     * Clicks are resolved in order. An item whose configStates entry is true is switched off in
     * both states, and nothing else happens. Otherwise the item's clickAction picks between
     * posting an app-launch event, posting an editor event, or doing nothing.
     */
    override fun onItemClick(item: ConfigurationSnapshot) {
        //disable item
        if (configViewModel.configStates.value[item.configId] == true) {
            configViewModel.setConfigState(item.configId, false)
            configViewModel.setWidgetState(item.configId, false)
            return
        }
        when (item.clickAction) {
            //click action open an app
            ClickAction.CLICK_LAUNCH_APP -> {
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher activity; then no event is posted and the click has no effect.
                val launchIntent = requireContext().packageManager
                    .getLaunchIntentForPackage(item.clickSelectedApp)
                if (launchIntent != null) {
                    // update applies the copy as a compare-and-set loop on the current value, so
                    // concurrent writes to previewState are not lost.
                    configViewModel.previewState.update { MainConfigEvents.copy(it, null, launchIntent, null, null, 13) }
                }
            }
            //click action show configuration editor
            ClickAction.CLICK_LAUNCH_DWC -> configViewModel.previewState.update {
                // The same event as onItemEditorRequested, built with this item's configId.
                MainConfigEvents.copy(it, null, null, item.configId, null, 11)
            }
            else -> Unit
        }
    }

    /**
     * Posts the editor event directly, without the configStates check that onItemClick applies
     * first.
     */
    override fun onItemEditorRequested(item: ConfigurationSnapshot) {
        configViewModel.previewState.update { MainConfigEvents.copy(it, null, null, item.configId, null, 11) }
    }

    override fun onItemEdit(item: ConfigurationSnapshot) {
        // Edit mode is cleared before leaving, so the list has no edit or check marks when it is
        // shown again.
        configViewModel.clearStates()
        // The theme picker gets a TimezoneUserData copied field by field from the snapshot; a
        // field added to the snapshot reaches the picker only if it is also added here.
        navigateSafe(
            ActionFromMainConfigToThemePicker(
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
        // The review request runs after the move and gets only a tag naming this action.
        analyticsViewModel.value.requestReview("itemMovedUp")
    }

    override fun onItemMovedDown(id: ConfigId) {
        configViewModel.moveDownConfig(id)
        analyticsViewModel.value.requestReview("itemMovedDown")
    }

    override fun onItemDuplicated(id: ConfigId) {
        // Edit mode is cleared before the duplicate is created.
        configViewModel.clearStates()
        configViewModel.duplicateConfig(id)
        analyticsViewModel.value.requestReview("duplicateCreated")
    }

//----------------------------------------------------------------------------------------------------------------------

    override fun isPinningSupported(): Boolean {
        // Asks the launcher, through AppWidgetManager, whether it accepts pin requests; callers
        // can check this before calling requestPinWidget.
        return AppWidgetManager.getInstance(requireContext()).isRequestPinAppWidgetSupported
    }

    override fun requestPinWidget(item: ConfigurationSnapshot) {
        // Edit mode ends before the system pin dialog appears.
        configViewModel.clearStates()
        val context = requireContext()
        val widgetHelper = AppWidgetManager.getInstance(context)
        val provider = ComponentName(context, WidgetDigitalClockProvider::class.java)
        val callbackIntent = Intent(context, WidgetPinningCallbackReceiver::class.java)
        // The callback receiver gets the configuration's raw id under extra_config_id.
        callbackIntent.putExtras(bundleOf("extra_config_id" to item.configId.value))
        // PendingIntents are matched on the intent and the request code, not on extras. So with
        // the constant 19000, every pin request reuses one PendingIntent, and FLAG_UPDATE_CURRENT
        // overwrites its extras with the most recently requested id.
        val successCallback = PendingIntent.getBroadcast(
            context,
            19000,
            callbackIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From Android 12 a mutability flag is required; the mutable flag lets the system
                // add the new widget's id to the callback intent when it sends it.
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
        // Null means no extras for the widget's initial options; the callback is sent only if the
        // widget is actually pinned.
        widgetHelper.requestPinAppWidget(provider, null, successCallback)
    }

//----------------------------------------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------------------------------------------
// Base
//----------------------------------------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        // The back callback is added after super.onCreate, registered with this fragment as its
        // lifecycle owner and created disabled, so it does nothing until something enables it.
        super.onCreate(savedInstanceState)

        // Back leaves edit mode; the callback is enabled only while some item is in edit mode.
        onBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this, false) {
            configViewModel.clearStates()
        }
    }

//----------------------------------------------------------------------------------------------------------------------

    override fun onViewAttachedHook(view: View) {
        applySystemBarInsets { binding.toolbar }

        //Menu
        binding.toolbar.setTitle(R.string.app_name)
        // MainConfigMenu is added first, so its onCreateMenu runs before EditModeMenu's.
        // EditModeMenu only sees item clicks that MainConfigMenu did not consume.
        binding.toolbar.addMenuProvider(MainConfigMenu(this))
        binding.toolbar.addMenuProvider(EditModeMenu())

        //recycle view
        previewAdapter = ConfigurationsPreviewAdapter(DigitalClockRenderer()).apply {
            // miraZo receives this fragment before the adapter is attached to the recycler.
            miraZo = this@MainConfigFragment
            registerAdapterDataObserver(adapterDataObserver)
        }
        // Vertical and not reversed, so configurations are laid out top to bottom in list order.
        binding.recycler.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        // A new adapter is made for every view; the previous one was released in onDestroyView.
        binding.recycler.adapter = previewAdapter

        binding.recycler.setupRecycleView()

        //setup fab
        val fab = binding.fab
        // A 250 ms debounce drops rapid repeat taps, so at most one add request fires per burst.
        fab.clicks()
            .debounce(250L)
            .onEach(PaywallLaunchCoroutine(fab, null, this) as suspend (Unit) -> Unit)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        //Bottom bar menu
        binding.bottomBar.inflateMenu(R.menu.menu_main_bottom)
        // Bottom bar clicks go through the fragment's onOptionsItemSelected, whose boolean tells
        // the bar whether the click was handled.
        binding.bottomBar.setOnMenuItemClickListener { menuItem -> onOptionsItemSelected(menuItem) }
    }

    private fun RecyclerView.setupRecycleView() {
        // A global layout listener is called when layout or visibility in the recycler's view tree
        // changes, so the listener sees the recycler after it has been measured.
        viewTreeObserver.addOnGlobalLayoutListener(
            PreviewSizeLayoutListener(this, this@MainConfigFragment, 0)
        )
    }

    override fun onDestroyView() {
        // The ad is dropped from the adapter before the fragment lets go of the adapter.
        previewAdapter?.setNativeAd(null)

        // The observer field outlives the view, so it must come off this adapter before the next
        // view registers it on a new one.
        previewAdapter?.unregisterAdapterDataObserver(adapterDataObserver)

        // Clearing the field lets the old adapter, and whatever it holds, be collected while the
        // fragment instance stays alive on the back stack.
        previewAdapter = null

        super.onDestroyView()
    }

    /**
     * The toolbar's edit-mode items: enter marks every configuration as in edit mode, leave
     * clears edit mode and the checks, delete removes the checked configurations.
     */
    private inner class EditModeMenu : MenuProvider {
        /**
         * The toolbar menu is built again on each purchases-state emission (RefreshCoroutine), which
         * shows every item as inflated: the edit-mode items take their visibility from the loaded
         * state again, as the state collector sets it (none while nothing is loaded).
         */
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            // Reads currentState directly; a null state or an empty list hides all three items.
            // With two configurations, one edited entry true and nothing checked, only leave
            // shows. With nothing edited and one item checked, enter and delete show.
            val state = configViewModel.currentState
            val hasItems = state != null && state.activeConfigurationSnapshotsList.isNotEmpty()
            // The !! cannot fail here: hasItems is false whenever state is null, and && stops
            // before reaching it.
            val editing = hasItems && state!!.editedConfigurations.containsValue(true)
            // findItem returns null for an item that is not in this menu, and the safe call then
            // skips it.
            menu.findItem(ViewIds.menu_item_enter_edit_mode)?.isVisible = hasItems && !editing
            menu.findItem(ViewIds.menu_item_leave_edit_mode)?.isVisible = editing
            menu.findItem(ViewIds.menu_item_delete_items)?.isVisible = hasItems && state!!.checkedConfigurations.containsValue(true)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                ViewIds.menu_item_enter_edit_mode -> configViewModel.refreshConfigStates()
                ViewIds.menu_item_leave_edit_mode -> configViewModel.clearStates()
                ViewIds.menu_item_delete_items -> configViewModel.deleteChecked()
                else -> return false
            }
            // Returning true stops the menu host from offering the click to later providers; the
            // false branch above passes it on.
            return true
        }
    }

    /** The analytics logger under the name the menu uses. */
    fun getActivityLauncher() = getAnalytics()
}
