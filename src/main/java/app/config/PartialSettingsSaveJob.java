/*
 * A coroutine body that WidgetPreferences.saveTimeZone uses to write only a widget's time zone id,
 * its display name and its coordinates. It has the same shape as ConfigurationSaveJob: create
 * copies the captured values into a new instance and keeps the PreferencesEditor in L$0, and
 * invokeSuspend then writes four keys through put. Every other key of the record, the active flag
 * included, keeps whatever value it already had.
 */
package app.config;

import kotlin.jvm.functions.Function2;

import app.datastore.PreferencesEditor;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;

public final class PartialSettingsSaveJob extends SuspendLambda implements Function2<PreferencesEditor, Continuation<? super Unit>, Object> {
    public /* synthetic */ Object L$0;
    public final /* synthetic */ WidgetPreferences this$0;
    public final /* synthetic */ String $timeZoneId;
    public final /* synthetic */ String $timeZoneName;
    public final /* synthetic */ float $latitude;
    public final /* synthetic */ float $longitude;

    /**
     * The continuation is null when the job is built by saveTimeZone; create supplies the real
     * one.
     */
    public PartialSettingsSaveJob(WidgetPreferences widgetPreferences, String timeZoneId, String timeZoneName, float latitude, float longitude, Continuation continuation) {
        super(2, continuation);
        this.this$0 = widgetPreferences;
        this.$timeZoneId = timeZoneId;
        this.$timeZoneName = timeZoneName;
        this.$latitude = latitude;
        this.$longitude = longitude;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PartialSettingsSaveJob partialSettingsSaveJob = new PartialSettingsSaveJob(this.this$0, this.$timeZoneId, this.$timeZoneName, this.$latitude, this.$longitude, continuation);
        partialSettingsSaveJob.L$0 = value;
        return partialSettingsSaveJob;
    }

    @Override
    public final Object invoke(PreferencesEditor preferencesEditor, Continuation<? super Unit> continuation) {
        // The job has no suspension point, so invoking it completes all four writes immediately.
        return ((PartialSettingsSaveJob) create(preferencesEditor, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any key is touched.
        ResultKt.throwOnFailure(result);
        PreferencesEditor preferencesEditor = (PreferencesEditor) this.L$0;
        preferencesEditor.put(this.this$0.timezoneId.stage.payload, this.$timeZoneId);
        preferencesEditor.put(this.this$0.timezoneName.stage.payload, this.$timeZoneName);
        // The coordinates are boxed to Float to fit the float keys behind latitude and longitude.
        preferencesEditor.put(this.this$0.latitude.stage.payload, new Float(this.$latitude));
        preferencesEditor.put(this.this$0.longitude.stage.payload, new Float(this.$longitude));
        return Unit.INSTANCE;
    }
}
