/*
 * Walks the choose-time-zone screen through every setting, as a returning user who tapped add,
 * using the AddClockSteps helpers. Each change is checked where it shows: in the row subtitles, in
 * the live preview, and for the 24-hour box in the app-wide settings store. Every check waits with
 * awaitText or idleUntil, because the rows and the preview update asynchronously.
 */
package sk.quarofen.worldclock.config.ui.features.choosetimezone.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sk.quarofen.worldclock.config.ui.AddClockSteps.*;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import sk.quarofen.worldclock.config.ui.features.theme.themepicker.system.ThemePickerFragment;

/** Adding a clock, first screen: the zone, the 24-hour setting, marker and date format, with a live preview. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ChooseTimezoneFragmentTest {

    @Test
    public void theUserChoosesZoneAndFormatsThenContinuesToTheThemes() {
        FragmentActivity activity = openChooseTimezone();
        assertTrue(shownFragment(activity) instanceof ChooseTimezoneFragment);

        // Marker position and date format: the single-choice dialog; the pick is kept and shown.
        view(activity, "chooseTimezoneTimeMarkerPositionPref").performClick();
        idle();
        // Row index 3 is the fourth marker position, whose subtitle the next line expects to read
        // In the time, bottom.
        pickRow(3);
        assertEquals("In the time, bottom", awaitText(() -> view(activity, "chooseTimezoneTimeMarkerPositionPref"), "preferenceSubtitleTxt", "In the time, bottom"));
        view(activity, "chooseTimezoneDateFormatPref").performClick();
        idle();
        // The first row's label is read before picking it, so the check does not depend on how a
        // date format is rendered.
        String shortDate = text(dialog().findViewById(id("dialogRecyclerView")), "singleChoiceRadioButton");
        pickRow(0);
        assertEquals(shortDate, awaitText(() -> view(activity, "chooseTimezoneDateFormatPref"), "preferenceSubtitleTxt", shortDate));

        // "Change time zone": the time zone search; the place picked there is the preview's zone.
        view(activity, "chooseTimezoneChangeTimezoneButton").performClick();
        idle();
        searchAndPick(activity, "Tokyo");
        assertTrue(shownFragment(activity) instanceof ChooseTimezoneFragment);
        assertEquals("Tokyo", awaitText(() -> view(activity, "chooseTimezoneConfigurationPreviewView"), "timeDateDigitalTimezone", "Tokyo"));

        // The 24-hour checkbox is the app's setting.
        boolean was24 = (Boolean) first(appSettings().isHour24);
        view(activity, "chooseTimezoneParamHour24Pref").findViewById(id("preferenceCheckbox")).performClick();
        // The write lands asynchronously, so the store is polled until it holds the flipped value.
        idleUntil(() -> first(appSettings().isHour24).equals(!was24));
        assertEquals(!was24, first(appSettings().isHour24));

        // "Continue": the theme picker, its clocks in the user's zone.
        view(activity, "chooseTimezoneContinueButton").performClick();
        idle();
        assertTrue(shownFragment(activity) instanceof ThemePickerFragment);
        // The theme picker's previews use the zone picked earlier in the search.
        assertEquals("Tokyo", awaitText(() -> view(activity, "themePickerRecyclerViewBWThemes"), "timeDateDigitalTimezone", "Tokyo"));
    }
}
