/*
 * Runs a fresh install from the launcher through the whole add-clock flow with the AddClockSteps
 * helpers, then checks the outcome in the program's own stores as well as on screen. Robolectric
 * records started activities without launching them, so the wizard is built by hand from the
 * intent the style picker recorded. For the same reason, its result is handed back to the main
 * activity with receiveResult. A second test covers back on the first screen.
 */
package sk.quarofen.worldclock.config.ui.activity.editor.wizard.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sk.quarofen.worldclock.config.ui.AddClockSteps.*;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import app.config.WidgetPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import sk.quarofen.worldclock.base.data.BackgroundType;
import sk.quarofen.worldclock.config.ui.features.choosetimezone.system.ChooseTimezoneFragment;
import sk.quarofen.worldclock.config.ui.features.config.main.system.MainConfigFragment;
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

/**
 * A new user's first start: the program opens on the time zone screen in onboarding
 * mode; then the theme picker and the wizard, whose four steps each edit the clock with a live
 * preview, "continue" goes forward, "finish" saves it into the first free slot and returns RESULT_OK;
 * the main list shows the new clock with the onboarding screens gone, and a later start opens on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class EditorWizardActivityTest {

    /**
     * Clicks the checkbox inside a preference row rather than the row itself, then idles so the
     * resulting preview update is queued.
     */
    private static void toggle(Activity wizard, String row) {
        view(wizard, row).findViewById(id("preferenceCheckbox")).performClick();
        idle();
    }

    /**
     * Each wizard step has its own continue button whose id is built from the step name; for
     * example, General gives editorWizardGeneralContinueButton.
     */
    private static void next(Activity wizard, String step) {
        view(wizard, "editorWizard" + step + "ContinueButton").performClick();
        idle();
    }

    /**
     * The choose-time-zone toolbar's title, which the onboarding start shows as Welcome.
     */
    private static String title(Activity activity) {
        return ((Toolbar) view(activity, "chooseTimezoneToolbar")).getTitle().toString();
    }

    @Test
    public void aNewUserIsTakenThroughOnboardingAndTheWizardToTheMainList() {
        // returningUser() is not called here, so appInitDone is not set and the program opens in
        // onboarding mode.
        FragmentActivity main = startApp();
        assertTrue(shownFragment(main) instanceof ChooseTimezoneFragment);
        assertEquals("Welcome", title(main));
        openBlackAndWhiteStyles(main);
        // Style index 1 is the second row; pickStyle only returns the intent, and the next line
        // builds the wizard from it.
        Intent intent = pickStyle(main, 1);
        Activity wizard = Robolectric.buildActivity(EditorWizardActivity.class, intent).setup().get();
        idle();
        awaitPreview(wizard, "editorWizardGeneralPreviewView");
        // Opening the wizard does not yet mark init done; only the finished flow does, which is
        // checked after finish.
        assertEquals(false, first(appSettings().appInitDone));

        // General: seconds on, and the preview shows them.
        assertEquals(null, view(wizard, "editorWizardGeneralPreviewView").findViewById(id("timeDateDigitalSecond")));
        toggle(wizard, "configParamShowSecondsPref");
        // The preview is rebuilt off the main thread, so the seconds view is polled for rather
        // than asserted right after the click.
        idleUntil(() -> view(wizard, "editorWizardGeneralPreviewView").findViewById(id("timeDateDigitalSecond")) != null);
        assertTrue(view(wizard, "editorWizardGeneralPreviewView").findViewById(id("timeDateDigitalSecond")) != null);
        next(wizard, "General");
        // Appearance: bold hours.
        toggle(wizard, "configHoursBoldPref");
        next(wizard, "Appearance");
        // Background: transparent.
        view(wizard, "preferenceBackgroundTransparent").performClick();
        idle();
        next(wizard, "Background");
        // Click: finish.
        assertEquals("Finish", ((android.widget.TextView) view(wizard, "editorWizardClickContinueButton")).getText().toString());
        next(wizard, "Click");
        // The finish is awaited by polling with the looper running, because it does not happen
        // within a single idle().
        idleUntil(wizard::isFinishing);

        assertTrue(wizard.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(wizard).getResultCode());
        assertEquals(true, first(appSettings().appInitDone));
        // Slot 0 is the first free slot in a store that held no clocks, so the new clock lands
        // there.
        WidgetPreferences slot0 = (WidgetPreferences) slots().getConfigurations().get(0);
        ConfigurationSnapshot saved = (ConfigurationSnapshot) first(slot0.configurationFlow);
        assertTrue(saved.isActive());
        assertTrue(saved.getShowSeconds());
        assertTrue(saved.getHoursBold());
        assertEquals(BackgroundType.BACKGROUND_TRANSPARENT, saved.getBackgroundType());

        // Back in the themed styles, RESULT_OK leads to the main list, which shows the new clock.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null);
        idleUntil(() -> shownFragment(main) instanceof MainConfigFragment);
        assertTrue(shownFragment(main) instanceof MainConfigFragment);
        assertEquals(saved.getTimeZoneName(), awaitText(() -> view(main, "mainConfigRecyclerView"), "timeDateDigitalTimezone", saved.getTimeZoneName()));

        // The onboarding screens are gone: back on the main list closes the app.
        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(main.isFinishing());
        // A new start reads appInitDone, now true, and opens straight on the main list.
        assertTrue(shownFragment(startApp()) instanceof MainConfigFragment);
    }

    @Test
    public void backOnTheWelcomeScreenClosesTheApp() {
        FragmentActivity activity = startApp();
        assertEquals("Welcome", title(activity));
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(activity.isFinishing());
    }
}
