/*
 * One click handler shared by several lists, where kind picks the behaviour and target and payload
 * are cast to the types that branch expects. Kind 0 returns the chosen app's package to the
 * calling activity and closes it. Kinds 2 and 3 and the default pass the clicked item on to a row
 * callback. Kind 4 handles a time zone pick by returning it, starting a lookup from its
 * coordinates, or finishing with no result. Kind 1 does nothing, and a kind paired with objects of
 * the wrong types fails with a ClassCastException on click.
 */
package app.picker;

import C5.l_2;

import kotlin.jvm.internal.Intrinsics;

import N5.y_2;


import app.picker2.ApplicationPickerActionListener;
import app.picker2.ApplicationPickerListItem;

import pickermodel.ApplicationPickerViewModel;

import androidx.lifecycle.a0_2;

import com.jaredrummler.android.colorpicker.ColorPanelView;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;


import sk.quarofen.worldclock.base.data.EPredefinedFonts;
import sk.quarofen.worldclock.base.data.TimeZoneInfo;
import sk.quarofen.worldclock.config.ui.features.ixvanix.system.IxvaNixFragment;
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

import app.timezone.picker.ResolveTimeZoneId;
import app.timezone.picker.IxvaNixViewModel;

import tracking.SettingsStore;

import app.config.adapter.TimeZoneSelectionListener;


import app.library.LibItem;



public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; any value outside 0 to 4 takes the default library-link branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ApplicationPickerActionListener listener = (ApplicationPickerActionListener) target;
                String packageName = ((ApplicationPickerListItem) payload).applicationInfo.packageName;
                Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                ApplicationPickerActionListener fragment = listener;
                fragment.getClass();
                Activity activity = fragment.I0();
                Intent intent = new Intent();
                // The view model's resultKey goes under res_key, next to the package name under
                // res_package.
                intent.putExtra("res_key", ((ApplicationPickerViewModel) fragment.getViewModel().getValue()).resultKey);
                intent.putExtra("res_package", packageName);
                // -1 is Activity.RESULT_OK, so the result is set as successful before the activity
                // finishes.
                activity.setResult(-1, intent);
                activity.finish();
                return;
            }
            case 1: {
                // Kind 1 was the color picker dialog's own preset click (jaredrummler ColorPickerDialog,
                // whose real listener the library sets; nothing in the app constructs this kind).
                return;
            }
            case 2: {
                RowClickSource adapter = (RowClickSource) target;
                EPredefinedFonts fonts = (EPredefinedFonts) payload;
                // Here the callback is called directly, while kind 3 skips the call when its
                // callback is null.
                adapter.rowClickCallback().invoke(fonts);
                return;
            }
            case 3: {
                RowClickSource adapter = (RowClickSource) target;
                ConfigurationSnapshot snapshot = (ConfigurationSnapshot) payload;
                l_2 callback = (l_2) adapter.rowClickCallback();
                if (callback != null) {
                    callback.h(snapshot);
                }
                return;
            }
            case 4: {
                TimeZoneSelectionListener listener = (TimeZoneSelectionListener) target;
                TimeZoneInfo info = (TimeZoneInfo) payload;
                IxvaNixFragment fragment = (IxvaNixFragment) listener;
                fragment.getClass();
                // A non-empty time zone id is logged as tz_offline_selected and sent back at once.
                if (info.getTimeZoneId().length() > 0) {
                    SettingsStore.logEvent(fragment.P0(), "tz_offline_selected");
                    fragment.sendResult(info);
                } else {
                    // With an empty id, both lat and lng must be present: a ResolveTimeZoneId
                    // built from the view model and the info goes to y_2.r, and no result is sent
                    // from this branch.
                    if (info.getLat() != null && info.getLng() != null) {
                        IxvaNixViewModel viewModel = fragment.getViewModel();
                        y_2.r(a0_2.g(viewModel), null, null, new ResolveTimeZoneId(viewModel, info, null), 3);
                        SettingsStore.logEvent(fragment.P0(), "tz_online_get_timezone");
                    } else {
                        // An empty id with a missing coordinate ends the screen with a null
                        // result.
                        fragment.finishWithResult(null);
                    }
                }
                return;
            }
            default: {
                RowClickSource holder = (RowClickSource) target;
                LibItem item = (LibItem) payload;
                // The callback receives an ACTION_VIEW intent built from the item's libraryUri,
                // not the item itself.
                holder.rowClickCallback().invoke(new Intent("android.intent.action.VIEW", Uri.parse(item.libraryUri)));
                return;
            }
        }
    }
}
