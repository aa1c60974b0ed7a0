/*
 * Builds OnboardingViewModel over a DataStore and the city list parsed from the app's cities XML,
 * then follows its preview state. The view model's input flows are set directly, as the screen
 * would set them. Each preview() call reads the current state once and unwraps its PreviewData.
 * The preview combines these inputs with the settings, so changing the 24-hour setting alone
 * changes the marker.
 */
package app.timezone

import android.app.Application
import android.util.Size
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.SavedStateHandle
import app.config.ConfigRepository
import app.viewstate.ScreenState
import app.mirazo.Success
import java.io.File
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import preview.PreviewData
import sk.quarofen.worldclock.base.data.DateFormat
import sk.quarofen.worldclock.base.data.MarkerPosition
import timezones.TimeZonesXmlParserHolder

/** The choose-time-zone preview: the device's zone first, then the zone, marker and date format the user picks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingPreviewTest {
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun tearDown() = scope.cancel()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun previewFollowsTheDeviceZoneThenEachChoice() = runBlocking {
        // Sets the JVM default zone, which the preview shows before the user picks any zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Oslo"))
        val context = RuntimeEnvironment.getApplication()
        val store: DataStore<Preferences> = PreferenceDataStoreFactory.create(scope = scope) { ConfigSupplier(context, 1).a() as File }
        val settings = ConfigRepository(store, false)
        val viewModel = OnboardingViewModel(SavedStateHandle(), context, settings, TimeZonesXmlParserHolder({ context.resources.getXml(sk.quarofen.worldclock.R.xml.cities) }, Dispatchers.IO))
        // Reads only the first emitted state, so each call reflects whatever the inputs hold at
        // that moment.
        suspend fun preview() = ((viewModel.getState().first() as ScreenState).state as Success).value as PreviewData

        val first = preview().snapshot
        assertEquals("Europe/Oslo", first.timeZoneId)
        // Before any choice the marker sits in the time, at the top.
        assertEquals(MarkerPosition.MARKER_IN_TIME_TOP, first.markerPosition)

        (viewModel.defaultSizeFlow as MutableStateFlow<Any?>).value = SelectedByUser("Asia/Kolkata", "Kolkata", 22.5f, 88.3f)
        (viewModel.markerFlow as MutableStateFlow<Any?>).value = MarkerPosition.DATE
        (viewModel.dateFormatFlow as MutableStateFlow<Any?>).value = DateFormat.DATE_FORMAT_SHORT
        (viewModel.sizeFlow as MutableStateFlow<Any?>).value = Size(300, 100)
        // All four inputs are set before this read, so a single state reflects all of them; Size
        // is the screen size the preview is laid out for.
        val picked = preview()
        assertEquals(Size(300, 100), picked.screenSize)
        assertEquals("Kolkata", picked.snapshot.timeZoneName)
        assertEquals(MarkerPosition.DATE, picked.snapshot.markerPosition)
        assertEquals(DateFormat.DATE_FORMAT_SHORT, picked.snapshot.dateFormat)

        // In 24-hour mode no AM/PM marker is shown.
        (settings as app.appconfig.AppConfiguration).isHour24.set(true)
        // DATE was picked above, yet turning on 24-hour mode makes the marker MARKER_NONE.
        assertEquals(MarkerPosition.MARKER_NONE, preview().snapshot.markerPosition)
    }
}
