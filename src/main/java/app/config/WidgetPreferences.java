/*
 * Maps one widget's clock settings onto keys of a shared preferences DataStore and exposes them as
 * individual settings and as a combined snapshot flow. The constructor builds every key with the
 * widget index as a suffix and pairs it with a default. Enum-like settings use an Invocation with
 * a reader and writer so they are kept as strings. configurationFlow reads the record through
 * ConfigFlowCollector. The three suspend methods write through runWithBlock using
 * ConfigurationSaveJob, PartialSettingsSaveJob or ResetPreferences. Those jobs read their keys
 * from these fields, so renaming a key here moves both reads and writes.
 */
package app.config;

import androidx.datastore.core.DataStore;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;


import app.theme.flow.SettingOption;
import app.theme.flow.SettingSlider;

import app.datastore.Invocation;

import keys.PreferenceKeys;

import writers.ValueWriter;

import converters.ValueReader;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.worldclock.base.data.Alignment;
import sk.quarofen.worldclock.base.data.BackgroundType;
import sk.quarofen.worldclock.base.data.ClickAction;
import sk.quarofen.worldclock.base.data.DateFormat;
import sk.quarofen.worldclock.base.data.GradientDirection;
import sk.quarofen.worldclock.base.data.MarkerPosition;

import widgets.ClockWidget;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.widget.util.WidgetUtils;

import sk.quarofen.worldclock.base.data.EPredefinedFonts;
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

public final class WidgetPreferences implements ClockWidget {
    /**
     * ConfigurationSaveJob uses the key and converter of each Invocation field to turn a
     * snapshot's enum value into the stored string.
     */
    public final Invocation alignment;
    public final Invocation backgroundGradientDirection;
    public final Invocation backgroundType;
    public final Invocation clickAction;
    public final Invocation dateFont;
    public final Invocation dateFormat;
    public final DataStore dataStore;
    public final Invocation markerPosition;
    public final Invocation timeFont;
    public final Invocation timeZoneFont;
    public final SettingOption timezoneId;
    public final SettingOption timezoneName;
    public final SettingSlider latitude;
    public final SettingSlider longitude;
    public final SettingOption hour24;
    public final SettingOption leadingZero;
    public final SettingOption hoursBold;
    public final SettingOption showTimeSeparator;
    public final SettingOption showSeconds;
    public final SettingOption colorHours;
    public final SettingOption colorTimeSeparator;
    public final SettingOption colorMinutes;
    public final SettingOption colorMarker;
    public final SettingOption colorSeconds;
    public final SettingOption colorDate;
    public final SettingOption colorTimeZone;
    public final SettingOption showDate;
    public final SettingOption backgroundSolidColor;
    public final SettingOption backgroundGradientColor1;
    public final SettingOption backgroundGradientColor2;
    public final SettingSlider backgroundGradientPosition1;
    public final SettingSlider backgroundGradientPosition2;
    public final SettingOption backgroundOpacity;
    public final SettingOption clickSelectedApp;
    /**
     * Filled by saveSnapshot with the caller's timestamp, not with any value taken from the
     * snapshot.
     */
    public final SettingSlider sortId;
    /**
     * Defaults to false, so an index that has never been saved reads as inactive until
     * ConfigurationSaveJob writes true.
     */
    public final SettingOption<Boolean> iaActive;
    /** iaActive as the Kotlin callers name it (the stored key stays "iaActive#i"). */
    public final SettingOption<Boolean> isActive;
    public final Flow<ConfigurationSnapshot> configurationFlow;
    /**
     * These static defaults are what the Invocation settings fall back to when their key is
     * absent.
     */
    public static final Alignment defaultAlignment = Alignment.ALIGN_CENTER;
    public static final MarkerPosition defaultMarkerPosition = MarkerPosition.MARKER_NONE;
    public static final DateFormat defaultDateFormat;
    public static final EPredefinedFonts defaultTimeFont;
    public static final EPredefinedFonts defaultDateFont;
    public static final EPredefinedFonts defaultTimeZoneFont;
    public static final BackgroundType defaultBackgroundType;
    public static final GradientDirection defaultGradientDirection;
    public static final ClickAction defaultClickAction;

    static {
        DateFormat.Companion.getClass();
        defaultDateFormat = DateFormat.DEFAULT;
        defaultTimeFont = EPredefinedFonts.FONT_ROBOTO_MEDIUM;
        defaultDateFont = EPredefinedFonts.FONT_ROBOTO_REGULAR;
        // The time zone text and the date text share the same default font.
        defaultTimeZoneFont = defaultDateFont;
        defaultBackgroundType = BackgroundType.BACKGROUND_GRADIENT;
        defaultGradientDirection = GradientDirection.GRADIENT_DIRECTION_180;
        defaultClickAction = ClickAction.CLICK_LAUNCH_DWC;
    }

    /**
     * Widgets sharing one store must use different indexes; two instances with the same index read
     * and write exactly the same keys.
     */
    public WidgetPreferences(DataStore preferencesHolder, int index) {
        Flow attachScope;
        Intrinsics.checkNotNullParameter(preferencesHolder, "dataStore");
        this.dataStore = preferencesHolder;
        // Every key carries the widget index so several widgets can share one store.
        this.sortId = new SettingSlider(preferencesHolder, PreferenceKeys.longKey("sortId#" + index));
        this.iaActive = new SettingOption(preferencesHolder, PreferenceKeys.booleanKey("iaActive#" + index), false);
        // Both fields point to one object, so a write through either name reaches the same key.
        this.isActive = this.iaActive;
        // timezoneId, timezoneName and clickSelectedApp are built without a default argument,
        // unlike the other settings.
        this.timezoneId = new SettingOption(preferencesHolder, PreferenceKeys.stringKey("timezoneId#" + index));
        this.timezoneName = new SettingOption(preferencesHolder, PreferenceKeys.stringKey("timezoneName#" + index));
        // Coordinates read as 0.0 until a time zone is saved for this index.
        this.latitude = new SettingSlider(preferencesHolder, PreferenceKeys.floatKey("latitude#" + index), 0.0f);
        this.longitude = new SettingSlider(preferencesHolder, PreferenceKeys.floatKey("longitude#" + index), 0.0f);
        this.hour24 = new SettingOption(preferencesHolder, PreferenceKeys.booleanKey("hour24#" + index), true);
        this.leadingZero = new SettingOption(preferencesHolder, PreferenceKeys.booleanKey("leadingZero#" + index), true);
        this.hoursBold = new SettingOption(preferencesHolder, PreferenceKeys.booleanKey("hoursBold#" + index), false);
        this.showTimeSeparator = new SettingOption(preferencesHolder, PreferenceKeys.booleanKey("showTimeSeparator#" + index), true);
        this.showSeconds = new SettingOption(preferencesHolder, PreferenceKeys.booleanKey("showSeconds#" + index), false);
        // Each enum-like setting gets its own reader and writer pair, and its key is a string key
        // because the converted value is stored rather than the enum itself.
        this.alignment = new Invocation(preferencesHolder, PreferenceKeys.stringKey("alignment#" + index), defaultAlignment, new ValueReader(22), new ValueWriter(16));
        // Color defaults are plain ints, in the same form that ConfigurationSaveJob later writes
        // from the snapshot.
        this.colorHours = new SettingOption(preferencesHolder, PreferenceKeys.intKey("colorHours#" + index), -1);
        this.colorTimeSeparator = new SettingOption(preferencesHolder, PreferenceKeys.intKey("colorTimeSeparator#" + index), -1);
        this.colorMinutes = new SettingOption(preferencesHolder, PreferenceKeys.intKey("colorMinutes#" + index), -256);
        this.colorMarker = new SettingOption(preferencesHolder, PreferenceKeys.intKey("colorMarker#" + index), -1);
        this.colorSeconds = new SettingOption(preferencesHolder, PreferenceKeys.intKey("colorSeconds#" + index), -1);
        this.colorDate = new SettingOption(preferencesHolder, PreferenceKeys.intKey("colorDate#" + index), -3355444);
        this.colorTimeZone = new SettingOption(preferencesHolder, PreferenceKeys.intKey("colorTimeZone#" + index), -3355444);
        this.markerPosition = new Invocation(preferencesHolder, PreferenceKeys.stringKey("markerPosition#" + index), defaultMarkerPosition, new ValueReader(23), new ValueWriter(8));
        this.showDate = new SettingOption(preferencesHolder, PreferenceKeys.booleanKey("showDate#" + index), true);
        this.dateFormat = new Invocation(preferencesHolder, PreferenceKeys.stringKey("dateFormat#" + index), defaultDateFormat, new ValueReader(24), new ValueWriter(9));
        this.timeFont = new Invocation(preferencesHolder, PreferenceKeys.stringKey("timeFont#" + index), defaultTimeFont, new ValueReader(25), new ValueWriter(10));
        this.dateFont = new Invocation(preferencesHolder, PreferenceKeys.stringKey("dateFont#" + index), defaultDateFont, new ValueReader(26), new ValueWriter(11));
        this.timeZoneFont = new Invocation(preferencesHolder, PreferenceKeys.stringKey("timeZoneFont#" + index), defaultTimeZoneFont, new ValueReader(27), new ValueWriter(12));
        this.backgroundType = new Invocation(preferencesHolder, PreferenceKeys.stringKey("backgroundType#" + index), defaultBackgroundType, new ValueReader(28), new ValueWriter(13));
        this.backgroundSolidColor = new SettingOption(preferencesHolder, PreferenceKeys.intKey("backgroundSolidColor#" + index), -12303292);
        this.backgroundGradientColor1 = new SettingOption(preferencesHolder, PreferenceKeys.intKey("backgroundGradientColor1#" + index), -16777216);
        this.backgroundGradientColor2 = new SettingOption(preferencesHolder, PreferenceKeys.intKey("backgroundGradientColor2#" + index), -16776961);
        // The two gradient stops default to 0.1 and 0.9, giving the first stop the lower position.
        this.backgroundGradientPosition1 = new SettingSlider(preferencesHolder, PreferenceKeys.floatKey("backgroundGradientPosition1#" + index), 0.1f);
        this.backgroundGradientPosition2 = new SettingSlider(preferencesHolder, PreferenceKeys.floatKey("backgroundGradientPosition2#" + index), 0.9f);
        this.backgroundGradientDirection = new Invocation(preferencesHolder, PreferenceKeys.stringKey("backgroundGradientDirection#" + index), defaultGradientDirection, new ValueReader(29), new ValueWriter(14));
        // Opacity defaults to 100 and is stored as an int.
        this.backgroundOpacity = new SettingOption(preferencesHolder, PreferenceKeys.intKey("backgroundOpacity#" + index), 100);
        // clickAction is read with a SettingValueReader instead of a ValueReader, while its writer
        // still comes from ValueWriter.
        this.clickAction = new Invocation(preferencesHolder, PreferenceKeys.stringKey("clickAction#" + index), defaultClickAction, new SettingValueReader(0), new ValueWriter(15));
        this.clickSelectedApp = new SettingOption(preferencesHolder, PreferenceKeys.stringKey("clickSelectedApp#" + index));
        // The same store holds every widget's keys, so any edit produces new data.
        // distinctUntilChanged passes a snapshot on only when it differs from the previous one
        // emitted.
        attachScope = FlowKt.distinctUntilChanged(new ConfigFlowCollector(WidgetUtils.wrapFlow(preferencesHolder.getData()), index, this));
        this.configurationFlow = attachScope;
    }

    public final Object saveSnapshot(long timeMillis, ConfigurationSnapshot configurationSnapshot, Continuation continuation) {
        // The job is built with a null continuation and gets the editor and continuation when
        // runWithBlock invokes it. If runWithBlock suspends, its marker is returned so the caller
        // suspends; otherwise the write has finished and Unit is returned.
        Object result = WidgetUtils.runWithBlock(this.dataStore, new ConfigurationSaveJob(this, timeMillis, configurationSnapshot, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /** Writes only the time zone and its place (lat/lng); the other settings stay. */
    public final Object saveTimeZone(String timeZoneId, String timeZoneName, float latitude, float longitude, Continuation continuation) {
        // Uses the same suspend-marker handling as saveSnapshot, but the job writes only four
        // keys, so the active flag and sortId are left as they were.
        Object result = WidgetUtils.runWithBlock(this.dataStore, new PartialSettingsSaveJob(this, timeZoneId, timeZoneName, latitude, longitude, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /** Removes every key of this record, so each setting reads its default (and the record is inactive). */
    public final Object removeConfiguration(Continuation continuation) {
        // ResetPreferences is given this instance so it can reach the same per-index keys built in
        // the constructor.
        Object result = WidgetUtils.runWithBlock(this.dataStore, new ResetPreferences(this, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
