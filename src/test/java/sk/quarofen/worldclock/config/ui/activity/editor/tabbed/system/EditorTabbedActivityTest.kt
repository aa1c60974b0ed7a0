/*
 * Robolectric tests of the tabbed editor host, driven through the EditorTabs helpers. Opening the
 * editor by config id shows that configuration in the preview, with four bottom tabs in a fixed
 * order, each leading to its own settings fragment. Starting with neither a config id nor a widget
 * id ends in an IllegalArgumentException, caught on the thread's handler. Editing the clock of a
 * bound widget stores the new name in that widget's settings and enqueues new unique redraw work.
 * Loads and stores finish asynchronously, so each test idles the main looper and polls until a
 * condition holds.
 */
package sk.quarofen.worldclock.config.ui.activity.editor.tabbed.system

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.work.WorkManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sk.quarofen.worldclock.R
import sk.quarofen.worldclock.config.ui.features.edittextdialog.system.EditTextDialog
import sk.quarofen.worldclock.config.ui.features.editor.views.ConfigurationPreviewView
import sk.quarofen.worldclock.widget.provider.WidgetDigitalClockProvider
import java.time.Duration
import kotlinx.coroutines.flow.first
import sk.quarofen.worldclock.base.data.AppWidgetId
import widgetsettings.WidgetSettingsRepository

/** The tabbed editor's host: what it loads, the preview, the four tabs, and the refresh of the widget that shows the clock. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class EditorTabbedActivityTest {

    @Test
    fun opensTheConfigurationWithPreviewAndFourTabs() {
        // open waits until the view model has a preview value, so the configuration the preview
        // shows can be read at once.
        val activity = EditorTabs.open(2)
        assertEquals(2, EditorTabs.shown(activity).getConfigId_3sfXtos())
        assertTrue(activity.findViewById<ConfigurationPreviewView>(R.id.editorConfigurationPreviewView).isShown)
        val tabs = activity.findViewById<BottomNavigationView>(R.id.editorBottomNavView).menu
        // The menu's item order is checked as well as its ids.
        assertEquals(listOf(R.id.fragment_editor_general, R.id.fragment_editor_appearance, R.id.fragment_editor_background, R.id.fragment_editor_click),
            (0 until tabs.size()).map { tabs.getItem(it).itemId })
        val screens = mapOf(R.id.fragment_editor_click to "ClickSettingsTabbedFragment", R.id.fragment_editor_background to "BackgroundSettingsTabbedFragment",
            R.id.fragment_editor_appearance to "AppearanceSettingsTabbedFragment", R.id.fragment_editor_general to "GeneralSettingsTabbedFragment")
        // tab clicks the item and waits until the navigation's current destination is that id and
        // the fragment has a view, so the class name checked is the fragment shown for that tab.
        for ((tab, screen) in screens) {
            assertEquals(screen, EditorTabs.tab(activity, tab).javaClass.simpleName)
        }
    }

    @Test
    fun withNeitherAConfigNorAWidgetItFailsAsTheCodeSays() {
        var failure: Throwable? = null
        // The load's failure is caught by the current thread's uncaught exception handler.
        // runCatching stops an exception thrown straight out of setup or the wait from ending the
        // test before the assertions run.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> failure = e }
        // The failed load leaves the tabs without a configuration, so the start fails further on too.
        runCatching {
            Robolectric.buildActivity(EditorTabbedActivity::class.java).setup()
            EditorTabs.idleUntil("the load fails") { failure != null }
        }
        assertTrue(failure is IllegalArgumentException)
        assertEquals("Invalid both config and appWidget id!", failure!!.message)
    }

    @Test
    fun editingTheClockOfABoundWidgetRedrawsThatWidget() {
        val app = RuntimeEnvironment.getApplication()
        val manager = AppWidgetManager.getInstance(app)
        shadowOf(manager).setAllowedToBindAppWidgets(true)
        val widgetId = 42
        // Binding succeeds only because the shadow manager was set to allow binding; id 42 then
        // belongs to the digital clock provider.
        assertTrue(manager.bindAppWidgetIdIfAllowed(widgetId, ComponentName(app, WidgetDigitalClockProvider::class.java)))

        // Opened for the widget (no config id), in the variant the widget starts.
        val activity = EditorTabs.open(null, widgetId, EditorTabbedTranslucentBackgroundSingleTaskActivity::class.java).get()
        assertEquals(widgetId, EditorTabs.viewModel(activity).getAppWidgetId())

        // The first preview already asks for the widget's redraw (its unique work, debounced 250 ms).
        val work = WorkManager.getInstance(app)
        // Lists the ids of the unique work named after the widget. Comparing these id sets later
        // tells a newly enqueued request apart from the first one.
        fun redraws() = work.getWorkInfosForUniqueWork("DWW-WorkName-003-UpdateId-$widgetId").get().map { it.id }
        // Moving the clock on by 300 ms passes the 250 ms debounce, so the request can be
        // enqueued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        EditorTabs.idleUntil("the first redraw is asked for") { redraws().isNotEmpty() }
        val before = redraws()

        EditorTabs.click(activity.findViewById(R.id.configParamEditTimeZoneNamePref))
        val nameDialog = EditorTabs.dialog(activity, EditTextDialog::class.java)
        nameDialog.dialog!!.findViewById<EditText>(R.id.dialogEditText).setText("Cabin")
        (nameDialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // savedAndShown polls until both the stored configuration and the preview carry the new
        // name.
        EditorTabs.savedAndShown(activity, "the name") { it.timeZoneName == "Cabin" }

        // The change's preview asks for a new redraw of that widget (the worker then draws the stored clock).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Taking away the earlier ids leaves only work enqueued after the edit.
        EditorTabs.idleUntil("a new redraw is asked for") { (redraws() - before.toSet()).isNotEmpty() }
        // offMain reads the widget's stored configuration on the IO dispatcher while the main
        // looper keeps running, because the store's edits can need the main thread.
        assertEquals("Cabin", EditorTabs.offMain { (EditorTabs.viewModel(activity).widgetConfigurationService as WidgetSettingsRepository)
            .preferencesFor(AppWidgetId(widgetId)).configurationFlow.first() }.timeZoneName)
    }
}
