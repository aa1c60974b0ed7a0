/*
 * Checks the clock configuration and settings stores directly on their DataStore files, with no
 * DI. store(type) opens a preferences DataStore over the file ConfigSupplier picks, on an IO scope
 * remembered in scopes. closeStores and tearDown end those scopes so the same file can be opened
 * again. Repositories are built over one store each: a ConfigurationRepository plus an
 * AppConfigurationsRepository over the same store. The tests save, duplicate, remove, reset and
 * reorder clocks across the ten slots, and read settings and review bookkeeping back through their
 * flows.
 */
package app.config

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import app.presets.DefaultConfig
import app.state.AppConfigurationSnapshot
import app.timezone.ConfigSupplier
import app.timezone2.ConfigurationRepository
import app.timezone2.swapSortIds
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sk.quarofen.worldclock.base.data.Alignment
import sk.quarofen.worldclock.base.data.BackgroundType
import sk.quarofen.worldclock.base.data.ClickAction
import sk.quarofen.worldclock.base.data.ConfigId
import sk.quarofen.worldclock.base.data.DateFormat
import sk.quarofen.worldclock.base.data.EPredefinedFonts
import sk.quarofen.worldclock.base.data.EnumAppTheme
import sk.quarofen.worldclock.base.data.GradientDirection
import sk.quarofen.worldclock.base.data.MarkerPosition
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot

/** Clock configurations and settings stored on the app's DataStore files and read back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigurationStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Every scope a store was opened on, kept so closeStores can end them all.
     */
    private val scopes = mutableListOf<CoroutineScope>()

    /** The store of the file ConfigSupplier names for [type] (1 app config, 3 product config), as the DI makes it. */
    private fun store(type: Int): DataStore<Preferences> {
        // SupervisorJob keeps one failed write from cancelling the scope; this Job is what
        // closeStores cancels.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        scopes += scope
        return PreferenceDataStoreFactory.create(scope = scope) { ConfigSupplier(context, type).a() as File }
    }

    /** Closes the open stores (one store per file may be active), so a new one can open the same file. */
    private suspend fun closeStores() {
        // cancelAndJoin waits until the store's coroutines have finished, so a store opened right
        // afterwards finds the file free. The !! holds because every scope here was created with a
        // Job.
        scopes.forEach { it.coroutineContext[Job]!!.cancelAndJoin() }
        scopes.clear()
    }

    @After
    fun tearDown() = runBlocking { closeStores() }

    /**
     * The repository and its slot list share one store, so each sees the other's writes.
     */
    private fun repository(dataStore: DataStore<Preferences>) =
        ConfigurationRepository(dataStore, AppConfigurationsRepository(dataStore), Dispatchers.IO)

    /**
     * Almost every field differs from the defaults, so a read-back that drops or swaps a field
     * fails the equality checks.
     */
    private val paris: ConfigurationSnapshot = DefaultConfig.snapshot.copy(
        timeZoneId = "Europe/Paris", timeZoneName = "Paris", latitude = 48.85f, longitude = 2.35f,
        hour24 = false, leadingZero = false, hoursBold = true, showTimeSeparator = false, showSeconds = true,
        alignment = Alignment.ALIGN_NORMAL, colorHours = 1, colorTimeSeparator = 2, colorMinutes = 3, colorMarker = 4,
        colorSeconds = 5, colorDate = 6, colorTimeZone = 7, markerPosition = MarkerPosition.MARKER_IN_TIME_BOTTOM,
        showDate = false, dateFormat = DateFormat.DATE_FORMAT_FULL, timeFont = EPredefinedFonts.FONT_NOTO_SERIF,
        dateFont = EPredefinedFonts.FONT_CUTIVE_MONO, timeZoneFont = EPredefinedFonts.FONT_DANCING_SCRIPT,
        backgroundType = BackgroundType.BACKGROUND_SOLID_COLOR, backgroundSolidColor = 8, backgroundGradientColor1 = 9,
        backgroundGradientColor2 = 10, backgroundGradientPosition1 = 0.25f, backgroundGradientPosition2 = 0.75f,
        backgroundGradientDirection = GradientDirection.GRADIENT_DIRECTION_90, backgroundOpacity = 40,
        clickAction = ClickAction.CLICK_LAUNCH_APP, clickSelectedApp = "org.example.app",
    )

    @Test
    fun savedConfigurationIsReadBackWholeByANewRepositoryOverTheSameFile() = runBlocking {
        // The first save into an empty store lands in slot 0 and takes 1234 as its sortId.
        val id = repository(store(1)).saveSnapshot(1234L, paris)
        assertEquals(ConfigId(0), id)
        // Closing first makes the read below come from a new store over the same file, not from
        // the cache of the one that wrote it.
        closeStores()

        val slots = (AppConfigurationsRepository(store(1)) as ConfigurationsList).getConfigurations()
        // The read-back equals what was saved apart from configId, sortId and isActive, which the
        // save sets; slot 1 stays inactive.
        assertEquals(paris.copy(configId = ConfigId(0), sortId = 1234L, isActive = true), slots[0].configurationFlow.first())
        assertFalse(slots[1].isActive.first())
    }

    @Test
    fun duplicateGoesToTheFirstFreeSlotAndNothingIsSavedWhenAllTenAreTaken() = runBlocking {
        val repository = repository(store(1))
        repository.saveSnapshot(1L, paris)
        repository.saveSnapshot(2L, DefaultConfig.snapshot)
        // Slot 0 holds Paris and slot 1 the defaults, so refreshing slot 0 copies Paris into the
        // first free slot, 2.
        repository.refreshConfiguration(ConfigId(0))
        val slots = repository.configurationsList.getConfigurations()
        val copy = slots[2].configurationFlow.first()
        // The test does not fix the copy's sortId, so the expected value takes it from the copy.
        assertEquals(paris.copy(configId = ConfigId(2), sortId = copy.sortId, isActive = true), copy)

        // Seven more saves fill slots 3 to 9, so all ten are active.
        repeat(7) { repository.saveSnapshot(10L + it, DefaultConfig.snapshot) }
        assertTrue(slots.all { it.isActive.first() })
        // With no free slot, saving a snapshot without its own slot returns ConfigId(-1) and
        // writes nothing.
        assertEquals(ConfigId(-1), repository.saveSnapshot(99L, paris))
        // A configuration with its own slot is saved there even when all are taken.
        assertEquals(ConfigId(5), repository.saveSnapshot(100L, paris.copy(configId = ConfigId(5))))
        assertEquals("Paris", slots[5].configurationFlow.first().timeZoneName)
    }

    @Test
    fun removedConfigurationReadsTheDefaultsAndIsFreeAgain() = runBlocking {
        val repository = repository(store(1))
        repository.saveSnapshot(1L, paris)
        val slot = repository.configurationsList.getConfigurations()[0]
        slot.removeConfiguration()
        // The sortId and isActive expected here are the defaults' own, unlike the reset case
        // below, where sortId is left open.
        assertEquals(DefaultConfig.snapshot.copy(configId = ConfigId(0), timeZoneId = "", timeZoneName = ""), slot.configurationFlow.first())
        assertEquals(ConfigId(0), repository.saveSnapshot(2L, DefaultConfig.snapshot))
    }

    @Test
    fun resetSlotIsAnInactiveEmptyZoneWithDefaultStyles() = runBlocking {
        val repository = repository(store(1))
        repository.saveSnapshot(1L, paris)
        // createConfigurationSnapshot on slot 0 overwrites the saved Paris clock: the read-back is
        // the defaults with an empty zone.
        repository.createConfigurationSnapshot(ConfigId(0))
        val reset = repository.configurationsList.getConfigurations()[0].configurationFlow.first()
        assertEquals(DefaultConfig.snapshot.copy(configId = ConfigId(0), sortId = reset.sortId, timeZoneId = "", timeZoneName = ""), reset)
    }

    @Test
    fun sortIdsAreSwapped() = runBlocking {
        val repository = repository(store(1))
        repository.saveSnapshot(100L, paris)
        repository.saveSnapshot(200L, DefaultConfig.snapshot)
        // Each id is paired with the sortId it receives: slot 0 had 100 and gets 200, and slot 1
        // had 200 and gets 100.
        repository.swapSortIds(ConfigId(0), 200L, ConfigId(1), 100L)
        val slots = repository.configurationsList.getConfigurations()
        assertEquals(200L, slots[0].configurationFlow.first().sortId)
        assertEquals(100L, slots[1].configurationFlow.first().sortId)
    }

    @Test
    fun appSettingChangeIsSeenByItsFlow() = runBlocking {
        val settings = ConfigRepository(store(1), true)
        // On an empty store the snapshot's second field is THEME_DEFAULT and its fourth is true;
        // the fourth follows isHour24 and becomes false after the set below.
        assertEquals(AppConfigurationSnapshot(false, EnumAppTheme.THEME_DEFAULT, false, true), settings.configStore.first())
        settings.appTheme.set(EnumAppTheme.THEME_DARK)
        settings.isHour24.set(false)
        assertEquals(EnumAppTheme.THEME_DARK, settings.appTheme.first())
        assertEquals(AppConfigurationSnapshot(false, EnumAppTheme.THEME_DARK, false, false), settings.configStore.first())
    }

    @Test
    fun reviewBookkeepingIsSeenByItsFlow() = runBlocking {
        // Review bookkeeping lives in the type 3 file. The two setters write separate values that
        // requestsForReview reads back as one snapshot.
        val product = ProductConfigurationStore(store(3))
        product.totalRequestsForReviewCount.set(3L)
        product.lastRequestForReviewDate.set(50L)
        val snapshot = product.requestsForReview.first()
        assertEquals(50L, snapshot.dateOfLastRequestForReview)
        assertEquals(3L, snapshot.totalRequestsForReviewCount)
    }
}
