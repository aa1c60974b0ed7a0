/*
 * Handles the index chosen in a single-choice dialog by writing the matching enum value into a
 * view model flow. With classId 0 the index selects a MarkerPosition stored in markerFlow. With
 * any other classId it selects a DateFormat stored in dateFormatFlow.
 */
package app.timezone.args;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.timezone.OnboardingViewModel;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import sk.quarofen.worldclock.base.data.DateFormat;
import sk.quarofen.worldclock.base.data.MarkerPosition;

import sk.quarofen.worldclock.config.ui.features.choosetimezone.system.ChooseTimezoneFragment;

public final class TimezonePrefSelectionHandler
implements Function1 {
    public final int classId;
    public final ChooseTimezoneFragment fragment;

    public TimezonePrefSelectionHandler(ChooseTimezoneFragment chooseTimezoneFragment, int n) {
        this.classId = n;
        this.fragment = chooseTimezoneFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Unboxing throws NullPointerException if the argument is null.
        int n = (Integer) o;
        // case 0 has no body, so it falls out of the switch into the marker code that follows; the
        // default branch returns before reaching that code. Example: classId 0 with index 2 sets
        // markerFlow to MarkerPosition.ENTRIES.get(2).
        switch (this.classId) {
            default: {
                KProperty[] kPropertyArray = ChooseTimezoneFragment.delegatedProperties;
                OnboardingViewModel onboardingViewModel = this.fragment.getViewModel();
                // An index outside ENTRIES throws IndexOutOfBoundsException from get.
                DateFormat dateFormat = (DateFormat) DateFormat.ENTRIES.get(n);
                Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
                MutableStateFlow mutableStateFlow = onboardingViewModel.dateFormatFlow;
                // The user's choice replaces the shown one.
                mutableStateFlow.setValue(dateFormat);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        KProperty[] kPropertyArray = ChooseTimezoneFragment.delegatedProperties;
        OnboardingViewModel onboardingViewModel = this.fragment.getViewModel();
        MarkerPosition markerPosition = (MarkerPosition) MarkerPosition.ENTRIES.get(n);
        Intrinsics.checkNotNullParameter(markerPosition, "markerPosition");
        MutableStateFlow mutableStateFlow = onboardingViewModel.markerFlow;
        // The user's choice replaces the shown one.
        mutableStateFlow.setValue(markerPosition);
        return Unit.INSTANCE;
    }
}
