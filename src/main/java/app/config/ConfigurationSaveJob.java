/*
 * A coroutine body that writes a whole ConfigurationSnapshot into one widget's record during a
 * single editor call. WidgetPreferences.saveSnapshot builds it with the widget, a timestamp and
 * the snapshot, then hands it to WidgetUtils.runWithBlock, which invokes it with a
 * PreferencesEditor. create places that editor in L$0 of a fresh copy, and invokeSuspend reads it
 * from there. Plain values go to each SettingOption or SettingSlider key through stage.payload.
 * Enum-like values first pass through their Invocation converter, and the converter's output is
 * what gets stored.
 */
package app.config;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.datastore.Invocation;

import app.datastore.PreferencesEditor;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;

import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

/**
 * The arity 2 given to super matches Function2, taking the editor plus the continuation. The
 * widget, timestamp and snapshot are fixed at construction and copied into every instance that
 * create makes.
 */
public final class ConfigurationSaveJob extends SuspendLambda implements Function2<PreferencesEditor, Continuation<? super Unit>, Object> {
    /**
     * Holds the PreferencesEditor handed to create. invoke always runs the copy returned by
     * create, so the template built by saveSnapshot keeps this field empty.
     */
    public /* synthetic */ Object L$0;
    public final /* synthetic */ WidgetPreferences this$0;
    public final /* synthetic */ long $timeMillis;
    public final /* synthetic */ ConfigurationSnapshot $snapshot;

    /**
     * saveSnapshot passes a null continuation here; the real one arrives later through create.
     */
    public ConfigurationSaveJob(WidgetPreferences widgetPreferences, long timeMillis, ConfigurationSnapshot configurationSnapshot, Continuation continuation) {
        super(2, continuation);
        this.this$0 = widgetPreferences;
        this.$timeMillis = timeMillis;
        this.$snapshot = configurationSnapshot;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance per call leaves the template untouched, so each run gets its own editor
        // in L$0.
        ConfigurationSaveJob configurationSaveJob = new ConfigurationSaveJob(this.this$0, this.$timeMillis, this.$snapshot, continuation);
        configurationSaveJob.L$0 = value;
        return configurationSaveJob;
    }

    @Override
    public final Object invoke(PreferencesEditor preferencesEditor, Continuation<? super Unit> continuation) {
        // invokeSuspend has no suspension point, so this call finishes all writes and returns Unit
        // directly.
        return ((ConfigurationSaveJob) create(preferencesEditor, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result holds a failure it is rethrown here, before any key is written.
        ResultKt.throwOnFailure(result);
        PreferencesEditor preferencesEditor = (PreferencesEditor) this.L$0;
        // sortId receives the caller's timeMillis rather than a snapshot field. For widget index 2
        // it is stored as a boxed Long under "sortId#2".
        preferencesEditor.set(this.this$0.sortId.stage.payload, new Long(this.$timeMillis));
        preferencesEditor.set(this.this$0.timezoneId.stage.payload, this.$snapshot.getTimeZoneId());
        preferencesEditor.set(this.this$0.timezoneName.stage.payload, this.$snapshot.getTimeZoneName());
        // Latitude and longitude are boxed to Float to match the float keys that WidgetPreferences
        // creates for them.
        preferencesEditor.set(this.this$0.latitude.stage.payload, new Float(this.$snapshot.getLatitude()));
        preferencesEditor.set(this.this$0.longitude.stage.payload, new Float(this.$snapshot.getLongitude()));
        preferencesEditor.set(this.this$0.hour24.stage.payload, this.$snapshot.getHour24());
        preferencesEditor.set(this.this$0.leadingZero.stage.payload, this.$snapshot.getLeadingZero());
        preferencesEditor.set(this.this$0.hoursBold.stage.payload, this.$snapshot.getHoursBold());
        preferencesEditor.set(this.this$0.showTimeSeparator.stage.payload, this.$snapshot.getShowTimeSeparator());
        preferencesEditor.set(this.this$0.showSeconds.stage.payload, this.$snapshot.getShowSeconds());
        Invocation invocation = this.this$0.alignment;
        // An Invocation holds its own key and converter. The snapshot's alignment is passed
        // through the converter, and the result is written under a string key.
        preferencesEditor.set(invocation.key, ((Function1) invocation.converter).invoke(this.$snapshot.getAlignment()));
        // Each color is written as a boxed Integer under its int key, the same form in which
        // WidgetPreferences declares its default.
        preferencesEditor.set(this.this$0.colorHours.stage.payload, new Integer(this.$snapshot.getColorHours()));
        preferencesEditor.set(this.this$0.colorTimeSeparator.stage.payload, new Integer(this.$snapshot.getColorTimeSeparator()));
        preferencesEditor.set(this.this$0.colorMinutes.stage.payload, new Integer(this.$snapshot.getColorMinutes()));
        preferencesEditor.set(this.this$0.colorMarker.stage.payload, new Integer(this.$snapshot.getColorMarker()));
        preferencesEditor.set(this.this$0.colorSeconds.stage.payload, new Integer(this.$snapshot.getColorSeconds()));
        preferencesEditor.set(this.this$0.colorDate.stage.payload, new Integer(this.$snapshot.getColorDate()));
        preferencesEditor.set(this.this$0.colorTimeZone.stage.payload, new Integer(this.$snapshot.getColorTimeZone()));
        Invocation invocation2 = this.this$0.markerPosition;
        // Marker position, date format, the three fonts, background type, gradient direction and
        // click action all follow the same convert-then-store pattern as alignment.
        preferencesEditor.set(invocation2.key, ((Function1) invocation2.converter).invoke(this.$snapshot.getMarkerPosition()));
        preferencesEditor.set(this.this$0.showDate.stage.payload, this.$snapshot.getShowDate());
        Invocation invocation3 = this.this$0.dateFormat;
        preferencesEditor.set(invocation3.key, ((Function1) invocation3.converter).invoke(this.$snapshot.getDateFormat()));
        Invocation invocation4 = this.this$0.timeFont;
        preferencesEditor.set(invocation4.key, ((Function1) invocation4.converter).invoke(this.$snapshot.getTimeFont()));
        Invocation invocation5 = this.this$0.dateFont;
        preferencesEditor.set(invocation5.key, ((Function1) invocation5.converter).invoke(this.$snapshot.getDateFont()));
        Invocation invocation6 = this.this$0.timeZoneFont;
        preferencesEditor.set(invocation6.key, ((Function1) invocation6.converter).invoke(this.$snapshot.getTimeZoneFont()));
        Invocation invocation7 = this.this$0.backgroundType;
        preferencesEditor.set(invocation7.key, ((Function1) invocation7.converter).invoke(this.$snapshot.getBackgroundType()));
        // Background colors and opacity are ints, while the two gradient positions are floats,
        // matching their keys.
        preferencesEditor.set(this.this$0.backgroundSolidColor.stage.payload, new Integer(this.$snapshot.getBackgroundSolidColor()));
        preferencesEditor.set(this.this$0.backgroundGradientColor1.stage.payload, new Integer(this.$snapshot.getBackgroundGradientColor1()));
        preferencesEditor.set(this.this$0.backgroundGradientColor2.stage.payload, new Integer(this.$snapshot.getBackgroundGradientColor2()));
        preferencesEditor.set(this.this$0.backgroundGradientPosition1.stage.payload, new Float(this.$snapshot.getBackgroundGradientPosition1()));
        preferencesEditor.set(this.this$0.backgroundGradientPosition2.stage.payload, new Float(this.$snapshot.getBackgroundGradientPosition2()));
        Invocation invocation8 = this.this$0.backgroundGradientDirection;
        preferencesEditor.set(invocation8.key, ((Function1) invocation8.converter).invoke(this.$snapshot.getBackgroundGradientDirection()));
        preferencesEditor.set(this.this$0.backgroundOpacity.stage.payload, new Integer(this.$snapshot.getBackgroundOpacity()));
        Invocation invocation9 = this.this$0.clickAction;
        preferencesEditor.set(invocation9.key, ((Function1) invocation9.converter).invoke(this.$snapshot.getClickAction()));
        // clickSelectedApp is stored as the snapshot's string with no conversion.
        preferencesEditor.set(this.this$0.clickSelectedApp.stage.payload, this.$snapshot.getClickSelectedApp());
        // Flag the configuration as active once every value has been written.
        preferencesEditor.set(this.this$0.iaActive.stage.payload, Boolean.TRUE);
        // Returning Unit ends the editor block; no value is passed back to saveSnapshot beyond
        // completion.
        return Unit.INSTANCE;
    }
}
