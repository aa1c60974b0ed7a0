package app.picker;

import C5.l_2;

import D5.i_2;

import N5.y_2;

import Z4.k_2;
import Z4.p_2;
import Z4.q_2;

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

import P.a_2;

import sk.quarofen.worldclock.base.data.EPredefinedFonts;
import sk.quarofen.worldclock.base.data.TimeZoneInfo;
import sk.quarofen.worldclock.config.ui.features.apppicker.system.ApplicationPickerListFragment;
import sk.quarofen.worldclock.config.ui.features.ixvanix.system.IxvaNixFragment;
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

import app.timezone.picker.ResolveTimeZoneId;
import app.timezone.picker.IxvaNixViewModel;

import tracking.SettingsStore;

import app.config.adapter.TimeZoneSelectionListener;

import app.card.LibItemViewHolder;

import app.library.LibItem;

import editor.fonts.FontPickerAdapter;

import app.themes.ThemesAdapter;

/**
 * One click handler shared by several lists; kind picks the branch and fixes the runtime types of
 * target and payload, so a mismatched pair fails with a ClassCastException on click.
 */
public final class ActionClickListener implements View.OnClickListener {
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
                i_2.d("packageName", packageName);
                ApplicationPickerListFragment fragment = (ApplicationPickerListFragment) listener;
                fragment.getClass();
                Activity activity = fragment.I0();
                Intent intent = new Intent();
                intent.putExtra("res_key", ((ApplicationPickerViewModel) fragment.viewModel.getValue()).resultKey);
                intent.putExtra("res_package", packageName);
                // -1 is Activity.RESULT_OK; the caller reads res_key to tell which request this
                // answer belongs to.
                activity.setResult(-1, intent);
                activity.finish();
                return;
            }
            case 1: {
                k_2 picker = (k_2) target;
                ColorPanelView presetPanel = (ColorPanelView) payload;
                // The tag holds a Boolean only after a panel has been selected once below, so an
                // untagged view counts as not checked.
                if (view.getTag() instanceof Boolean && ((Boolean) view.getTag()).booleanValue()) {
                    // The tapped preset is already checked
                    picker.W0(picker.V0);
                    picker.N0(false, false);
                } else {
                    picker.V0 = presetPanel.getColor();
                    // Clearing the adapter's selection to -1 keeps the custom-color grid from
                    // showing a second checked item.
                    picker.a1.E = -1;
                    picker.a1.notifyDataSetChanged();
                    // Every preset panel is revisited so exactly one ends up tagged true and
                    // showing the check mark.
                    for (int i = 0; i < picker.b1.getChildCount(); i++) {
                        View view2 = (FrameLayout) picker.b1.getChildAt(i);
                        ColorPanelView panelView = (ColorPanelView) view2.findViewById(q_2.cpv_color_panel_view);
                        ImageView hasScrim = (ImageView) view2.findViewById(q_2.cpv_color_image_view);
                        hasScrim.setImageResource(panelView == view ? p_2.cpv_preset_checked : 0);
                        // && binds tighter than ||, so any panel with alpha at or below 165 gets
                        // the black filter even when not tapped.
                        if (panelView == view && a_2.c(panelView.getColor()) >= 0.65 || Color.alpha(panelView.getColor()) <= 165) {
                            // -16777216 is opaque black (0xFF000000).
                            hasScrim.setColorFilter(-16777216, PorterDuff.Mode.SRC_IN);
                        } else {
                            hasScrim.setColorFilter(null);
                        }
                        panelView.setTag(Boolean.valueOf(panelView == view));
                    }
                }
                return;
            }
            case 2: {
                FontPickerAdapter adapter = (FontPickerAdapter) target;
                EPredefinedFonts fonts = (EPredefinedFonts) payload;
                adapter.listener.h(fonts);
                return;
            }
            case 3: {
                ThemesAdapter adapter = (ThemesAdapter) target;
                ConfigurationSnapshot snapshot = (ConfigurationSnapshot) payload;
                l_2 callback = adapter.onItemClick;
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
                // A non-empty id is usable offline; an empty one needs lookup by coordinates, and
                // without coordinates the picker closes with no result.
                if (info.getTimeZoneId().length() > 0) {
                    SettingsStore.logEvent(fragment.P0(), "tz_offline_selected");
                    fragment.sendResult(info);
                } else {
                    if (info.getLat() != null && info.getLng() != null) {
                        IxvaNixViewModel viewModel = fragment.getViewModel();
                        // Runs in the view model's scope, so the lookup is cancelled when that
                        // view model is cleared.
                        y_2.r(a0_2.g(viewModel), null, null, new ResolveTimeZoneId(viewModel, info, null), 3);
                        SettingsStore.logEvent(fragment.P0(), "tz_online_get_timezone");
                    } else {
                        fragment.finishWithResult(null);
                    }
                }
                return;
            }
            default: {
                LibItemViewHolder holder = (LibItemViewHolder) target;
                LibItem item = (LibItem) payload;
                // libraryUri goes to Uri.parse unchecked; the callback decides how the VIEW intent
                // is launched.
                holder.onLinkClick.h(new Intent("android.intent.action.VIEW", Uri.parse(item.libraryUri)));
                return;
            }
        }
    }
}
