/*
 * Builds a scrolling editor page from an inflated layout and connects its rows both ways. The
 * constructor fetches every row and the ad card, throwing if one is absent; bind routes switch
 * changes and row clicks to one SettingsChangeCallback; render copies a snapshot's values into the
 * rows. The label arrays loaded once in the constructor are indexed by enum ordinal in render, so
 * their order must follow MarkerPosition and Alignment. showNativeAd swaps an ad view into the
 * card on demand.
 */
package sk.quarofen.worldclock.config.ui.features.editor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleFlows;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;

import app.coroutine.FlowCollector2;
import app.coroutine.FlowExtensions;
import app.editor.model.FragmentComponent;
import app.marker.MarkerPositionUtils;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;
import app.settings2.DateFormatOptions;
import app.ui.actions.CheckedChangeListener;
import app.ui.actions.ExportCoroutine;
import app.ui.actions.FlushCoroutine;
import app.ui.actions.ReadCoroutine;
import app.ui.actions.UpdateCoroutine;
import app.ui.actions.WriteCoroutine;

import callbacks.SettingsChangeCallback;

import kotlin.jvm.functions.Function2;

import res.ResourceArrays;

import sk.quarofen.worldclock.base.data.DateFormat;
import sk.quarofen.worldclock.config.view.PreferenceCheckboxView;
import sk.quarofen.worldclock.config.view.PreferenceClickView;
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

import util.ErrorResults;

import views.ViewBindingHelper;

/**
 * Editor page of a clock's general settings: time zone and its name, 24-hour, leading zero, date
 * and its format, seconds, time separator, marker position and alignment, and a native ad card
 * (hidden until an ad is shown). The five switches report through CheckedChangeListener types 1
 * to 5; the five other rows report their (debounced) clicks.
 */
public final class GeneralSettingsEditorView extends ScrollView {
    public static final int DEFAULT_ID = 0;

    /** The ad card: adContainer (the card), adViewContainer (where the ad view goes), progressBar. */
    public static final class NativeAdBinding {
        public final MaterialCardView adContainer;
        public final FrameLayout adViewContainer;
        public final ProgressBar progressBar;

        /**
         * Only this view builds the ad binding; progressBar may be null, since it is found without
         * the required check.
         */
        NativeAdBinding(MaterialCardView adContainer, FrameLayout adViewContainer, ProgressBar progressBar) {
            this.adContainer = adContainer;
            this.adViewContainer = adViewContainer;
            this.progressBar = progressBar;
        }
    }

    public final PreferenceClickView changeTimeZone;
    public final PreferenceClickView timeZoneName;
    public final PreferenceCheckboxView hour24;
    public final PreferenceCheckboxView leadingZero;
    public final PreferenceCheckboxView showDate;
    public final PreferenceClickView dateFormat;
    public final PreferenceCheckboxView showSeconds;
    public final PreferenceCheckboxView showTimeSeparator;
    public final PreferenceClickView markerPosition;
    public final PreferenceClickView alignment;
    public final NativeAdBinding nativeAdBinding;
    /**
     * Marker position labels, indexed by MarkerPosition ordinal in render.
     */
    private final String[] markerPositionNames;
    private final String[] alignmentNames;

    public GeneralSettingsEditorView(Context context) {
        this(context, null);
    }

    public GeneralSettingsEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must have one root view, because a ScrollView accepts only one direct child.
        LayoutInflater.from(context).inflate(LayoutIds.view_editor_general, this);
        changeTimeZone = (PreferenceClickView) require(ViewIds.configParamChangeTimeZonePref);
        timeZoneName = (PreferenceClickView) require(ViewIds.configParamEditTimeZoneNamePref);
        hour24 = (PreferenceCheckboxView) require(ViewIds.configParamHour24Pref);
        leadingZero = (PreferenceCheckboxView) require(ViewIds.configParamHourLeadingZeroPref);
        showDate = (PreferenceCheckboxView) require(ViewIds.configShowDatePref);
        dateFormat = (PreferenceClickView) require(ViewIds.configParamDateFormatPref);
        showSeconds = (PreferenceCheckboxView) require(ViewIds.configParamShowSecondsPref);
        showTimeSeparator = (PreferenceCheckboxView) require(ViewIds.configParamShowTimeSeparatorPref);
        markerPosition = (PreferenceClickView) require(ViewIds.configParamTimeMarkerPositionPref);
        alignment = (PreferenceClickView) require(ViewIds.configParamAlignmentPref);
        MaterialCardView adCard = (MaterialCardView) require(ViewIds.configNativeAdCardView);
        FrameLayout adViewContainer = (FrameLayout) require(ViewIds.configAdViewContainer);
        // Looked up inside the ad card with plain findViewById, so unlike the rows it can be null;
        // showNativeAd checks for that.
        ProgressBar progressBar = (ProgressBar) adCard.findViewById(sk.quarofen.worldclock.R.id.configNativeAdProgressBar);
        nativeAdBinding = new NativeAdBinding(adCard, adViewContainer, progressBar);
        markerPositionNames = MarkerPositionUtils.getLabels(context);
        alignmentNames = context.getResources().getStringArray(ResourceArrays.alignment);
    }

    /**
     * Finds a child by id or throws NullPointerException naming the id's resource, so a layout
     * missing any row fails when the view is built, not on first use.
     */
    private View require(int id) {
        View view = ViewBindingHelper.findView(id, this);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(id)));
        }
        return view;
    }

    /** Wires the rows to [callbacks] for as long as [owner] is started. */
    public final void bind(LifecycleOwner owner, SettingsChangeCallback callbacks) {
        // Each switch's listener carries a fixed number, 1 for hour24 through 5 for
        // showTimeSeparator, so reordering or renumbering these lines changes what each switch
        // reports. These listeners stay set whatever the lifecycle; only the click collection
        // below depends on owner.
        hour24.setOnCheckedChangeListener(new CheckedChangeListener(callbacks, 1));
        leadingZero.setOnCheckedChangeListener(new CheckedChangeListener(callbacks, 2));
        showDate.setOnCheckedChangeListener(new CheckedChangeListener(callbacks, 3));
        showSeconds.setOnCheckedChangeListener(new CheckedChangeListener(callbacks, 4));
        showTimeSeparator.setOnCheckedChangeListener(new CheckedChangeListener(callbacks, 5));
        // Each clickable row gets its own action type, built over the row and the same callbacks.
        collectClicks(owner, changeTimeZone, new ExportCoroutine(changeTimeZone, null, callbacks));
        collectClicks(owner, timeZoneName, new FlushCoroutine(timeZoneName, null, callbacks));
        collectClicks(owner, dateFormat, new ReadCoroutine(dateFormat, null, callbacks));
        collectClicks(owner, markerPosition, new UpdateCoroutine(markerPosition, null, callbacks));
        collectClicks(owner, alignment, new WriteCoroutine(alignment, null, callbacks));
    }

    /** bind, under the wizard step's name. */
    public final void navigateProUpgradeOnAdsClicked(LifecycleOwner owner, SettingsChangeCallback callbacks) {
        bind(owner, callbacks);
    }

    /**
     * The raw Function2 lets each of the five action types pass through one helper.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void collectClicks(LifecycleOwner owner, View row, Function2 action) {
        // Chains the row's click flow through debounce with 250, wraps each emission with action,
        // ties collection to owner's lifecycle and launches it in owner's lifecycle scope.
        FlowExtensions.collectIn(LifecycleFlows.flowWithLifecycle(
                new FlowCollector2(FlowExtensions.debounce(ErrorResults.viewChanges(row), 250L), action, 2),
                owner.getLifecycle()), LifecycleFlows.getLifecycleScope(owner));
    }

    /**
     * Shows [parts]' settings. The date format row needs the date shown; the marker position row
     * is for the 12-hour clock only.
     */
    public final void render(FragmentComponent parts) {
        // parts and its snapshot must be non-null, as must the marker position and alignment,
        // since their ordinal is read without a check; only the date format has a fallback.
        ConfigurationSnapshot snapshot = parts.configurationSnapshot;
        changeTimeZone.setSubtitle(snapshot.getTimeZoneId());
        timeZoneName.setSubtitle(snapshot.getTimeZoneName());
        hour24.setChecked(snapshot.getHour24());
        leadingZero.setChecked(snapshot.getLeadingZero());
        showDate.setChecked(snapshot.getShowDate());
        DateFormat format = snapshot.getDateFormat() != null ? snapshot.getDateFormat() : DateFormat.DEFAULT;
        // The subtitle is built from format and the current time, and it is recomputed on each
        // render.
        dateFormat.setSubtitle(DateFormatOptions.formatDate(format, System.currentTimeMillis()));
        dateFormat.setEnabled(snapshot.getShowDate());
        showSeconds.setChecked(snapshot.getShowSeconds());
        showTimeSeparator.setChecked(snapshot.getShowTimeSeparator());
        // Label by ordinal: MARKER_IN_TIME_TOP, ordinal 2, shows markerPositionNames[2]; an array
        // shorter than the enum throws ArrayIndexOutOfBoundsException here.
        markerPosition.setSubtitle(markerPositionNames[snapshot.getMarkerPosition().ordinal()]);
        markerPosition.setEnabled(!snapshot.getHour24());
        // Same lookup: ALIGN_CENTER, ordinal 2, shows alignmentNames[2].
        alignment.setSubtitle(alignmentNames[snapshot.getAlignment().ordinal()]);
    }

    /** render, under the wizard step's name. */
    public final void bindState(FragmentComponent parts) {
        render(parts);
    }

    /** showNativeAd, under the wizard step's name. */
    public final void setNativeAd(NativeAd nativeAd) {
        showNativeAd(nativeAd);
    }

    /** Puts [nativeAd] (its headline) into the ad card and shows the card. */
    public final void showNativeAd(NativeAd nativeAd) {
        // A new ad view is built on each call, holding only a headline text; the headline is
        // registered before the ad is attached.
        NativeAdView adView = new NativeAdView(getContext());
        TextView headline = new TextView(getContext());
        headline.setText(nativeAd.getHeadline());
        adView.addView(headline);
        adView.setHeadlineView(headline);
        adView.setNativeAd(nativeAd);
        // Clearing first makes a later ad replace the previous one instead of layering over it in
        // the FrameLayout.
        nativeAdBinding.adViewContainer.removeAllViews();
        nativeAdBinding.adViewContainer.addView(adView);
        if (nativeAdBinding.progressBar != null) {
            nativeAdBinding.progressBar.setVisibility(GONE);
        }
        // The card is made visible only here, so until an ad arrives it keeps the visibility the
        // layout gives it.
        nativeAdBinding.adContainer.setVisibility(VISIBLE);
    }
}
