/*
 * Robolectric tests of three wizard rules. Each test starts EditorWizardActivity from a default
 * snapshot with Oslo zone data applied and waits for its general preview. The AddClockSteps
 * helpers look up views, dialogs and ids by resource name. The tests check that the zone name
 * dialog refuses a blank name and shows an accepted name in both the row and the preview. They
 * check that two marker position rows turn off once seconds are shown and the date is hidden. They
 * also check that finishing all four steps saves the clock into the slot named by its config id,
 * with its sort id, while slot 0 stays inactive.
 */
package sk.quarofen.worldclock.config.ui.activity.editor.wizard.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sk.quarofen.worldclock.config.ui.AddClockSteps.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.config.WidgetPreferences;
import app.presets.DefaultConfig;
import app.widget.util.WidgetUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import sk.quarofen.worldclock.base.data.DateFormat;
import sk.quarofen.worldclock.base.data.MarkerPosition;
import sk.quarofen.worldclock.config.data.TimezoneUserData;
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

/** The rules the wizard rests on: the zone name must not be blank, marker rows follow date and seconds, a clock keeps its slot. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class EditorWizardRulesTest {

    /** The wizard as the themed styles start it, for the default clock in zone Oslo, config id [configId]. */
    private static Activity wizard(int configId, long sortId) {
        // Of this user data, only the name, config id and sort id are checked later. The third
        // test passes config id 3 and sort id 42 and finds both in slot 3.
        TimezoneUserData user = new TimezoneUserData(configId, sortId, "Europe/Oslo", "Oslo", 0f, 0f, false,
                MarkerPosition.MARKER_IN_TIME_TOP, DateFormat.DATE_FORMAT_MEDIUM, null);
        // The zone data is applied over the default snapshot, and the result is what the wizard
        // receives in its extra.
        ConfigurationSnapshot snapshot = WidgetUtils.Companion.applyTimezoneUserData(DefaultConfig.defaultSnapshot, user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorWizardActivity.class)
                .putExtra("extra_editor_wizard_conf_snapshot", snapshot);
        Activity wizard = Robolectric.buildActivity(EditorWizardActivity.class, intent).setup().get();
        idle();
        awaitPreview(wizard, "editorWizardGeneralPreviewView");
        return wizard;
    }

    /**
     * Opens the marker position dialog, reads by adapter position whether each row's item view is
     * enabled, then dismisses the dialog, so it can be called again after settings change. Every
     * row must already have a view holder once the dialog is shown.
     */
    private static boolean[] markerRowsEnabled(Activity wizard) {
        view(wizard, "configParamTimeMarkerPositionPref").performClick();
        idle();
        RecyclerView rows = dialog().findViewById(id("dialogRecyclerView"));
        boolean[] enabled = new boolean[rows.getAdapter().getItemCount()];
        for (int i = 0; i < enabled.length; i++) {
            enabled[i] = rows.findViewHolderForAdapterPosition(i).itemView.isEnabled();
        }
        dialog().dismiss();
        idle();
        return enabled;
    }

    @Test
    public void aBlankTimeZoneNameIsRefusedAndANameIsKept() {
        // Config id -1 and sort id 0; this test looks only at the name dialog.
        Activity wizard = wizard(-1, 0L);
        view(wizard, "configParamEditTimeZoneNamePref").performClick();
        idle();
        AlertDialog dialog = (AlertDialog) dialog();
        EditText field = dialog.findViewById(id("dialogEditText"));
        assertEquals("Oslo", field.getText().toString());
        // A name of only spaces counts as blank: the field shows an error and the positive button
        // is disabled.
        field.setText("   ");
        assertTrue(((TextInputLayout) dialog.findViewById(id("dialogEditTextInputLayout"))).getError() != null);
        assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        // A name that is not blank clears the error.
        field.setText("Home");
        assertEquals(null, ((TextInputLayout) dialog.findViewById(id("dialogEditTextInputLayout"))).getError());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // awaitText polls until the row's subtitle and the zone text in the preview both read
        // Home, so a late update still passes.
        assertEquals("Home", awaitText(() -> view(wizard, "configParamEditTimeZoneNamePref"), "preferenceSubtitleTxt", "Home"));
        assertEquals("Home", awaitText(() -> view(wizard, "editorWizardGeneralPreviewView"), "timeDateDigitalTimezone", "Home"));
    }

    @Test
    public void markerNextToTheDateNeedsTheDateAndInPlaceOfSecondsNeedsNoSeconds() {
        Activity wizard = wizard(-1, 0L);
        // Rows 1 and 4 are enabled at the start; each call opens the dialog again.
        assertTrue(markerRowsEnabled(wizard)[1]);
        assertTrue(markerRowsEnabled(wizard)[4]);
        // After the seconds and date checkboxes are flipped, the preview shows seconds and no
        // date, which the wait below confirms before the dialog is read.
        view(wizard, "configParamShowSecondsPref").findViewById(id("preferenceCheckbox")).performClick();
        view(wizard, "configShowDatePref").findViewById(id("preferenceCheckbox")).performClick();
        idle();
        // The preview shows the seconds and no date any more: the state the dialog reads is the edited one.
        idleUntil(() -> {
            android.view.View preview = view(wizard, "editorWizardGeneralPreviewView");
            android.view.View date = preview.findViewById(id("timeDateDigitalDate"));
            return preview.findViewById(id("timeDateDigitalSecond")) != null && (date == null || !date.isShown());
        });
        boolean[] enabled = markerRowsEnabled(wizard);
        // With seconds shown and no date, rows 1 and 4 are disabled while rows 0, 2 and 3 stay
        // enabled.
        assertFalse(enabled[1]);
        assertFalse(enabled[4]);
        assertTrue(enabled[0] && enabled[2] && enabled[3]);
    }

    @Test
    public void aClockOfASlotIsSavedBackIntoThatSlotWithItsSortId() {
        Activity wizard = wizard(3, 42L);
        // Pressing each step's continue button in order walks the wizard to its end; the step
        // names make up the button ids.
        for (String step : new String[] {"General", "Appearance", "Background", "Click"}) {
            view(wizard, "editorWizard" + step + "ContinueButton").performClick();
            idle();
        }
        // The wizard finishes asynchronously, so the test polls until it is finishing before it
        // reads the result.
        idleUntil(wizard::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(wizard).getResultCode());
        // Slot 3 is the config id passed in, and sort id 42 comes from the user data, so a match
        // shows the clock kept both.
        ConfigurationSnapshot slot3 = (ConfigurationSnapshot) first(((WidgetPreferences) slots().getConfigurations().get(3)).configurationFlow);
        assertTrue(slot3.isActive());
        assertEquals(42L, slot3.getSortId());
        assertEquals("Oslo", slot3.getTimeZoneName());
        // Slot 0 stays inactive, so the save did not land in slot 0.
        assertFalse(((ConfigurationSnapshot) first(((WidgetPreferences) slots().getConfigurations().get(0)).configurationFlow)).isActive());
    }
}
