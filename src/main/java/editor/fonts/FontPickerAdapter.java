/*
 * A RecyclerView adapter for a font picker. Each row shows a radio button, checked when the row's
 * font is the selected one, and a preview drawn in that font. The preview is either fixed sample
 * text or a live clock. The constructor filters the font list once against the device API level,
 * so positions index that filtered array. Row clicks and radio checks go to ActionClickListener
 * and CheckedChangeListener with the adapter and the row's font, and rowClickCallback exposes the
 * listener passed in.
 */
package editor.fonts;

import app.ui.hilt.ThemeClickListener;

import app.picker.ActionClickListener;

import app.resources3.LayoutIds;

import app.resources3.ViewIds;

import companions.PredefinedFontsCompanion;

import databinding.LibItemBinding;

import kotlin.enums.EnumEntries;

import toggle.CheckedChangeListener;

import helpers.ViewBindingHelper;

import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import sk.quarofen.worldclock.base.data.EPredefinedFonts;

public final class FontPickerAdapter extends RecyclerView.Adapter implements app.picker.RowClickSource {

    /**
     * Fixed at construction. getItemCount and onBindViewHolder index it by position.
     */
    public final EPredefinedFonts[] fonts;
    /**
     * Each row's font is compared with this by identity. It never changes, so the checked row
     * stays the one passed in unless the adapter is rebuilt.
     */
    public final EPredefinedFonts selectedFont;
    public final String format12Hour;
    public final String format24Hour;
    /**
     * When non-null, it serves as both the 12-hour and the 24-hour format and takes precedence
     * over format12Hour and format24Hour.
     */
    public final String formatOverride;
    /**
     * When non-null, it replaces the live clock preview in every row.
     */
    public final String sampleText;
    public final String timeZoneId;
    public final ThemeClickListener listener;

    public FontPickerAdapter(EPredefinedFonts ePredefinedFonts, String timeZoneId, String format12Hour, String format24Hour, String formatOverride, String sampleText, ThemeClickListener themeClickListener) {
        this.selectedFont = ePredefinedFonts;
        this.timeZoneId = timeZoneId;
        this.format12Hour = format12Hour;
        this.format24Hour = format24Hour;
        this.formatOverride = formatOverride;
        this.sampleText = sampleText;
        this.listener = themeClickListener;
        // Only fonts available on the running API level are listed.
        EnumEntries entries = EPredefinedFonts.getEntries();
        ArrayList arrayList = new ArrayList();
        for (Object obj : entries) {
            EPredefinedFonts font = (EPredefinedFonts) obj;
            // A font whose getApiLevelAvailability is above SDK_INT is dropped, for example a font
            // needing 26 on a device at 24.
            if (Build.VERSION.SDK_INT >= font.getApiLevelAvailability()) {
                arrayList.add(obj);
            }
        }
        // The array is empty when no font qualifies, and the list then shows no rows.
        this.fonts = (EPredefinedFonts[]) arrayList.toArray(new EPredefinedFonts[0]);
    }

    @Override
    public final int getItemCount() {
        return this.fonts.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Typeface typeface;
        FontViewHolder fontViewHolder = (FontViewHolder) holder;
        EPredefinedFonts ePredefinedFonts = this.fonts[position];
        LibItemBinding libItemBinding = fontViewHolder.binding;
        RadioButton radioButton = (RadioButton) libItemBinding.radioButton;
        TextView textView = (TextView) libItemBinding.textView;
        TextClock textClock = (TextClock) libItemBinding.textClock;
        // The listener is removed before setChecked, so a recycled row's old listener does not
        // fire for this font.
        radioButton.setOnCheckedChangeListener(null);
        RadioButton radioButton2 = (RadioButton) libItemBinding.radioButton;
        // Settings are read through the holder's adapter, which is this adapter as set in
        // onCreateViewHolder.
        FontPickerAdapter adapter = fontViewHolder.adapter;
        EPredefinedFonts selected = adapter.selectedFont;
        String zoneId = adapter.timeZoneId;
        String override = adapter.formatOverride;
        String sample = adapter.sampleText;
        radioButton2.setChecked(ePredefinedFonts == selected);
        // typefaceOf is called separately for each of the two preview views.
        typeface = PredefinedFontsCompanion.typefaceOf(ePredefinedFonts);
        textView.setTypeface(typeface);
        typeface = PredefinedFontsCompanion.typefaceOf(ePredefinedFonts);
        textClock.setTypeface(typeface);
        // Sample text takes priority over the clock. The clock is hidden with GONE, so it takes no
        // space.
        if (sample != null) {
            textView.setVisibility(View.VISIBLE);
            textClock.setVisibility(View.GONE);
            textView.setText(sample);
        } else {
            textView.setVisibility(View.GONE);
            textClock.setVisibility(View.VISIBLE);
            // The override serves for both formats, so the clock looks the same in 12-hour and
            // 24-hour mode.
            if (override != null) {
                textClock.setFormat12Hour(override);
                textClock.setFormat24Hour(override);
                // A null zone id makes TextClock use the system time zone.
                textClock.setTimeZone(zoneId);
            } else {
                textClock.setFormat12Hour(adapter.format12Hour);
                textClock.setFormat24Hour(adapter.format24Hour);
                textClock.setTimeZone(zoneId);
            }
        }
        FrameLayout frameLayout = (FrameLayout) libItemBinding.frame;
        // New listeners are attached on every bind, so a recycled row always carries its current
        // font.
        frameLayout.setOnClickListener(new ActionClickListener(2, adapter, ePredefinedFonts));
        radioButton2.setOnCheckedChangeListener(new CheckedChangeListener(adapter, ePredefinedFonts, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The view is inflated without attaching it, because RecyclerView adds item views itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.viewholder_font_picker, viewGroup, false);
        FrameLayout frameLayout = (FrameLayout) inflate;
        // viewId is updated before each lookup, so the exception below names the first missing
        // view.
        int viewId = ViewIds.fontPickerItemRadioButton;
        RadioButton radioButton = (RadioButton) ViewBindingHelper.findChildViewById(viewId, inflate);
        if (radioButton != null) {
            viewId = ViewIds.fontPickerItemTextClockPreview;
            TextClock textClock = (TextClock) ViewBindingHelper.findChildViewById(viewId, inflate);
            if (textClock != null) {
                viewId = ViewIds.fontPickerItemTextPreview;
                TextView textView = (TextView) ViewBindingHelper.findChildViewById(viewId, inflate);
                if (textView != null) {
                    // The frame is passed as both the binding's root and its frame.
                    LibItemBinding libItemBinding = new LibItemBinding(frameLayout, frameLayout, radioButton, textClock, textView);
                    return new FontViewHolder(this, libItemBinding);
                }
            }
        }
        // This line is reached only when one of the three child views is missing from the inflated
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    /** The pick callback a row's click reaches (ActionClickListener kind 2): the dialog's listener. */
    @Override
    public final kotlin.jvm.functions.Function1 rowClickCallback() {
        return listener;
    }
}
