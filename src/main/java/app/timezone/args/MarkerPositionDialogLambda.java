/*
 * Coroutine body run when the time marker preference is clicked. From the view model's current
 * preview state it builds single-choice dialog arguments: the marker labels from markerList, the
 * current marker position preselected, and one enabled flag per MarkerPosition entry. It passes
 * them to FragmentViewBindings.setResult with the fragment, or passes null when there is no
 * current state. The enabled flags depend on the snapshot's showDate and showSeconds settings.
 */
package app.timezone.args;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;

import kotlin.coroutines.Continuation;

import app.functions.Function2;

import kotlin.ResultKt;
import helpers.FragmentViewBindings;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import coroutines.SuspendLambda;

import app.timezone.OnboardingViewModel;

import preview.PreviewData;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import sk.quarofen.worldclock.base.data.MarkerPosition;

import stringres.StringRes;

import sk.quarofen.worldclock.config.ui.features.choosetimezone.system.ChooseTimezoneFragment;
import sk.quarofen.worldclock.config.view.PreferenceClickView;
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

public final class MarkerPositionDialogLambda
extends SuspendLambda
implements Function2 {
    public final PreferenceClickView view;
    public final ChooseTimezoneFragment fragment;

    public MarkerPositionDialogLambda(PreferenceClickView preferenceClickView, Continuation continuation, ChooseTimezoneFragment chooseTimezoneFragment) {
        super(2, continuation);
        this.view = preferenceClickView;
        this.fragment = chooseTimezoneFragment;
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        MarkerPositionDialogLambda markerPositionDialogLambda = (MarkerPositionDialogLambda) this.create((Unit) unit, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        markerPositionDialogLambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new MarkerPositionDialogLambda(this.view, continuation, this.fragment);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        KProperty[] kPropertyArray = ChooseTimezoneFragment.delegatedProperties;
        ChooseTimezoneFragment chooseTimezoneFragment = this.fragment;
        OnboardingViewModel onboardingViewModel = chooseTimezoneFragment.getViewModel();
        PreviewData previewData = (PreviewData) onboardingViewModel.getCurrentState();
        ActionToChoiceDialog actionToChoiceDialog;
        if (previewData != null) {
            ConfigurationSnapshot configurationSnapshot = previewData.snapshot;
            int title = StringRes.pref_editor_time_marker_title;
            // The labels come from markerList while the enabled flags below follow
            // MarkerPosition.ENTRIES, so the two arrays line up only when markerList holds one
            // label per entry in that order.
            String[] stringArray = (String[]) onboardingViewModel.markerList.getValue();
            EnumEntries entries = MarkerPosition.ENTRIES;
            // EnumEntries is a list, so the initial capacity is its size; 10 would apply only to
            // an iterable of unknown size.
            ArrayList collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            Iterator iterator = entries.iterator();
            while (true) {
                Iterator enumIterator = iterator;
                if (!enumIterator.hasNext()) {
                    break;
                }
                int ordinal = ((MarkerPosition) enumIterator.next()).ordinal();
                // Some marker positions depend on whether the date or the seconds are shown
                boolean enabled = true;
                // Worked case: with showDate false and showSeconds true, ordinals 1 and 4 get
                // false and every other ordinal gets true. With showDate true and showSeconds
                // false, all flags are true.
                if (ordinal != 1) {
                    if (ordinal == 4 && configurationSnapshot.getShowSeconds()) {
                        enabled = false;
                    }
                } else {
                    enabled = configurationSnapshot.getShowDate();
                }
                collection.add(Boolean.valueOf(enabled));
            }
            boolean[] itemsEnabled = CollectionsKt.toBooleanArray(collection);
            // lastValue is the marker's ordinal, the same index ObservePreviewStateLambda uses to
            // pick the subtitle from markerList.
            int lastValue = configurationSnapshot.getMarkerPosition().ordinal();
            Intrinsics.checkNotNullParameter(stringArray, "argItems");
            // The key markerPositionKey sets this dialog's result apart from the date format
            // dialog's dateFormatKey.
            actionToChoiceDialog = new ActionToChoiceDialog(title, "markerPositionKey", stringArray, lastValue, itemsEnabled);
        } else {
            actionToChoiceDialog = null;
        }
        FragmentViewBindings.setResult(chooseTimezoneFragment, actionToChoiceDialog);
        return Unit.INSTANCE;
    }
}
