/*
 * Previews a chosen font in one of three modes: a live date, a live time, or a fixed time zone
 * name. The constructor binds the common title layout, a plain preview TextView and a TextClock,
 * throwing if any is missing. Each setFontPreview method applies the font through
 * PredefinedFontsCompanion to the view it uses, makes that view VISIBLE and sets the other one
 * GONE. Exactly one preview therefore shows after any call, and the last call decides which.
 */
package sk.quarofen.worldclock.config.view;

import kotlin.jvm.internal.Intrinsics;

import holders.ViewBindingHolder;

import res.ResourceIds;
import res.ResourceLayouts;

import app.ui.binding.PreferenceBinding;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import helpers.ViewBindingHelper;

import companions.PredefinedFontsCompanion;

import timeformat.TimeFormatPatterns;

import java.util.Locale;

import sk.quarofen.worldclock.base.data.EPredefinedFonts;

public final class PreferenceFontView extends BasePreferenceView {
    /**
     * Slot first holds the common binding, second the static preview TextView and third the live
     * TextClock.
     */
    public final ViewBindingHolder binding;

    public PreferenceFontView(Context context) {
        this(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public PreferenceFontView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(ResourceLayouts.view_preference_font, this);

        int id = ResourceIds.includePreferenceCommon;
        View childView = ViewBindingHelper.findChildViewById(id, this);
        if (childView != null) {
            PreferenceBinding preferenceBinding = PreferenceBinding.bind(childView);
            id = ResourceIds.preferenceFontPreviewText;
            TextView previewTextView = (TextView) ViewBindingHelper.findChildViewById(id, this);
            if (previewTextView != null) {
                id = ResourceIds.preferenceFontPreviewTextClock;
                TextClock previewClockView = (TextClock) ViewBindingHelper.findChildViewById(id, this);
                if (previewClockView != null) {
                    binding = new ViewBindingHolder(this, preferenceBinding, previewTextView, previewClockView);

                    setOrientation(LinearLayout.HORIZONTAL);
                    applyAttributes(attributeSet);
                    return;
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(
                getResources().getResourceName(id)));
    }

    @Override // BasePreferenceView
    public TextView getSubtitleTextView() {
        TextView textView = (TextView) ((PreferenceBinding) binding.first).preferenceSubtitle;
        Intrinsics.checkNotNullExpressionValue(textView, "preferenceSubtitleTxt");
        return textView;
    }

    @Override // BasePreferenceView
    public TextView getTitleTextView() {
        TextView textView = (TextView) ((PreferenceBinding) binding.first).preferenceTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "preferenceTitleTxt");
        return textView;
    }

    /**
     * time is a time zone id that the clock renders in.
     */
    public final void setFontPreviewDate(EPredefinedFonts font, String time) {
        Intrinsics.checkNotNullParameter(font, "font");
        Intrinsics.checkNotNullParameter(time, "timeZoneId");
        // The skeleton asks for a two-digit day and a full month name; getBestDateTimePattern
        // reorders and punctuates it for the default locale.
        String dateTimePattern =
          DateFormat.getBestDateTimePattern(Locale.getDefault(), "dd MMMM");
        Intrinsics.checkNotNullExpressionValue(dateTimePattern, "getBestDateTimePattern(...)");

        TextClock clock = (TextClock) binding.third;
        clock.setVisibility(View.VISIBLE);
        // The same pattern goes to both formats because TextClock picks one according to the
        // device's 24-hour setting, and a date has no hour to differ.
        clock.setFormat12Hour(dateTimePattern);
        clock.setFormat24Hour(dateTimePattern);
        clock.setTimeZone(time);
        EPredefinedFonts.Companion.getClass();
        clock.setTypeface(PredefinedFontsCompanion.typefaceFor(font));

        TextView textView = (TextView) binding.second;
        // Hiding the text preview leaves only the ticking clock visible.
        textView.setVisibility(View.GONE);
    }

    /**
     * The three flags pass unchanged to both pattern builders, so the 12-hour and 24-hour formats
     * are built from the same options; TextClock shows whichever one matches the device setting.
     */
    public final void setFontPreviewTime(EPredefinedFonts font, String time, boolean z, boolean z2, boolean z3) {
        Intrinsics.checkNotNullParameter(font, "font");
        Intrinsics.checkNotNullParameter(time, "timeZoneId");

        TextClock clock = (TextClock) binding.third;
        clock.setVisibility(View.VISIBLE);
        clock.setFormat12Hour(
          TimeFormatPatterns.twelveHourPattern(z, z2, z3));
        clock.setFormat24Hour(
          TimeFormatPatterns.twentyFourHourPattern(z, z2, z3));
        clock.setTimeZone(time);
        EPredefinedFonts.Companion.getClass();
        clock.setTypeface(PredefinedFontsCompanion.typefaceFor(font));

        TextView textView = (TextView) this.binding.second;
        // Hiding the text preview leaves only the clock visible.
        textView.setVisibility(View.GONE);
    }

    /**
     * time here is display text, shown as-is in the chosen font rather than used as a zone id.
     */
    public final void setFontPreviewTimeZone(EPredefinedFonts font, String time) {
        Intrinsics.checkNotNullParameter(font, "font");
        Intrinsics.checkNotNullParameter(time, "timeZoneName");

        TextView textView = (TextView) binding.second;
        ((TextView) textView).setVisibility(View.VISIBLE);
        EPredefinedFonts.Companion.getClass();
        textView.setTypeface(PredefinedFontsCompanion.typefaceFor(font));
        ((TextView) textView).setText(time);

        TextClock clock = (TextClock) binding.third;
        // Hiding the clock makes this a static preview that does not update over time.
        clock.setVisibility(View.GONE);
    }

}
