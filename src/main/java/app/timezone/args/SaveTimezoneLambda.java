/*
 * Coroutine body run for the continue button. It copies the current preview snapshot's
 * configuration into a TimezoneUserData, wraps it in the navigation action to the theme picker,
 * and passes that to FragmentViewBindings.setResult with the fragment. When the view model has no
 * current state, null is passed instead. invoke runs a fresh copy from create to completion with
 * Unit.
 */
package app.timezone.args;

import android.widget.Button;

import kotlin.coroutines.Continuation;

import app.functions.Function2;

import kotlin.ResultKt;
import helpers.FragmentViewBindings;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

import preview.PreviewData;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import sk.quarofen.worldclock.config.data.TimezoneUserData;
import sk.quarofen.worldclock.config.ui.features.choosetimezone.system.ChooseTimezoneFragment;
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

public final class SaveTimezoneLambda
extends SuspendLambda
implements Function2 {
    public final Button button;
    public final ChooseTimezoneFragment fragment;

    public SaveTimezoneLambda(Button button, Continuation continuation, ChooseTimezoneFragment chooseTimezoneFragment) {
        super(2, continuation);
        this.button = button;
        this.fragment = chooseTimezoneFragment;
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        SaveTimezoneLambda saveTimezoneLambda = (SaveTimezoneLambda) this.create((Unit) unit, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        saveTimezoneLambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SaveTimezoneLambda(this.button, continuation, this.fragment);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming value is a failed Result; invoke always passes Unit.
        ResultKt.throwOnFailure(object);
        KProperty[] kPropertyArray = ChooseTimezoneFragment.delegatedProperties;
        ChooseTimezoneFragment chooseTimezoneFragment = this.fragment;
        PreviewData previewData = (PreviewData) chooseTimezoneFragment.getViewModel().getCurrentState();
        ChooseTimezoneToThemePickerAction chooseTimezoneToThemePicker;
        if (previewData != null) {
            ConfigurationSnapshot configurationSnapshot = previewData.snapshot;
            // Fields are passed in the positional order the TimezoneUserData constructor takes:
            // config id, sort id, zone id and name, latitude, longitude, the 24-hour flag, marker
            // position and date format, with null as the last argument. The date format is passed
            // as stored, possibly null, without the DEFAULT fallback that the preview and the
            // dialog use.
            TimezoneUserData timezoneUserData = new TimezoneUserData(configurationSnapshot.getConfigId_3sfXtos(), configurationSnapshot.getSortId(), configurationSnapshot.getTimeZoneId(),
                    configurationSnapshot.getTimeZoneName(), configurationSnapshot.getLatitude(), configurationSnapshot.getLongitude(), configurationSnapshot.getHour24(), configurationSnapshot.getMarkerPosition(),
                    configurationSnapshot.getDateFormat(), null);
            chooseTimezoneToThemePicker = new ChooseTimezoneToThemePickerAction(timezoneUserData);
        } else {
            chooseTimezoneToThemePicker = null;
        }
        FragmentViewBindings.setResult(chooseTimezoneFragment, chooseTimezoneToThemePicker);
        return Unit.INSTANCE;
    }
}
