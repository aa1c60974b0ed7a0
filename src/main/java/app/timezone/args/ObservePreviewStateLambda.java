/*
 * Coroutine body that renders each preview state the fragment observes. create stores the emitted
 * value in state, and invokeSuspend switches on the screen state inside it. While loading, it
 * hides the digital widget and shows the progress indicator of the preview's timezone item. Once
 * ready, it binds the preview and fills the settings controls from the snapshot. Any other screen
 * state type throws NoWhenBranchMatchedException.
 */
package app.timezone.args;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.config.state.ConfigState;

import kotlin.coroutines.Continuation;

import app.binding2.TimeZoneItemBinding;

import app.settings2.DateFormatOptions;

import app.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.NoWhenBranchMatchedException;

import coroutines.SuspendLambda;

import preview.PreviewData;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import screenstate.ScreenTrackingLoading;
import screenstate.ScreenTrackingReady;
import screenstate.ScreenTrackingState;

import sk.quarofen.worldclock.base.data.DateFormat;

import uistate.ConfigStateValue;

import app.ui.binding.DigitalWidgetBinding;

import sk.quarofen.worldclock.config.ui.features.choosetimezone.system.ChooseTimezoneFragment;
import sk.quarofen.worldclock.config.ui.features.editor.views.ConfigurationPreviewView;
import sk.quarofen.worldclock.config.view.BasePreferenceView;
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;
import android.view.View;

public final class ObservePreviewStateLambda
extends SuspendLambda
implements Function2 {
    public Object state;
    public final ChooseTimezoneFragment fragment;

    public ObservePreviewStateLambda(ChooseTimezoneFragment chooseTimezoneFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = chooseTimezoneFragment;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        ObservePreviewStateLambda observePreviewStateLambda = (ObservePreviewStateLambda) this.create((ConfigStateValue) object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        observePreviewStateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ObservePreviewStateLambda observePreviewStateLambda = new ObservePreviewStateLambda(this.fragment, continuation);
        // Each emission gets its own instance, so the value read in invokeSuspend is the one this
        // run was created for.
        observePreviewStateLambda.state = object;
        return observePreviewStateLambda;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ConfigState configState = (ConfigStateValue) this.state;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        ScreenTrackingState screenState = configState.state;
        ChooseTimezoneFragment fragment = this.fragment;
        if (screenState instanceof ScreenTrackingLoading) {
            KProperty[] kPropertyArray = ChooseTimezoneFragment.delegatedProperties;
            TimeZoneItemBinding timezoneItem = fragment.getBinding().configurationPreview.timezoneItem;
            ((DigitalWidgetBinding) timezoneItem.binding).root.setVisibility(View.GONE);
            ((CircularProgressIndicator) timezoneItem.clockView).show();
        } else {
            if (!(screenState instanceof ScreenTrackingReady)) {
                throw new NoWhenBranchMatchedException();
            }
            KProperty[] kPropertyArray = ChooseTimezoneFragment.delegatedProperties;
            ConfigurationPreviewView configurationPreview = fragment.getBinding().configurationPreview;
            // The ready state's value is read through app.mirazo.Success and must be a
            // PreviewData.
            Object value = ((app.mirazo.Success) screenState).value;
            PreviewData previewData = (PreviewData) value;
            ConfigurationSnapshot snapshot = previewData.snapshot;
            configurationPreview.bind(previewData.screenSize, snapshot);
            ((DigitalWidgetBinding) fragment.getBinding().configurationPreview.timezoneItem.binding).frame.setClickable(false);
            // The loading indicator is hidden and the content shown only in this ready branch; the
            // loading branch touches only the preview item.
            fragment.getBinding().loadingIndicator.hide();
            fragment.getBinding().contentView.setVisibility(View.VISIBLE);
            fragment.getBinding().paramHour24Pref.setChecked(((PreviewData) value).snapshot.getHour24());
            // Worked case: with hour24 true the 24-hour checkbox is checked and the time marker
            // preference is disabled; with hour24 false the checkbox is unchecked and the
            // preference enabled.
            fragment.getBinding().timeMarkerPositionPref.setEnabled(!((PreviewData) value).snapshot.getHour24());
            // The marker ordinal indexes markerList directly, so the list needs at least as many
            // labels as there are marker positions, or this throws ArrayIndexOutOfBoundsException.
            fragment.getBinding().timeMarkerPositionPref
                    .setSubtitle(((String[]) fragment.getViewModel().markerList.getValue())[((PreviewData) value).snapshot.getMarkerPosition().ordinal()]);
            BasePreferenceView basePreferenceView = fragment.getBinding().dateFormatPref;
            DateFormat dateFormat = ((PreviewData) value).snapshot.getDateFormat();
            // A missing date format falls back to DateFormat.DEFAULT, matching the preselection in
            // DateFormatDialogLambda.
            if (dateFormat == null) {
                dateFormat = DateFormat.DEFAULT;
            }
            // The subtitle formats the current time with the chosen format, computed once per
            // emission.
            long currentTimeMillis = System.currentTimeMillis();
            basePreferenceView.setSubtitle(DateFormatOptions.format(dateFormat, currentTimeMillis));
        }
        return Unit.INSTANCE;
    }
}
