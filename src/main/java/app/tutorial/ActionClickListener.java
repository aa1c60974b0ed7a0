/*
 * Routes a view click to one of nine behaviours chosen by an integer kind, and each behaviour
 * casts the stored target to the type that kind expects. Kinds 0 to 7 are handled explicitly, and
 * every other value falls through to a navigation bar item handler that also casts the clicked
 * view. The listener holds no state beyond the kind and target fixed at construction, so a
 * mismatched kind and target surfaces only as a ClassCastException on the first click.
 */
package app.tutorial;

import alert.DialogController;

import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.X0_2;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;

import dialogs.CancelableDialog;

import menu.MenuEntry;

import modes.ActionModeHandle;

import navmenu.NavMenuAdapter;
import navmenu.NavMenuPresenter;

import screens.ScreenController;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The target must be of the type that branch casts to, and for
     * kind 7 and any kind not listed the clicked view is cast as well.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Message message;
        switch (this.kind) {
            case 0:
                TapTargetView tapTargetView = (TapTargetView) this.target;
                Rect rect = tapTargetView.S;
                // The whole branch is skipped unless G0 and t0 are set and E is true. Clearing E
                // in the first and third outcomes makes later clicks fail this guard until E is
                // set true again.
                if (tapTargetView.G0 != null && tapTargetView.t0 != null && tapTargetView.E) {
                    boolean insideTarget = TapTargetView.c(rect.centerX(), rect.centerY(), (int) tapTargetView.B0, (int) tapTargetView.C0) <= ((double) tapTargetView.x0);
                    int[] center = tapTargetView.t0;
                    boolean insideCircle = TapTargetView.c(center[0], center[1], (int) tapTargetView.B0, (int) tapTargetView.C0) <= ((double) tapTargetView.r0);
                    // The tests are ordered, so when both insideTarget and insideCircle hold only
                    // the insideTarget outcome runs. The i0 outcome is reached only when neither
                    // test holds.
                    if (insideTarget) {
                        tapTargetView.E = false;
                        tapTargetView.G0.u(tapTargetView);
                    } else if (insideCircle) {
                        tapTargetView.G0.s();
                    } else if (tapTargetView.i0) {
                        tapTargetView.E = false;
                        tapTargetView.G0.t(tapTargetView);
                    }
                }
                return;
            case 1:
                CancelableDialog dialog = (CancelableDialog) this.target;
                if (dialog.cancelable && dialog.isShowing()) {
                    // The windowCloseOnTouchOutside theme attribute is read once per dialog and
                    // cached, defaulting to true when the theme omits it. The TypedArray is
                    // recycled before the flag is marked as read.
                    if (!dialog.canceledOnTouchOutsideSet) {
                        TypedArray obtainStyledAttributes = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        dialog.canceledOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                        obtainStyledAttributes.recycle();
                        dialog.canceledOnTouchOutsideSet = true;
                    }
                    if (dialog.canceledOnTouchOutside) {
                        dialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ((ActionModeHandle) this.target).close();
                return;
            case 3:
                X0_2 presenter = ((Toolbar) this.target).r0;
                MenuEntry expandedItem = presenter == null ? null : presenter.D;
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    return;
                }
                return;
            case 4:
                com.google.android.material.datepicker.k_2 picker = (com.google.android.material.datepicker.k_2) this.target;
                // Toggles H0 between 2 and 1 through V0, so 2 becomes 1 and 1 becomes 2. Any other
                // value leaves the picker unchanged.
                int mode = picker.H0;
                if (mode == 2) {
                    picker.V0(1);
                    return;
                } else {
                    if (mode == 1) {
                        picker.V0(2);
                        return;
                    }
                    return;
                }
            case 5:
                ScreenController screenController = (ScreenController) this.target;
                screenController.state = 2;
                screenController.activity.finish();
                return;
            case 6:
                DialogController dialogController = (DialogController) this.target;
                // Message.obtain(Message) sends a copy, so the stored message for the clicked
                // button can be sent again on later clicks. A view that matches no button, or a
                // button whose message is null, sends nothing here.
                if (view == dialogController.positiveButton && (message = dialogController.positiveMessage) != null) {
                    message = Message.obtain(message);
                } else if (view == dialogController.negativeButton && (message = dialogController.negativeMessage) != null) {
                    message = Message.obtain(message);
                } else {
                    if (view != dialogController.neutralButton || (message = dialogController.neutralMessage) == null) {
                        message = null;
                    } else {
                        message = Message.obtain(message);
                    }
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Runs on every click in this branch, whether or not a button message was sent,
                // posting what code 1 with the dialog to the controller's handler.
                dialogController.handler.obtainMessage(1, dialogController.dialog).sendToTarget();
                return;
            case 7:
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) view;
                NavMenuPresenter menuPresenter = (NavMenuPresenter) this.target;
                NavMenuAdapter adapter = menuPresenter.adapter;
                boolean checked = true;
                // Adapter updates are suspended while the menu performs the item action and
                // resumed afterwards. The adapter is read again before resuming rather than
                // reusing the earlier reference.
                if (adapter != null) {
                    adapter.updateSuspended = true;
                }
                MenuEntry itemData = navigationMenuItemView.getItemData();
                boolean performed = menuPresenter.menu.performItemAction(itemData, menuPresenter, 0);
                // The item is set as checked only when it exists, is checkable and the menu
                // reports the action as performed. Only in that case is the menu view refreshed
                // afterwards.
                if (itemData != null && itemData.isCheckable() && performed) {
                    menuPresenter.adapter.setCheckedItem(itemData);
                } else {
                    checked = false;
                }
                NavMenuAdapter currentAdapter = menuPresenter.adapter;
                if (currentAdapter != null) {
                    currentAdapter.updateSuspended = false;
                }
                if (checked) {
                    menuPresenter.updateMenuView(false);
                    return;
                }
                return;
            default:
                MenuEntry barItemData = ((NavigationBarItemView) view).getItemData();
                NavigationBarMenuView navigationBarMenuView = (NavigationBarMenuView) this.target;
                // When performItemAction returns true nothing more happens; otherwise the item is
                // checked directly.
                if (navigationBarMenuView.j0.performItemAction(barItemData, navigationBarMenuView.i0, 0)) {
                    return;
                }
                barItemData.setChecked(true);
                return;
        }
    }
}
