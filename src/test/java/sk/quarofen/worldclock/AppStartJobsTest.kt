/*
 * Starts the app the way Robolectric builds it from the manifest and checks what its start does.
 * It covers the main screen for a returning user, the app theme dialog and its stored choice, a
 * theme saved before the start, and the widget workers. awaitMain is the shared wait: it idles the
 * main looper and sleeps so DataStore writes on other threads can land, failing after ten seconds.
 * Before each test, AppCompatDelegate's static list of activity delegates is emptied, so
 * night-mode changes reach only this test's activities.
 */
package sk.quarofen.worldclock

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.config.ConfigRepository
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import sk.quarofen.worldclock.base.data.EnumAppTheme
import sk.quarofen.worldclock.config.ui.AddClockSteps

/**
 * The jobs of the program's start, on the Application that Robolectric creates from the
 * manifest (DigiWorldClockApplication and its generated DI graph).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartJobsTest {
    /**
     * lazy, so savedThemeIsAppliedOnStart can write its file before the first access here creates
     * the Application under LazyApplication.
     */
    private val app by lazy { RuntimeEnvironment.getApplication() as DigiWorldClockApplication }

    /**
     * Robolectric keeps one AppCompatDelegate class per sandbox, so activities that earlier tests
     * left alive (of Applications that are gone) would be recreated by a night-mode change: forget
     * them, as a new process would not have them.
     */
    @Before
    fun forgetActivitiesOfEarlierTests() {
        // The field is private and static: it is made accessible first, and get(null) reads the
        // static value.
        val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
        delegates.isAccessible = true
        (delegates.get(null) as MutableCollection<*>).clear()
    }

    /** Runs the main looper until [done] holds (the DataStore writes on its own thread). */
    private fun awaitMain(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out waiting for $what" }
            // idle() runs only the tasks due now and does not advance the looper clock.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * The program starts as a launcher starts it: the manifest's launcher activity is MainActivity,
     * which shows a returning user the main screen (its toolbar with the app's name and, with no
     * clock stored, the empty list of clocks).
     */
    @Test
    fun appStartsAndShowsTheMainScreen() {
        // returningUser makes MainActivity show the main screen rather than onboarding.
        AddClockSteps.returningUser()
        // The intent comes from the package manager's launcher query, so the next line checks the
        // manifest's launcher entry.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val activity = controller.get()
        awaitMain("the main list") { activity.findViewById<View>(R.id.mainConfigToolbar) != null }

        val toolbar = activity.findViewById<Toolbar>(R.id.mainConfigToolbar)
        assertEquals(activity.getString(R.string.app_name), toolbar.title.toString())
        // The empty-list notice is visible because no clock has been stored.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mainConfigEmptyListInfo).visibility)
        // Destroyed at the end so this activity does not remain for later tests.
        controller.pause().stop().destroy()
    }

    /**
     * The app theme from the main screen's menu: "App theme" opens the dialog, and each
     * choice there is applied at once and stored (a later start applies it:
     * [savedThemeIsAppliedOnStart]); where the device has dynamic colours, the dialog offers them,
     * and they are requested only while that choice is on. A theme change recreates the screen,
     * so each choice is made in the dialog on screen then.
     */
    @Test
    fun theAppThemeIsPickedInTheDialogFromTheMenu() {
        // Waits until the start has applied follow-system, so the changes below start from that
        // mode.
        awaitMain("the start theme") { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM }
        AddClockSteps.returningUser()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitMain("the main list") { activity.findViewById<View>(R.id.mainConfigToolbar) != null }
        // Triggers the menu item as a tap would; idling then lets the dialog show.
        activity.findViewById<Toolbar>(R.id.mainConfigToolbar).menu.performIdentifierAction(R.id.menu_item_app_theme, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val config = app.appConfiguration as ConfigRepository
        // Each pick first waits for a showing dialog, because a theme change recreates the screen
        // along with its dialog. It then clicks the radio button and waits until the store holds
        // the choice.
        fun pick(button: Int, stored: () -> Boolean) {
            awaitMain("the dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
            ShadowDialog.getLatestDialog().findViewById<RadioButton>(button).performClick()
            awaitMain("the choice stored", stored)
        }

        // Each choice maps to a night mode: dark to MODE_NIGHT_YES, light to MODE_NIGHT_NO and
        // system to MODE_NIGHT_FOLLOW_SYSTEM.
        pick(R.id.dialogAppThemeRadioDarkTheme) { runBlocking { config.appTheme.first() } == EnumAppTheme.THEME_DARK }
        awaitMain("dark") { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        pick(R.id.dialogAppThemeRadioLightTheme) { runBlocking { config.appTheme.first() } == EnumAppTheme.THEME_LIGHT }
        awaitMain("light") { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO }
        pick(R.id.dialogAppThemeRadioSystemTheme) { runBlocking { config.appTheme.first() } == EnumAppTheme.THEME_DEFAULT }
        awaitMain("follow system") { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM }

        val dynamicColors = app.preferencesRepository
        // requested starts false, while dynamic colours are off.
        assertFalse(dynamicColors.requested)
        // The dynamic colours row is visible, so this device offers them.
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogAppThemeDynamicColorsFrame).visibility)
        pick(R.id.dialogAppThemeRadioDynamicColorsYes) { runBlocking { config.dynamicColors.first() } == true }
        awaitMain("dynamic colours on") { dynamicColors.requested }
        pick(R.id.dialogAppThemeRadioDynamicColorsNo) { runBlocking { config.dynamicColors.first() } == false }
        awaitMain("dynamic colours off") { !dynamicColors.requested }
        // The dynamic colour choices leave the night mode at follow-system.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
    }

    /**
     * A theme saved before the program starts is applied when it starts: the app-config store
     * holds "dark" (written through the app's own ConfigRepository) before the Application is
     * created.
     */
    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun savedThemeIsAppliedOnStart() {
        // The same data directory the Application will use, created ahead of it so the stored
        // theme is in place before the start.
        val dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("sk.quarofen.worldclock-dataDir").toFile()
        val file = File(dataDir, "files/datastore/digi_world_clock_app_config.preferences_pb")
        // A scope of its own, so this store can be closed before the app opens its own store on
        // the same file.
        val scope = CoroutineScope(Dispatchers.IO + Job())
        val store = PreferenceDataStoreFactory.create(scope = scope) { file }
        runBlocking { ConfigRepository(store, false).appTheme.set(EnumAppTheme.THEME_DARK) }
        // cancelAndJoin ends this store, leaving the file for the app's DataStore.
        runBlocking { scope.coroutineContext[Job]!!.cancelAndJoin() }
        // Starts from light mode, so the dark mode awaited below can only come from the stored
        // theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // The first access to app creates the Application now; its filesDir must be the directory
        // written above.
        assertEquals(file.parentFile.parentFile, app.filesDir)
        awaitMain("the saved dark theme") { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
    }

    /**
     * The Application is WorkManager's Configuration.Provider; the worker factory of its
     * configuration builds each of the four widget workers by class name.
     */
    @Test
    fun workerFactoryCreatesEachWidgetWorker() {
        // The worker factory from the Application's WorkManager configuration, the one checked for
        // each worker.
        val factory = app.workManagerConfiguration.workerFactory
        for (name in listOf(
            "FinalizeWidgetConfigurationWorker",
            "RemoveWidgetConfigurationsWorker",
            "UpdateWidgetDigitalClockAllInstancesWorker",
            "UpdateWidgetDigitalClockInstanceIdWorker",
        )) {
            // asSubclass throws ClassCastException if the named class is not a ListenableWorker.
            val workerClass = Class.forName("sk.quarofen.worldclock.widget.worker.$name").asSubclass(ListenableWorker::class.java)
            // Set by the recording factory; it stays null if the app's factory makes nothing.
            var made: ListenableWorker? = null
            // Records what the app's factory returns (the builder would otherwise fall back to reflection).
            val recording = object : WorkerFactory() {
                override fun createWorker(context: Context, className: String, params: WorkerParameters): ListenableWorker? =
                    factory.createWorker(context, className, params).also { made = it }
            }
            // build() asks the recording factory for the worker, so made holds whatever the app's
            // factory returned for this class name.
            TestListenableWorkerBuilder.from(app, workerClass).setWorkerFactory(recording).build()
            assertNotNull("the factory made no $name", made)
            // Also fails if the factory returns a worker of another class.
            assertTrue(workerClass.isInstance(made))
        }
    }
}
