/*
 * Supplies the main config screen's options menu. onCreateMenu inflates it and shows the premium
 * item only when billing reports a connected state. onMenuItemSelected dispatches on the item id:
 * the theme and feedback items post a request into the config view model's previewState flow, the
 * introduction item starts a tap-target guide, the about item navigates away, and the premium item
 * opens one of two bottom sheets depending on whether premium is already purchased. Each sheet is
 * built once and cached on the fragment, so later taps reshow it.
 */
package app.ui.mainconfig;

import androidx.core.view.MenuProvider;

import android.app.Dialog;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.ActionOnlyNavDirections;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.reflect.KProperty;

import app.appstate.RemoteConfigRepository;
import billingmodel.BillingConnectionState;
import purchase.PurchaseState;
import app.billing5.BillingViewModel;
import billingstate.BillingState;
import app.config.ServiceContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.coroutine.OnEachFlow;
import kotlinx.coroutines.flow.StateFlow;
import results.ErrorResults;
import common.FragmentViewBindings;
import app.flow.ConfigViewModel;
import app.fragment.ViewLifecycleOwner;
import app.config.InsetsApplier;
import app.mainconfig.MainConfigEvents;
import app.mainconfig.OnAppThemePickerDialogRequested;
import app.mainconfig.OnSendFeedback;
import config.MainConfig;
import billing.InAppPurchasesState;
import billing.InAppPurchasesStateDetails;
import app.resources2.StringRes;
import app.resources2.StyleRes;
import app.resources3.LayoutIds;
import app.resources3.MenuIds;
import app.resources3.ViewIds;
import app.resources4.DimenRes;
import app.tutorial.GuideSequence;
import com.getkeepsafe.taptargetview.TapTarget;
import app.tutorial.TapTargetCallback;
import app.view._UtilKt;

import sk.quarofen.worldclock.base.data.EnumAppTheme;
import sk.quarofen.worldclock.config.ui.features.config.main.system.MainConfigFragment;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowKt;
import timber.log.Timber;

public final class MainConfigMenu implements MenuProvider {
    public final MainConfigFragment fragment;

    public MainConfigMenu(MainConfigFragment mainConfigFragment) {
        this.fragment = mainConfigFragment;
    }

    @Override // androidx.core.view.MenuProvider
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(MenuIds.menu_main_activity, menu);
        // findItem returns null when the menu has no such id, so visibility is set only when the
        // item exists.
        MenuItem findItem = menu.findItem(ViewIds.menu_item_app_premium);
        if (findItem != null) {
            KProperty[] kPropertyArr = MainConfigFragment.kPropertyDelegates;
            // The connection state is read once here, when the menu is created.
            findItem.setVisible(fragment.getAppViewModel().billing.connectionState.getValue() == BillingConnectionState.BILLING_CONNECTED);
        }
    }

    @Override // androidx.core.view.MenuProvider
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        // result starts as Unit and is reused: the introduction branch stores the tap-target
        // result or a failure in it, and the premium branches set it to null when no cached dialog
        // exists yet.
        Object result = Unit.INSTANCE;
        int itemId = menuItem.getItemId();
        int i = ViewIds.menu_item_app_premium;
        MainConfigFragment mainConfigFragment = fragment;
        // Every recognised id other than premium is handled in this block and returns true; an
        // unknown id returns false so another MenuProvider may handle it.
        if (itemId != i) {
            if (itemId == ViewIds.menu_item_app_theme) {
                KProperty[] kPropertyArr = MainConfigFragment.kPropertyDelegates;
                ConfigViewModel configViewModel = mainConfigFragment.getConfigViewModel();
                MainConfig mainConfig = (MainConfig) configViewModel.getMainConfig();
                // With no main config loaded, the theme item posts nothing but the click is still
                // reported as handled.
                if (mainConfig != null) {
                    MutableStateFlow events = configViewModel.previewState;
                    Object current;
                    MainConfigEvents mainConfigEvents;
                    EnumAppTheme appTheme;
                    boolean dynamicColors;
                    // Compare-and-set loop: read the current events, build a copy carrying the
                    // theme picker request, and retry until no concurrent update slipped in
                    // between, so the other parts of MainConfigEvents are kept.
                    do {
                        current = events.getValue();
                        mainConfigEvents = (MainConfigEvents) current;
                        appTheme = mainConfig.appTheme;
                        dynamicColors = mainConfig.dynamicColors;
                    } while (!events.compareAndSet(current, MainConfigEvents.copy(mainConfigEvents, new OnAppThemePickerDialogRequested(appTheme, dynamicColors), null, null, null, 14)));
                }
            } else if (itemId == ViewIds.menu_item_feedback) {
                KProperty[] kPropertyArr2 = MainConfigFragment.kPropertyDelegates;
                ConfigViewModel configViewModel2 = mainConfigFragment.getConfigViewModel();
                MutableStateFlow events2 = configViewModel2.previewState;
                Object current2;
                MainConfigEvents mainConfigEvents2;
                String string;
                String str;
                do {
                    current2 = events2.getValue();
                    mainConfigEvents2 = (MainConfigEvents) current2;
                    // The support mail and billing summary are read again on each retry, so the
                    // request holds the values current at the successful swap.
                    string = ((RemoteConfigRepository) configViewModel2.remoteConfig.get()).client.getString("support_mail");
                    str = (String) ((BillingState) configViewModel2.billingCache.get()).details.summary.getValue();
                } while (!events2.compareAndSet(current2, MainConfigEvents.copy(mainConfigEvents2, null, null, null, new OnSendFeedback(string, str), 7)));
            } else if (itemId == ViewIds.menu_item_app_introduction) {
                KProperty[] kPropertyArr3 = MainConfigFragment.kPropertyDelegates;
                // Any exception in this branch, such as a missing toolbar item or view, is caught
                // below and logged instead of failing the menu click.
                try {
                    MainConfig mainConfig2 = (MainConfig) mainConfigFragment.getConfigViewModel().getMainConfig();
                    // bool stays null when there is no config or no snapshot list, and then
                    // defaults to TRUE, so the one-step guide for an empty list is shown.
                    Boolean bool = null;
                    if (mainConfig2 != null) {
                        List list = mainConfig2.activeConfigurationSnapshotsList;
                        if (list != null) {
                            bool = Boolean.valueOf(list.isEmpty());
                        }
                    }
                    Boolean bool2 = Boolean.TRUE;
                    if (bool != null) {
                        bool2 = bool;
                    }
                    boolean booleanValue = bool2.booleanValue();
                    // Example: an empty list or a missing config gives true and logs
                    // empty_list=true; a list with one snapshot gives false and runs the two-step
                    // sequence.
                    if (booleanValue) {
                        mainConfigFragment.getActivityLauncher().logEvent("tutorial_begin", MapsKt.mapOf(new Pair("empty_list", "true")));
                        FragmentActivity activity = mainConfigFragment.I0();
                        FloatingActionButton floatingActionButton = mainConfigFragment.getBinding5().fab;
                        TapTarget target = TapTarget.forView(floatingActionButton, mainConfigFragment.k0(StringRes.quick_guide_add_empty_title), mainConfigFragment.k0(StringRes.quick_guide_add_empty_desc));
                        target.cancelable(true);
                        // The returned TapTargetView is kept in result; only a thrown exception
                        // turns result into a failure.
                        result = TapTargetView.showFor(activity, target, new TapTargetCallback(1, mainConfigFragment));
                    } else {
                        mainConfigFragment.getActivityLauncher().logEvent("tutorial_begin", MapsKt.mapOf(new Pair("empty_list", "false")));
                        GuideSequence guideSequence = new GuideSequence(mainConfigFragment.I0());
                        Collection collection = guideSequence.targets;
                        FloatingActionButton floatingActionButton2 = mainConfigFragment.getBinding5().fab;
                        int i2 = ViewIds.menu_item_leave_edit_mode;
                        TapTarget viewTarget = TapTarget.forView(floatingActionButton2, mainConfigFragment.k0(StringRes.quick_guide_add_title), mainConfigFragment.k0(StringRes.quick_guide_add_desc));
                        viewTarget.cancelable(true);
                        viewTarget.tintTarget(true);
                        View toolbar = mainConfigFragment.getBinding5().toolbar;
                        // Point at whichever edit-mode menu item is currently shown.
                        if (mainConfigFragment.getBinding5().toolbar.getMenu().findItem(ViewIds.menu_item_enter_edit_mode).isVisible()) {
                            i2 = ViewIds.menu_item_enter_edit_mode;
                        }
                        // The edit-mode target is the toolbar view for the item chosen above,
                        // looked up with findViewById on the toolbar.
                        TapTarget viewTapTargetView = TapTarget.forView(toolbar.findViewById(i2), mainConfigFragment.k0(StringRes.quick_guide_edit_mode_title), mainConfigFragment.k0(StringRes.quick_guide_edit_mode_desc));
                        viewTapTargetView.cancelable(true);
                        viewTapTargetView.tintTarget(true);
                        Collections.addAll(collection, new TapTarget[]{viewTarget, viewTapTargetView});
                        // The listener is assigned before the sequence starts, so it is already in
                        // place for the first target.
                        guideSequence.listener = new ServiceContext(24, mainConfigFragment);
                        // The started flag keeps the sequence from starting twice; the two targets
                        // just added mean the list is not empty here.
                        if (!guideSequence.targets.isEmpty() && !guideSequence.started) {
                            guideSequence.started = true;
                            guideSequence.show();
                        }
                    }
                } catch (Throwable th) {
                    // The throwable is wrapped as a failure so the check below logs it with the
                    // quick guide message.
                    result = ResultKt.createFailure(th);
                }
                Throwable failure = ErrorResults.exceptionOrNull(result);
                if (failure != null) {
                    Timber.tag("MainConfigFragment:");
                    Timber.e(failure, "Preparation of quick guide stage 1 encountered a problem!");
                }
            } else {
                if (itemId == ViewIds.menu_item_about_app) {
                    // About navigates with an action that carries no arguments.
                    ActionOnlyNavDirections actionOnlyNavDirections = new ActionOnlyNavDirections(ViewIds.actionFromMainConfigToAboutApp);
                    FragmentViewBindings.navigate(mainConfigFragment, actionOnlyNavDirections);
                    return true;
                }
                return false;
            }
            return true;
        }
        KProperty[] kPropertyArr4 = MainConfigFragment.kPropertyDelegates;
        BillingViewModel appViewModel = mainConfigFragment.getAppViewModel();
        // inAppPurchasesState holds a StateFlow whose current value is read, so the purchase
        // status is a snapshot taken at click time.
        InAppPurchasesStateDetails details = ((InAppPurchasesState) ((StateFlow) appViewModel.inAppPurchasesState.getValue()).getValue()).inAppPurchasesStateDetails;
        // Missing details count as not purchased, which sends the user to the get-premium sheet.
        if ((details != null ? details.premiumPurchaseStatus : null) == PurchaseState.PURCHASE_PURCHASED) {
            // A cached premium-owner sheet is reshown; otherwise result becomes null, which means
            // a new sheet must be built.
            Dialog dialog = mainConfigFragment.premiumOwnerDialog;
            if (dialog != null) {
                dialog.show();
            } else {
                result = null;
            }
            if (result == null) {
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mainConfigFragment.J0(), StyleRes.ThemeOverlay_WorldClock_BottomSheetDialog_Scrollable);
                bottomSheetDialog.setContentView(LayoutIds.bottomsheet_premium_owner);
                View findViewById = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                // The sheet container is needed for insets and peek height; without it the click
                // ends with this exception.
                if (findViewById == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                _UtilKt.applyInsets(findViewById, new InsetsApplier(2));
                // The peek height comes from a dimension resource, so the sheet opens at that
                // height.
                BottomSheetBehavior.from(findViewById).setPeekHeight(mainConfigFragment.j0().getDimensionPixelSize(DimenRes.bottom_sheet_dialog_premium_owner_height));
                View findViewById2 = bottomSheetDialog.findViewById(ViewIds.bottomSheetClose);
                if (findViewById2 != null) {
                    ViewLifecycleOwner l0 = mainConfigFragment.l0();
                    Lifecycle.State state = Lifecycle.State.DESTROYED;
                    // Clicks on the close button are debounced by 250 ms, so a burst of taps ends
                    // in one hide; each remaining click runs a new HideSheetCoroutine.
                    OnEachFlow onEachFlow = new OnEachFlow(FlowKt.debounce(ErrorResults.clicks(findViewById2), 250L), new HideSheetCoroutine(findViewById2, null, bottomSheetDialog), 2);
                    l0.initialize();
                    FlowKt.launchIn(androidx.lifecycle.a0_2.d(onEachFlow, l0.lifecycleRegistry), androidx.lifecycle.a0_2.e(l0));
                }
                bottomSheetDialog.show();
                // The sheet is cached only after it is shown, so the next premium tap takes the
                // reshow path.
                mainConfigFragment.premiumOwnerDialog = bottomSheetDialog;
            }
        } else {
            // Same pattern for a user without the purchase: reuse premiumDialog or build the
            // get-premium sheet.
            Dialog dialog2 = mainConfigFragment.premiumDialog;
            if (dialog2 != null) {
                dialog2.show();
            } else {
                result = null;
            }
            if (result == null) {
                BottomSheetDialog bottomSheetDialog2 = new BottomSheetDialog(mainConfigFragment.J0(), StyleRes.ThemeOverlay_WorldClock_BottomSheetDialog_Scrollable);
                bottomSheetDialog2.setContentView(LayoutIds.bottomsheet_get_premium);
                View findViewById3 = bottomSheetDialog2.findViewById(R.id.design_bottom_sheet);
                if (findViewById3 == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                _UtilKt.applyInsets(findViewById3, new InsetsApplier(1));
                BottomSheetBehavior.from(findViewById3).setPeekHeight(mainConfigFragment.j0().getDimensionPixelSize(DimenRes.bottom_sheet_dialog_get_premium_height));
                View findViewById4 = bottomSheetDialog2.findViewById(ViewIds.bottomSheetGetPremium);
                if (findViewById4 != null) {
                    ViewLifecycleOwner l02 = mainConfigFragment.l0();
                    Lifecycle.State state2 = Lifecycle.State.DESTROYED;
                    // Each debounced click on the get-premium button runs ConnectBillingCoroutine,
                    // which starts the billing flow.
                    OnEachFlow onEachFlow2 = new OnEachFlow(FlowKt.debounce(ErrorResults.clicks(findViewById4), 250L), new ConnectBillingCoroutine(findViewById4, null, mainConfigFragment), 2);
                    l02.initialize();
                    FlowKt.launchIn(androidx.lifecycle.a0_2.d(onEachFlow2, l02.lifecycleRegistry), androidx.lifecycle.a0_2.e(l02));
                }
                bottomSheetDialog2.show();
                mainConfigFragment.premiumDialog = bottomSheetDialog2;
            }
        }
        // Both premium paths report the click as handled, whether the sheet was reshown or newly
        // built.
        return true;
    }
}
