/*
 * Builds ConfigEditorViewModel over a real DataStore, with the user's zone choice in its
 * SavedStateHandle, and checks the picker's groups and the save path. The state's Success value
 * holds SnapshotGroups: the user's own themes plus five preset groups, each preset rewritten to
 * the user's zone, name, hour mode and marker. saveAndActivate writes a picked preset into the
 * first free slot and marks onboarding done. The next state read then lists the picked preset as
 * the user's only theme.
 */
package app.config2

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.SavedStateHandle
import app.config.ActiveConfigurationsRepository
import app.config.AppConfigurationsRepository
import app.config.ConfigRepository
import app.config2.groups.SnapshotGroups
import app.config2.screen.ConfigScreenState
import app.editor.EditorHelperService
import app.mirazo.Success
import app.presets.ThemePresets
import app.timezone.ConfigSupplier
import app.timezone2.ConfigurationRepository
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sk.quarofen.worldclock.base.data.ConfigId
import sk.quarofen.worldclock.base.data.DateFormat
import sk.quarofen.worldclock.base.data.MarkerPosition
import sk.quarofen.worldclock.config.data.TimezoneUserData

/** The presets give the theme picker its groups, each clock in the user's zone; a picked clock is saved into a free slot. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeGroupsTest {
    /**
     * Owns the DataStore's coroutines; cancelling it after the test releases the file.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun groupsCarryTheUsersZoneAndAPickedThemeIsSavedAndActivated() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val store: DataStore<Preferences> = PreferenceDataStoreFactory.create(scope = scope) { ConfigSupplier(context, 1).a() as File }
        val slots = AppConfigurationsRepository(store)
        val settings = ConfigRepository(store, true)
        val repository = ConfigurationRepository(store, slots, Dispatchers.IO)
        // The zone, name, false hour mode and DATE marker given here must reappear in every preset
        // below.
        val userData = TimezoneUserData(ConfigId(-1), 0L, "America/Lima", "Lima", 0f, 0f, false, MarkerPosition.DATE, DateFormat.DATE_FORMAT_LONG)
        val viewModel = ConfigEditorViewModel(
            SavedStateHandle(mapOf("argTimeZoneUserData" to userData)), settings,
            ActiveConfigurationsRepository(Dispatchers.IO, slots), repository, EditorHelperService(context),
        )

        // Group sizes in order: the user's own themes, then the black-and-white, light, dark,
        // gradient and multicolour presets.
        val groups = ((viewModel.getState().first() as ConfigScreenState).state as Success).value as SnapshotGroups
        assertEquals(listOf(1, 16, 16, 16, 16, 18), listOf(groups.myThemes, groups.bwThemes, groups.lightColorsThemes, groups.darkColorsThemes, groups.gradientThemes, groups.multicolorThemes).map { it.size })
        val all = groups.bwThemes + groups.lightColorsThemes + groups.darkColorsThemes + groups.gradientThemes + groups.multicolorThemes
        assertTrue(all.all { it.timeZoneId == "America/Lima" && it.timeZoneName == "Lima" && !it.hour24 && it.markerPosition == MarkerPosition.DATE })
        // The last multicolour preset takes its hour colour from goldPreset.
        assertEquals(ThemePresets.goldPreset.colorHours, groups.multicolorThemes.last().colorHours)

        val id = viewModel.saveAndActivate(groups.gradientThemes[3])
        // An empty store puts the first saved clock in slot 0.
        assertEquals(ConfigId(0), id)
        assertEquals("Lima", slots.getConfigurations()[0].let { (it as app.config.WidgetPreferences).configurationFlow.first().timeZoneName })
        // Saving a theme also marks onboarding as done.
        assertTrue((settings as app.appconfig.AppConfiguration).appInitDone.first())
        val mine = ((viewModel.getState().first() as ConfigScreenState).state as Success).value as SnapshotGroups
        // The picked gradient preset is now the only entry in the user's own themes, matched by
        // its second gradient colour.
        assertEquals(groups.gradientThemes[3].backgroundGradientColor2, mine.myThemes.single().backgroundGradientColor2)
    }
}
