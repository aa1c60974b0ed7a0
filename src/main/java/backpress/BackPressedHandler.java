package backpress;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.FragmentKt;

import sk.quarofen.worldclock.config.ui.features.choosetimezone.system.ChooseTimezoneFragment;

/**
 * Back on the time zone chooser: during onboarding there is no screen before it, so back closes
 * the app; otherwise back returns to the previous screen.
 */
public final class BackPressedHandler extends OnBackPressedCallback {
    private final ChooseTimezoneFragment fragment;

    public BackPressedHandler(int kind, ChooseTimezoneFragment fragment) {
        // Enabled from the start, so every back press here reaches this callback while it is
        // registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        // The onboarding flag is read at each press, so a change made while the screen is open
        // takes effect.
        if (fragment.getViewModel().onboardingState.isOnboarding) {
            fragment.requireActivity().finish();
        } else {
            FragmentKt.findNavController(fragment).navigateUp();
        }
    }
}
