/*
 * Exercises the home-screen widget from start to finish. The shadow AppWidgetManager binds ids and
 * returns the view last drawn for each id. The configure activity, picker and editor are built by
 * hand from the intents they record, and broadcasts deliver updates, time zone changes, deletions
 * and pin callbacks. setUp initializes WorkManager with the app's own worker factory and a
 * SynchronousExecutor, then takes the Hilt component, which gives access to both the widget
 * settings repository and the app's clock list. Each test seeds app clocks or widget records, then
 * polls with await until the widget's view shows the expected zone; each test binds a widget id of
 * its own.
 */
package sk.quarofen.worldclock.widget

import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextClock
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.config.ConfigurationsList
import app.di.AppComponent
import app.presets.DefaultConfig
import app.timezone2.ConfigurationRepository
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import sk.quarofen.worldclock.MainActivity
import sk.quarofen.worldclock.R
import sk.quarofen.worldclock.base.data.AppWidgetId
import sk.quarofen.worldclock.base.data.ConfigId
import sk.quarofen.worldclock.config.ui.activity.editor.tabbed.system.EditorTabbedTranslucentBackgroundActivity
import sk.quarofen.worldclock.config.ui.activity.editor.tabbed.system.EditorTabs
import sk.quarofen.worldclock.config.ui.features.edittextdialog.system.EditTextDialog
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot
import sk.quarofen.worldclock.widget.activity.configurationpicker.system.ConfigurationPickerActivity
import sk.quarofen.worldclock.widget.activity.configurewidget.system.ConfigureWidgetActivity
import sk.quarofen.worldclock.widget.provider.WidgetDigitalClockProvider
import sk.quarofen.worldclock.widget.receiver.WidgetPinningCallbackReceiver
import widgetsettings.WidgetSettingsRepository

/** The home-screen widget, with Robolectric's AppWidgetManager as the launcher. */
@RunWith(RobolectricTestRunner::class)
class WidgetLauncherTest {
    private lateinit var context: Context
    private lateinit var appWidgetManager: AppWidgetManager
    private lateinit var component: AppComponent
    /**
     * A getter, because context is only set in setUp; a stored property would read the
     * uninitialized lateinit when the test class is constructed.
     */
    private val provider get() = ComponentName(context, WidgetDigitalClockProvider::class.java)

    /**
     * Both clocks share the same defaults but differ in zone, name and hour24, so tests can tell
     * them apart by the zone text and by 24-hour versus 12-hour patterns.
     */
    private val paris: ConfigurationSnapshot = DefaultConfig.snapshot.copy(timeZoneId = "Europe/Paris", timeZoneName = "Paris", hour24 = true)
    private val tokyo: ConfigurationSnapshot = DefaultConfig.snapshot.copy(timeZoneId = "Asia/Tokyo", timeZoneName = "Tokyo", hour24 = false)

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // The application is itself a Configuration.Provider; its worker factory is reused so
        // workers are built as the app builds them, while SynchronousExecutor runs each task on
        // the submitting thread.
        val appConfiguration = (context as Configuration.Provider).workManagerConfiguration
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setWorkerFactory(appConfiguration.workerFactory).setExecutor(SynchronousExecutor()).build(),
        )
        appWidgetManager = AppWidgetManager.getInstance(context)
        // Hilt's GeneratedComponentManager hands out the singleton component, which is cast to
        // AppComponent to reach its providers.
        component = (context as GeneratedComponentManager<*>).generatedComponent() as AppComponent
    }

    /**
     * A getter, so each use reads the provider only after setUp has set component.
     */
    private val widgets get() = component.dataStoreProvider.get() as WidgetSettingsRepository

    /** Stores [snapshots] as the app's clocks (slots [from], [from] + 1, ...), through the app's own configuration repository. */
    private fun storeClocks(vararg snapshots: ConfigurationSnapshot, from: Int = 0) = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val repository = ConfigurationRepository(
            component.preferencesProvider.get() as DataStore<Preferences>, component.timeFormatterProvider.get() as ConfigurationsList, Dispatchers.IO,
        )
        // Each save must return the slot's ConfigId, so slots have to fill in order; with from = 1
        // and two snapshots the ids must come back as 1 and 2, with timestamps 1000 and 1001.
        snapshots.forEachIndexed { i, s -> assertEquals(ConfigId(from + i), repository.saveSnapshot(1000L + i, s)) }
    }

    /** A widget id bound to the provider, as a launcher does before it configures the widget. */
    private fun bindWidget(id: Int): Int {
        // Binding only ties the id to the provider; nothing is drawn yet, which is why zoneText
        // can return null right after binding.
        shadowOf(appWidgetManager).bindAppWidgetId(id, provider)
        return id
    }

    private fun idle() {
        ShadowLooper.idleMainLooper()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Waits until [check] holds (the workers run on their own threads; the first run in a JVM loads a lot). */
    private fun <T> await(what: String, check: () -> T?): T {
        // Each round idles the main looper, runs check and sleeps 25 ms, for up to 60 s of
        // wall-clock time; the first non-null value from check is returned, so a check that
        // returns null means "not yet".
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            idle()
            check()?.let { return it }
            Thread.sleep(25)
        }
        error("timed out waiting for $what")
    }

    /**
     * Null when nothing has been drawn for the id, or when the drawn view lacks the zone text
     * view.
     */
    private fun zoneText(id: Int): String? =
        shadowOf(appWidgetManager).getViewFor(id)?.findViewById<TextView>(R.id.timeDateDigitalTimezone)?.text?.toString()

    private fun awaitDrawn(id: Int, zoneName: String): View {
        // The text only counts when it equals zoneName, so an earlier draw with another name keeps
        // the wait going.
        await("widget $id showing $zoneName") { zoneText(id)?.takeIf { it == zoneName } }
        return shadowOf(appWidgetManager).getViewFor(id)
    }

    private fun hourClock(view: View): TextClock = view.findViewById(R.id.timeDateDigitalHour)

    /** The launcher's configure step: the provider's configure activity with the widget id, as the launcher starts it. */
    private fun configure(id: Int) = Robolectric.buildActivity(
        ConfigureWidgetActivity::class.java,
        Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setComponent(ComponentName(context, ConfigureWidgetActivity::class.java))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id),
    ).setup()

    /**
     * A launcher keeps a placed widget only if its configure activity returns RESULT_OK with the
     * same EXTRA_APPWIDGET_ID; both are checked once the activity is finishing.
     */
    private fun assertFinishedOk(activity: Activity, id: Int) {
        // takeIf turns false into null, so await keeps polling until the activity is finishing.
        await("configure activity to finish") { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(id, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
    }

    @Test
    fun configuredWithTheOnlyClockTheWidgetIsDrawnWithItsZoneAndFormat() {
        storeClocks(paris)
        val id = bindWidget(11)
        val activity = configure(id).get()
        assertFinishedOk(activity, id)
        val view = awaitDrawn(id, "Paris")
        assertEquals("Europe/Paris", hourClock(view).timeZone)
        // paris has hour24 true, so the hour TextClock's 24-hour pattern must be "kk".
        assertEquals("kk", hourClock(view).format24Hour.toString())
        // A tap on the widget opens the app.
        view.findViewById<View>(R.id.digitalWidgetFrame).performClick()
        idle()
        // The click starts an activity from the widget's pending intent, not from an activity, so
        // the started intent is read from the application's shadow.
        assertEquals(ComponentName(context, MainActivity::class.java), shadowOf(context as Application).nextStartedActivity.component)
    }

    @Test
    fun updateBroadcastRedrawsAWidgetFromItsRecord() {
        val id = bindWidget(18)
        // The record is written straight into the widget settings without configuring, and the
        // assertion below shows that nothing is drawn until the update broadcast arrives.
        runBlocking { widgets.preferencesFor(AppWidgetId(id)).saveSnapshot(1L, tokyo) }
        idle()
        assertNull(zoneText(id))
        // The update broadcast names the provider and lists the ids to redraw in
        // EXTRA_APPWIDGET_IDS, here only this one.
        context.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)),
        )
        val view = awaitDrawn(id, "Tokyo")
        assertEquals("Asia/Tokyo", hourClock(view).timeZone)
        // tokyo has hour24 false, so the 12-hour pattern "hh" is checked rather than the 24-hour
        // one.
        assertEquals("hh", hourClock(view).format12Hour.toString())
    }

    @Test
    fun withoutAnyClockTheDevicesZoneIsStoredAndAssigned() {
        val id = bindWidget(12)
        // No clock is stored, yet configuration still has to finish with RESULT_OK.
        val activity = configure(id).get()
        assertFinishedOk(activity, id)
        val zone = java.util.TimeZone.getDefault().id
        // The wait is on the zone rather than on a name, since the test fixes no name for the
        // device's zone.
        val view = await("widget $id drawn") { shadowOf(appWidgetManager).getViewFor(id)?.takeIf { hourClock(it).timeZone == zone } }
        // The widget's record must also be marked active, not only drawn.
        assertTrue(runBlocking { widgets.preferencesFor(AppWidgetId(id)).isActive.flow.first() })
        assertEquals(zone, hourClock(view).timeZone)
    }

    @Test
    fun withSeveralClocksThePickerListsThemAndThePickIsAssigned() {
        storeClocks(paris, tokyo)
        val id = bindWidget(13)
        val configureController = configure(id)
        val configureActivity = configureController.get()
        // peekNextStartedActivityForResult leaves the request queued; it is polled because the
        // picker may be started only after the configure activity has loaded the clocks.
        val pickerIntent = await("picker to be started") { shadowOf(configureActivity).peekNextStartedActivityForResult() }.intent
        assertEquals(ComponentName(context, ConfigurationPickerActivity::class.java), pickerIntent.component)

        val picker = Robolectric.buildActivity(ConfigurationPickerActivity::class.java, pickerIntent).setup().get()
        val list = await("two previews") {
            picker.findViewById<RecyclerView>(R.id.configurationPickerRecyclerView)?.takeIf { rv ->
                rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                rv.layout(0, 0, 1080, 1920)
                previewsOf(rv).size >= 2
            }
        }
        // The preview is chosen by its visible text, not by position in the list.
        val tokyoPreview = previewsOf(list).first { texts(it).contains("Tokyo") }
        tokyoPreview.findViewById<View>(R.id.configurationPreviewViewHolderContent).performClick()
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val result = shadowOf(picker).resultIntent
        // tokyo was stored second, so its ConfigId is 1.
        assertEquals(1, result.getIntExtra("extra_result_config_id", -1))

        // The picker's result is handed back to the configure activity by hand, which must then
        // assign tokyo and finish.
        shadowOf(configureActivity).receiveResult(pickerIntent, Activity.RESULT_OK, result)
        assertFinishedOk(configureActivity, id)
        val view = awaitDrawn(id, "Tokyo")
        assertEquals("Asia/Tokyo", hourClock(view).timeZone)
    }

    /** A placed widget's configure screen, opened again, edits the widget's own copy of its clock. */
    @Test
    fun reconfiguringAPlacedWidgetOpensItsEditorAndTheWidgetRedraws() {
        storeClocks(paris)
        val single = bindWidget(19)
        // With one clock and no record yet, configuration finishes at once and draws Paris.
        assertFinishedOk(configure(single).get(), single)
        awaitDrawn(single, "Paris")

        // The launcher's reconfigure: the editor opens for the widget, translucent over the launcher.
        val configureActivity = configure(single).get()
        // For an id that already has a record, the activity started for a result is the
        // translucent editor, as asserted next.
        val editorIntent = await("editor to be started") { shadowOf(configureActivity).peekNextStartedActivityForResult() }.intent
        assertEquals(ComponentName(context, EditorTabbedTranslucentBackgroundActivity::class.java), editorIntent.component)
        val editor = Robolectric.buildActivity(EditorTabbedTranslucentBackgroundActivity::class.java, editorIntent).setup().get()
        // Edits wait until the editor's view model has loaded the widget's snapshot; editing
        // before that could act on no value.
        EditorTabs.idleUntil("the widget's clock is loaded") { EditorTabs.viewModel(editor).getConfigValue() != null }
        EditorTabs.click(editor.findViewById(R.id.configParamEditTimeZoneNamePref))
        val nameDialog = EditorTabs.dialog(editor, EditTextDialog::class.java)
        nameDialog.dialog!!.findViewById<EditText>(R.id.dialogEditText).setText("Cabin")
        (nameDialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        EditorTabs.savedAndShown(editor, "the name") { it.timeZoneName == "Cabin" }
        EditorTabs.tab(editor, R.id.fragment_editor_appearance)
        EditorTabs.click(editor.findViewById(R.id.configTimeZoneColorPref))
        // The literal exceeds Int.MAX_VALUE and so is a Long in Kotlin; toInt() keeps the same 32
        // bits as an ARGB Int.
        EditorTabs.pickColor(editor, 0xFF20A040.toInt())
        EditorTabs.savedAndShown(editor, "the colour") { it.colorTimeZone == 0xFF20A040.toInt() }

        // Each change is in the widget's record and on the widget; the app's own clock is as it was.
        val record = runBlocking { widgets.preferencesFor(AppWidgetId(single)).configurationFlow.first() }
        // Both changes are compared as one pair, so a failure shows the name and the colour
        // together.
        assertEquals("Cabin" to 0xFF20A040.toInt(), record.timeZoneName to record.colorTimeZone)
        // The redraw must show the new name and the new text colour together before the wait ends.
        await("widget redrawn in the new colour") {
            shadowOf(appWidgetManager).getViewFor(single)?.findViewById<TextView>(R.id.timeDateDigitalTimezone)
                ?.takeIf { it.text.toString() == "Cabin" && it.currentTextColor == 0xFF20A040.toInt() }
        }
        val appClocks = component.timeFormatterProvider.get() as ConfigurationsList
        // The app's first clock is still "Paris", so the edits went only to the widget's own copy.
        assertEquals("Paris", runBlocking { appClocks.getConfigurations()[0].configurationFlow.first() }.timeZoneName)
        editor.finish()
        // The editor's result is handed back as cancelled with no data, and the configure activity
        // must still finish OK.
        shadowOf(configureActivity).receiveResult(editorIntent, Activity.RESULT_CANCELED, null)
        assertFinishedOk(configureActivity, single)

        // Three clocks: a new widget takes the picked one; its editor, backed out of with no change, leaves it as it was.
        storeClocks(tokyo, paris.copy(timeZoneName = "Lyon"), from = 1)
        val picked = bindWidget(20)
        val placing = configure(picked).get()
        val pickerIntent = await("picker to be started") { shadowOf(placing).peekNextStartedActivityForResult() }.intent
        // The picker is not built here; its answer is supplied directly with config id 1, which
        // selects tokyo.
        shadowOf(placing).receiveResult(pickerIntent, Activity.RESULT_OK, Intent().putExtra("extra_result_config_id", 1))
        assertFinishedOk(placing, picked)
        awaitDrawn(picked, "Tokyo")
        // The record as first placed, kept to compare against the record after the editor is
        // backed out of.
        val placed = runBlocking { widgets.preferencesFor(AppWidgetId(picked)).configurationFlow.first() }
        val reopened = configure(picked).get()
        val backIntent = await("editor to be started") { shadowOf(reopened).peekNextStartedActivityForResult() }.intent
        val backed = Robolectric.buildActivity(EditorTabbedTranslucentBackgroundActivity::class.java, backIntent).setup().get()
        EditorTabs.idleUntil("the widget's clock is loaded") { EditorTabs.viewModel(backed).getConfigValue() != null }
        // Backing out without edits must finish the editor.
        backed.onBackPressedDispatcher.onBackPressed()
        assertTrue(backed.isFinishing)
        shadowOf(reopened).receiveResult(backIntent, Activity.RESULT_CANCELED, null)
        assertFinishedOk(reopened, picked)
        // The whole record must equal the one first placed, and the widget must still show Tokyo.
        assertEquals(placed, runBlocking { widgets.preferencesFor(AppWidgetId(picked)).configurationFlow.first() })
        assertEquals("Tokyo", zoneText(picked))
    }

    /**
     * Only attached children that hold a preview content view count, so other kinds of rows are
     * skipped.
     */
    private fun previewsOf(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }
        .filter { it.findViewById<View>(R.id.configurationPreviewViewHolderContent) != null }

    /**
     * Collects text from every TextView, EditText and button included, depth-first and regardless
     * of visibility.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun pinCallbackAssignsTheChosenClockToTheNewWidget() {
        storeClocks(paris, tokyo)
        val id = bindWidget(14)
        // The pin callback carries the widget id under "appWidgetId" and the clock under
        // "extra_config_id"; 1 selects tokyo.
        context.sendBroadcast(
            Intent(context, WidgetPinningCallbackReceiver::class.java).putExtra("appWidgetId", id).putExtra("extra_config_id", 1),
        )
        awaitDrawn(id, "Tokyo")
        assertTrue(runBlocking { widgets.preferencesFor(AppWidgetId(id)).isActive.flow.first() })
    }

    @Test
    fun systemTimeZoneChangeRefreshesAllWidgets() {
        val first = bindWidget(15)
        val second = bindWidget(16)
        // Records stored without a redraw: nothing is drawn until the system change.
        runBlocking {
            // Both records are written without any broadcast, so neither widget is drawn before
            // the time zone change.
            widgets.preferencesFor(AppWidgetId(first)).saveSnapshot(1L, paris)
            widgets.preferencesFor(AppWidgetId(second)).saveSnapshot(2L, tokyo)
        }
        idle()
        assertNull(zoneText(first))
        // One ACTION_TIMEZONE_CHANGED sent to the provider, naming no ids, must redraw both
        // widgets.
        context.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED).setComponent(provider))
        awaitDrawn(first, "Paris")
        awaitDrawn(second, "Tokyo")
    }

    @Test
    fun deletedWidgetLosesItsRecord() {
        storeClocks(paris)
        val id = bindWidget(17)
        assertFinishedOk(configure(id).get(), id)
        awaitDrawn(id, "Paris")
        context.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id),
        )
        // Polls until the record's isActive flag reads false after the delete broadcast.
        await("record removed") { runBlocking { widgets.preferencesFor(AppWidgetId(id)).isActive.flow.first() }.takeIf { !it } }
        // Only requires that the stored name is no longer "Paris"; it does not check what replaces
        // it.
        assertFalse(runBlocking { widgets.preferencesFor(AppWidgetId(id)).configurationFlow.first() }.timeZoneName == "Paris")
    }
}
