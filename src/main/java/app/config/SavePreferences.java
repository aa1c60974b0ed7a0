/*
 * A suspend lambda run against a PreferencesEditor that writes a complete widget setting record in
 * one pass. A few values come from the constructor arguments or are fixed: iaActive false, sortId
 * from configId, the two time zone strings, latitude and longitude zero, and hour24 from enabled.
 * Every other setting is copied from the owning WidgetPreferences as it currently stands, so those
 * objects must already hold the wanted values before this runs. create clones the captured
 * arguments onto a copy bound to the editor, and invoke runs that copy straight away; the body has
 * no suspension point.
 */
package app.config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.datastore.Invocation;
import app.datastore.PreferencesEditor;
import app.datastore.PreferencesKey;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import app.theme.flow.SettingOption;
import app.theme.flow.SettingSlider;

public final class SavePreferences extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Stored under the timezoneName key.
     */
    public final String widgetText;
    /**
     * Stored under the timezoneId key.
     */
    public final String editorText;
    /**
     * Stored under the sortId key, boxed as a Long.
     */
    public final long configId;
    /**
     * The editor handed to create.
     */
    public Object value;
    /**
     * Stored under the hour24 key.
     */
    public final boolean enabled;
    public final WidgetPreferences owner;

    public SavePreferences(WidgetPreferences owner, long configId, String editorText, String widgetText, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.configId = configId;
        this.editorText = editorText;
        this.widgetText = widgetText;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SavePreferences savePreferences = (SavePreferences) create((PreferencesEditor) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so its Unit result can be ignored and Unit returned.
        savePreferences.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = widgetText;
        // Every captured value is carried over, so the copy writes the same record as the original
        // would.
        SavePreferences savePreferences = new SavePreferences(owner, configId, editorText, str, enabled, continuation);
        savePreferences.value = obj;
        return savePreferences;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PreferencesEditor preferencesEditor = (PreferencesEditor) this.value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed start value before anything is written.
        ResultKt.throwOnFailure(obj);
        WidgetPreferences widgetPreferences = this.owner;
        // The iaActive key is taken from the owner's option, so the write lands on the same key
        // ResetPreferences removes.
        PreferencesKey preferencesKey = (PreferencesKey) widgetPreferences.iaActive.entry.key;
        Boolean bool = Boolean.FALSE;
        // getClass() throws NullPointerException if the editor is null, so a missing editor fails
        // before the first write.
        preferencesEditor.getClass();
        // iaActive is always written as false.
        preferencesEditor.set(preferencesKey, bool);
        // The long configId is boxed, so for example 42 is stored as the Long 42 under sortId.
        preferencesEditor.set((PreferencesKey) widgetPreferences.sortId.entry.key, new Long(this.configId));
        preferencesEditor.set((PreferencesKey) widgetPreferences.timezoneId.entry.key, this.editorText);
        preferencesEditor.set((PreferencesKey) widgetPreferences.timezoneName.entry.key, this.widgetText);
        // Coordinates are reset to 0.0 rather than copied from the owner.
        preferencesEditor.set((PreferencesKey) widgetPreferences.latitude.entry.key, new Float(0.0f));
        preferencesEditor.set((PreferencesKey) widgetPreferences.longitude.entry.key, new Float(0.0f));
        // The enabled flag is auto-boxed to a Boolean for the hour24 key.
        preferencesEditor.set((PreferencesKey) widgetPreferences.hour24.entry.key, this.enabled);
        SettingOption settingOption = widgetPreferences.leadingZero;
        // From here on, each option's current value is copied; these SettingOption flags use
        // value(), while the colour options below use valueOrDefault().
        preferencesEditor.set((PreferencesKey) settingOption.entry.key, settingOption.value());
        SettingOption settingOption2 = widgetPreferences.hoursBold;
        preferencesEditor.set((PreferencesKey) settingOption2.entry.key, settingOption2.value());
        SettingOption settingOption3 = widgetPreferences.showTimeSeparator;
        preferencesEditor.set((PreferencesKey) settingOption3.entry.key, settingOption3.value());
        SettingOption settingOption4 = widgetPreferences.showSeconds;
        preferencesEditor.set((PreferencesKey) settingOption4.entry.key, settingOption4.value());
        Invocation invocation = widgetPreferences.alignment;
        // Enum-backed settings are stored in converted form: the Invocation's converter turns its
        // current enum value into what the key holds.
        preferencesEditor.set((PreferencesKey) invocation.key, ((Function1) invocation.converter).invoke((Enum) invocation.value));
        SettingOption settingOption5 = widgetPreferences.colorHours;
        preferencesEditor.set((PreferencesKey) settingOption5.entry.key, settingOption5.valueOrDefault());
        SettingOption settingOption6 = widgetPreferences.colorTimeSeparator;
        preferencesEditor.set((PreferencesKey) settingOption6.entry.key, settingOption6.valueOrDefault());
        SettingOption settingOption7 = widgetPreferences.colorMinutes;
        preferencesEditor.set((PreferencesKey) settingOption7.entry.key, settingOption7.valueOrDefault());
        SettingOption settingOption8 = widgetPreferences.colorMarker;
        preferencesEditor.set((PreferencesKey) settingOption8.entry.key, settingOption8.valueOrDefault());
        SettingOption settingOption9 = widgetPreferences.colorSeconds;
        preferencesEditor.set((PreferencesKey) settingOption9.entry.key, settingOption9.valueOrDefault());
        SettingOption settingOption10 = widgetPreferences.colorDate;
        preferencesEditor.set((PreferencesKey) settingOption10.entry.key, settingOption10.valueOrDefault());
        SettingOption settingOption11 = widgetPreferences.colorTimeZone;
        preferencesEditor.set((PreferencesKey) settingOption11.entry.key, settingOption11.valueOrDefault());
        Invocation invocation2 = widgetPreferences.markerPosition;
        preferencesEditor.set((PreferencesKey) invocation2.key, ((Function1) invocation2.converter).invoke((Enum) invocation2.value));
        SettingOption settingOption12 = widgetPreferences.showDate;
        preferencesEditor.set((PreferencesKey) settingOption12.entry.key, settingOption12.value());
        Invocation invocation3 = widgetPreferences.dateFormat;
        // Date format, the three fonts and background type all go through their converters the
        // same way.
        preferencesEditor.set((PreferencesKey) invocation3.key, ((Function1) invocation3.converter).invoke((Enum) invocation3.value));
        Invocation invocation4 = widgetPreferences.timeFont;
        preferencesEditor.set((PreferencesKey) invocation4.key, ((Function1) invocation4.converter).invoke((Enum) invocation4.value));
        Invocation invocation5 = widgetPreferences.dateFont;
        preferencesEditor.set((PreferencesKey) invocation5.key, ((Function1) invocation5.converter).invoke((Enum) invocation5.value));
        Invocation invocation6 = widgetPreferences.timeZoneFont;
        preferencesEditor.set((PreferencesKey) invocation6.key, ((Function1) invocation6.converter).invoke((Enum) invocation6.value));
        Invocation invocation7 = widgetPreferences.backgroundType;
        preferencesEditor.set((PreferencesKey) invocation7.key, ((Function1) invocation7.converter).invoke((Enum) invocation7.value));
        // The three background colours are copied from the owner as they stand.
        SettingOption settingOption13 = widgetPreferences.backgroundSolidColor;
        preferencesEditor.set((PreferencesKey) settingOption13.entry.key, settingOption13.valueOrDefault());
        SettingOption settingOption14 = widgetPreferences.backgroundGradientColor1;
        preferencesEditor.set((PreferencesKey) settingOption14.entry.key, settingOption14.valueOrDefault());
        SettingOption settingOption15 = widgetPreferences.backgroundGradientColor2;
        preferencesEditor.set((PreferencesKey) settingOption15.entry.key, settingOption15.valueOrDefault());
        SettingSlider settingSlider = widgetPreferences.backgroundGradientPosition1;
        // Gradient positions come from SettingSlider options, read with value().
        preferencesEditor.set((PreferencesKey) settingSlider.entry.key, settingSlider.value());
        SettingSlider settingSlider2 = widgetPreferences.backgroundGradientPosition2;
        preferencesEditor.set((PreferencesKey) settingSlider2.entry.key, settingSlider2.value());
        Invocation invocation8 = widgetPreferences.backgroundGradientDirection;
        preferencesEditor.set((PreferencesKey) invocation8.key, ((Function1) invocation8.converter).invoke((Enum) invocation8.value));
        SettingOption settingOption16 = widgetPreferences.backgroundOpacity;
        // Opacity is copied like the colours, through valueOrDefault().
        preferencesEditor.set((PreferencesKey) settingOption16.entry.key, settingOption16.valueOrDefault());
        Invocation invocation9 = widgetPreferences.clickAction;
        preferencesEditor.set((PreferencesKey) invocation9.key, ((Function1) invocation9.converter).invoke((Enum) invocation9.value));
        // The selected-app option keeps its key in E and its current text in F; F is cast to
        // String, so a value of another type throws ClassCastException here.
        SettingOption clickSelectedAppEntry = widgetPreferences.clickSelectedApp.entry;
        preferencesEditor.set((PreferencesKey) clickSelectedAppEntry.E, (String) clickSelectedAppEntry.F);
        return Unit.INSTANCE;
    }
}
