/*
 * Coroutine body run when the date format preference is clicked. It reads the view model's current
 * preview state and, if there is one, builds single-choice dialog arguments that list every date
 * format with the current one preselected. It then passes them to FragmentViewBindings.setResult
 * with the fragment; with no current state it passes null instead. invoke makes a fresh copy
 * through create and runs it to completion with Unit.
 */
package app.timezone.args;

import kotlin.coroutines.Continuation;

import app.settings2.DateFormatOptions;

import app.functions.Function2;

import kotlin.ResultKt;
import helpers.FragmentViewBindings;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import coroutines.SuspendLambda;

import preview.PreviewData;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import sk.quarofen.worldclock.base.data.DateFormat;

import stringres.StringRes;

import sk.quarofen.worldclock.config.ui.features.choosetimezone.system.ChooseTimezoneFragment;
import sk.quarofen.worldclock.config.view.PreferenceClickView;

public final class DateFormatDialogLambda
extends SuspendLambda
implements Function2 {
    public final PreferenceClickView view;
    public final ChooseTimezoneFragment fragment;

    public DateFormatDialogLambda(PreferenceClickView preferenceClickView, Continuation continuation, ChooseTimezoneFragment chooseTimezoneFragment) {
        super(2, continuation);
        this.view = preferenceClickView;
        this.fragment = chooseTimezoneFragment;
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        DateFormatDialogLambda dateFormatDialogLambda = (DateFormatDialogLambda) this.create((Unit) unit, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        dateFormatDialogLambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new DateFormatDialogLambda(this.view, continuation, this.fragment);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        KProperty[] kPropertyArray = ChooseTimezoneFragment.delegatedProperties;
        ChooseTimezoneFragment chooseTimezoneFragment = this.fragment;
        PreviewData previewData = (PreviewData) chooseTimezoneFragment.getViewModel().getCurrentState();
        ActionToChoiceDialog actionToChoiceDialog;
        if (previewData != null) {
            int title = StringRes.pref_editor_date_format_title;
            String[] items = DateFormatOptions.formatAll(DateFormat.Companion);
            // A snapshot with no date format counts as DateFormat.DEFAULT, so lastValue is then
            // DEFAULT's ordinal. Ordinals index DateFormat.ENTRIES, which
            // TimezonePrefSelectionHandler uses to map a chosen index back to a format.
            DateFormat dateFormat = previewData.snapshot.getDateFormat();
            DateFormat defaultFormat = DateFormat.DEFAULT;
            int lastValue = (dateFormat == null ? defaultFormat : dateFormat).ordinal();
            // Throws if formatAll returned null.
            Intrinsics.checkNotNullParameter(items, "argItems");
            // No enabled array is passed for date formats, unlike the marker dialog.
            actionToChoiceDialog = new ActionToChoiceDialog(title, "dateFormatKey", items, lastValue, null);
        } else {
            actionToChoiceDialog = null;
        }
        FragmentViewBindings.setResult(chooseTimezoneFragment, actionToChoiceDialog);
        return Unit.INSTANCE;
    }
}
