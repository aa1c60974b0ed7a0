/*
 * Drives the add-clock flow from the choose-time-zone screen into the theme picker, checks its six
 * theme groups, then opens one group's full list and picks a style. The helpers come from
 * AddClockSteps through the static import. They find views by id-name strings, and idle and
 * idleUntil let the looper run until a condition holds. The intent produced by the style pick must
 * target the wizard and carry a snapshot in the JVM's default zone, since no zone was chosen on
 * the way.
 */
package sk.quarofen.worldclock.config.ui.features.theme.themepicker.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sk.quarofen.worldclock.config.ui.AddClockSteps.*;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import sk.quarofen.worldclock.config.ui.activity.editor.wizard.system.EditorWizardActivity;
import sk.quarofen.worldclock.config.ui.features.theme.dorteren.system.DorteRenFragment;
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

/** Adding a clock: the theme picker's six groups, a group's styles, a style opens the wizard with it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ThemePickerFragmentTest {

    @Test
    public void aStyleOfAGroupOpensTheWizardWithThatClockInTheUsersZone() {
        FragmentActivity activity = openChooseTimezone();
        view(activity, "chooseTimezoneContinueButton").performClick();
        // The wait covers only the multicolour group; the loop below asserts the other groups
        // without polling, so they must already be filled by then.
        idleUntil(() -> view(activity, "themePickerRecyclerViewMulticolorThemes") != null
                && ((RecyclerView) view(activity, "themePickerRecyclerViewMulticolorThemes")).getAdapter().getItemCount() > 0);
        assertTrue(shownFragment(activity) instanceof ThemePickerFragment);
        String[] groups = {"MyThemes", "BWThemes", "LightColorsThemes", "DarkColorsThemes", "GradientThemes", "MulticolorThemes"};
        for (String group : groups) {
            // The group name is the assertion message, so a failure names the group that came up
            // empty.
            assertTrue(group, ((RecyclerView) view(activity, "themePickerRecyclerView" + group)).getAdapter().getItemCount() > 0);
        }
        assertEquals("Black and white", text(view(activity, "themePickerSeparatorBWThemes"), "themesSeparatorNameTxt"));

        view(activity, "themePickerSeparatorBWThemes").findViewById(id("themesSeparatorShowAllTxtBtn")).performClick();
        idle();
        // pickStyle is given position 1, so the wait asks for more than one child in the list.
        idleUntil(() -> view(activity, "dorteRenRecyclerView") != null && ((RecyclerView) view(activity, "dorteRenRecyclerView")).getChildCount() > 1);
        assertTrue(shownFragment(activity) instanceof DorteRenFragment);
        Intent wizard = pickStyle(activity, 1);
        assertEquals(EditorWizardActivity.class.getName(), wizard.getComponent().getClassName());
        // The two-argument getParcelableExtra needs API 33 or later.
        ConfigurationSnapshot snapshot = wizard.getParcelableExtra("extra_editor_wizard_conf_snapshot", ConfigurationSnapshot.class);
        // No zone was picked on the way, so the expected id is the JVM's default time zone.
        assertEquals(TimeZone.getDefault().getID(), snapshot.getTimeZoneId());
    }
}
