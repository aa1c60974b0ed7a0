/*
 * Backs the timezone-choosing screen, used during onboarding or later. It reads the isOnboarding
 * argument from saved state and keeps four settable flows seeded with defaults. It exposes a
 * screen state that starts as Loading and is built from those flows plus the repository's 24-hour
 * setting. The preview reports its laid-out size through onConfigurationPreviewSizeChanged, which
 * feeds sizeFlow and so the state from getState. getCurrentState reads the latest value held by
 * ConfigStateHolder.
 */
package app.timezone;

import kotlin.jvm.internal.Intrinsics;

import app.timezone.args.ChooseTimezoneFragmentArgs;

import app.config.ConfigRepository;

import app.config.state.ConfigStateHolder;

import sk.quarofen.worldclock.base.data.DateFormat;
import sk.quarofen.worldclock.base.data.MarkerPosition;

import timezones.TimeZonesXmlParserHolder;

import app.mirazo.Loading;

import app.appconfig.AppConfiguration;

import app.viewstate.ScreenState;

import Q5.a0_2;

import Q5.n0_2;

import kotlinx.coroutines.flow.Flow;

import P8.d_2;

import o5.j;

import android.content.Context;
import android.util.Size;

import androidx.lifecycle.SavedStateHandle;

public final class OnboardingViewModel extends ConfigStateHolder {

    public final AppConfiguration appConfiguration;

    public final ChooseTimezoneFragmentArgs onboardingState;

    public final j timeZoneList;
    /** The marker position labels (the same lazy list; the screen's helpers read it as markerList). */
    public final j markerList;

    public final TimeZonesXmlParserHolder timeZonesXmlParserService;

    public final n0_2 sizeFlow;

    public final n0_2 defaultSizeFlow;

    public final n0_2 markerFlow;

    public final n0_2 dateFormatFlow;

    public OnboardingViewModel(SavedStateHandle savedStateHandle, Context context, AppConfiguration appConfiguration, TimeZonesXmlParserHolder timeZonesXmlParserService) {
        // The holder starts with a Loading screen state.
        super(new ScreenState(Loading.INSTANCE));

        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(appConfiguration, "appConfiguration");
        Intrinsics.checkNotNullParameter(timeZonesXmlParserService, "timeZonesXmlParserService");

        this.appConfiguration = appConfiguration;
        this.timeZonesXmlParserService = timeZonesXmlParserService;

        Boolean isOnboarding;
        // A missing key counts as onboarding. A key stored with a null value is rejected with
        // IllegalArgumentException rather than defaulted.
        if (savedStateHandle.contains("isOnboarding")) {
            isOnboarding = (Boolean) savedStateHandle.get("isOnboarding");
            if (isOnboarding == null) {
                throw new IllegalArgumentException("Argument \"isOnboarding\" of type boolean does not support null values");
            }
        } else {
            isOnboarding = Boolean.TRUE;
        }
        this.onboardingState = new ChooseTimezoneFragmentArgs(isOnboarding);
        // Both list fields share one object built around ConfigSupplier type 0, whose a() returns
        // MarkerPositionUtils.load(context).
        this.timeZoneList = new j(new ConfigSupplier(context, 0));
        this.markerList = this.timeZoneList;

        // The size starts at 0x0 until onConfigurationPreviewSizeChanged supplies the laid-out
        // size.
        this.sizeFlow = a0_2.b(new Size(0, 0));
        this.defaultSizeFlow = a0_2.b(InitialSelection.INSTANCE);
        this.markerFlow = a0_2.b(MarkerPosition.MARKER_IN_TIME_TOP);
        this.dateFormatFlow = a0_2.b(DateFormat.DATE_FORMAT_LONG);
    }

    /**
     * Returns the screen state, combined from its settings flows.
     */
    @Override
    public final Flow getState() {
        // Each call builds a new combined flow from five sources in this order: size, default
        // selection, 24-hour setting, marker position and date format. TimezoneSnapshotLambda gets
        // this view model. The cast requires appConfiguration to be a ConfigRepository, otherwise
        // ClassCastException is thrown.
        return new d_2(
                new Flow[]{
                        this.sizeFlow,
                        this.defaultSizeFlow,
                        ((ConfigRepository) this.appConfiguration).isHour24.setting.flow,
                        this.markerFlow,
                        this.dateFormatFlow
                },
                new TimezoneSnapshotLambda(this, null)
        );
    }

    /** The current preview data, null while loading (ConfigStateHolder.getConfigValue, as the screen's helpers call it). */
    public final Object getCurrentState() {
        return getConfigValue();
    }

    /** The preview's size once it is laid out (the clock is drawn to fit it). */
    public final void onConfigurationPreviewSizeChanged(Size size) {
        // Each new size replaces the previous one in sizeFlow, the first source combined in
        // getState.
        this.sizeFlow.setValue(size);
    }
}
