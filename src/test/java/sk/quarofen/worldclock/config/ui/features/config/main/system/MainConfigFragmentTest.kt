/*
 * Tests the main list through MainActivity using the program's own Hilt singletons. Clocks are
 * written with a ConfigurationRepository over the app's DataStore, the activity is launched as a
 * returning user, and assertions read back both the cards on screen and the store. Cards are found
 * by the zone name among their visible texts, and actions go through the toolbar menu or each
 * card's popup, entering edit mode first when needed. Because the store and the previews update
 * off the main thread, checks poll with waitUntil, which advances the looper in 50 ms steps with
 * short real sleeps and fails after 10 s.
 */
package sk.quarofen.worldclock.config.ui.features.config.main.system

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.work.WorkManager
import app.configuration.preview.ConfigurationsPreviewAdapter
import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystem
import org.robolectric.shadows.ShadowPopupMenu
import sk.quarofen.worldclock.config.ui.AddClockSteps
import sk.quarofen.worldclock.base.data.ClickAction
import sk.quarofen.worldclock.base.data.ConfigId
import sk.quarofen.worldclock.base.data.TimeZoneInfo
import sk.quarofen.worldclock.config.data.TimezoneUserData
import sk.quarofen.worldclock.config.ui.activity.editor.tabbed.system.EditorTabbedActivity
import sk.quarofen.worldclock.config.ui.features.ixvanix.system.IxvaNixFragment
import sk.quarofen.worldclock.widget.provider.WidgetDigitalClockProvider
import sk.quarofen.worldclock.widget.receiver.WidgetPinningCallbackReceiver
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigurationsList
import app.di.AppComponent
import app.presets.DefaultConfig
import app.timezone2.ConfigurationRepository
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sk.quarofen.worldclock.DigiWorldClockApplication
import sk.quarofen.worldclock.MainActivity
import sk.quarofen.worldclock.R
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot

/** The main screen's jobs, from the program's start (Application from the manifest, then MainActivity). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class MainConfigFragmentTest {
    /**
     * The Hilt Application from the manifest; its generated component holds the singletons the
     * screens use.
     */
    private val app = RuntimeEnvironment.getApplication() as DigiWorldClockApplication
    /**
     * Cast to AppComponent to reach the provider fields used by the repository below.
     */
    private val component = app.generatedComponent() as AppComponent

    /** The app's own repository over the app's own store (the DI singletons). */
    private val repository = ConfigurationRepository(
        component.preferencesDataStoreProvider.get() as DataStore<Preferences>,
        component.timeFormatterProvider.get() as ConfigurationsList,
        Dispatchers.IO,
    )

    /**
     * Copies of the default snapshot that differ in zone id and name and, for Paris, in
     * coordinates.
     */
    private val paris = DefaultConfig.snapshot.copy(timeZoneId = "Europe/Paris", timeZoneName = "Paris", latitude = 48.85f, longitude = 2.35f)
    private val tokyo = DefaultConfig.snapshot.copy(timeZoneId = "Asia/Tokyo", timeZoneName = "Tokyo")

    /**
     * Saves the clocks in argument order, passing 100, 200, 300 and so on as the first argument;
     * the tests expect stored() to return them in the same order.
     */
    private fun store(vararg clocks: ConfigurationSnapshot) = runBlocking {
        clocks.forEachIndexed { i, clock -> repository.saveSnapshot(100L * (i + 1), clock) }
    }

    private fun stored(): List<ConfigurationSnapshot> = runBlocking {
        // Only active slots count, and their snapshots are sorted by sortId, so moves show up as a
        // change in this list's order.
        repository.configurationsList.getConfigurations().filter { it.isActive.first() }.map { it.configurationFlow.first() }.sortedBy { it.sortId }
    }

    /** A returning user's start: the main list. */
    private fun launch(): MainActivity {
        // Marks app init done before the activity is built, so the start opens on the main list
        // rather than onboarding.
        AddClockSteps.returningUser()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The main list is ready once its add button is in the hierarchy; idle() then lets the
        // first data arrive.
        waitUntil("the main list") { activity.findViewById<View>(R.id.mainConfigFab) != null }
        idle()
        return activity
    }

    private fun idle() {
        // Five rounds of 50 ms on the looper clock, 250 ms in all, with real 20 ms sleeps that let
        // background work post its results.
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        // Ten seconds of wall-clock time; check() then throws IllegalStateException naming what
        // was awaited.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * The nav host in the activity's container; the cast throws if the container holds any other
     * fragment.
     */
    private fun navHost(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.mainActivityConfigFragmentContainer) as NavHostFragment

    private fun fragment(activity: MainActivity) =
        navHost(activity).childFragmentManager.fragments.filterIsInstance<MainConfigFragment>().first()

    private fun cards(activity: MainActivity): List<View> {
        val recycler = activity.findViewById<RecyclerView>(R.id.mainConfigRecyclerView)
        // Only laid-out children are walked, and filtering by the configurationPreview id keeps
        // clock rows while leaving out any other row type.
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.filter { it.id == R.id.configurationPreview }
    }

    /**
     * Collects the non-empty texts of visible TextViews depth first, so a card's list starts with
     * the zone name followed by the hour, as the tests read it.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotEmpty() && view.isShown })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun navController(activity: MainActivity) = navHost(activity).navController

    private fun adapter(activity: MainActivity) =
        activity.findViewById<RecyclerView>(R.id.mainConfigRecyclerView).adapter as ConfigurationsPreviewAdapter

    /** The card showing the clock of [zoneName]. */
    private fun card(activity: MainActivity, zoneName: String) = cards(activity).first { zoneName in texts(it) }

    private fun menuItem(activity: MainActivity, id: Int) =
        activity.findViewById<Toolbar>(R.id.mainConfigToolbar).menu.findItem(id)

    private fun chooseMenuItem(activity: MainActivity, id: Int) {
        // Fails early when the item is hidden, so a test cannot pick an action the user could not
        // see.
        assertTrue("menu item shown", menuItem(activity, id).isVisible)
        activity.findViewById<Toolbar>(R.id.mainConfigToolbar).menu.performIdentifierAction(id, 0)
        idle()
    }

    /** Opens the card's "more" menu and tells whether it offers [id]. */
    private fun offered(activity: MainActivity, zoneName: String, id: Int): Boolean {
        // Edit mode is entered first, because the card actions are opened from there.
        enterEditMode(activity)
        card(activity, zoneName).findViewById<View>(R.id.configurationPreviewActionMore).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The popup is closed before reading, since only the item's visibility is needed.
        popup.dismiss()
        return popup.menu.findItem(id).isVisible
    }

    /** Opens the card's "more" menu and picks [id] from it. */
    private fun chooseCardAction(activity: MainActivity, zoneName: String, id: Int) {
        enterEditMode(activity)
        card(activity, zoneName).findViewById<View>(R.id.configurationPreviewActionMore).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        assertTrue("action offered", popup.menu.findItem(id).isVisible)
        popup.menu.performIdentifierAction(id, 0)
        idle()
    }

    private fun enterEditMode(activity: MainActivity) {
        // Acts only when the enter item is visible, so calling it while already in edit mode does
        // nothing.
        if (menuItem(activity, R.id.menu_item_enter_edit_mode).isVisible) {
            chooseMenuItem(activity, R.id.menu_item_enter_edit_mode)
        }
    }

    /**
     * A card counts as in edit mode only when both its actions panel and its checkbox are shown.
     */
    private fun inEditMode(card: View) =
        card.findViewById<View>(R.id.configurationPreviewActionsPanel).isShown &&
            card.findViewById<View>(R.id.configurationPreviewCheckbox).isShown

    /**
     * Zone names of the active clocks in sortId order.
     */
    private fun zones() = stored().map { it.timeZoneName }

    private fun launchWithClocks(vararg clocks: ConfigurationSnapshot): MainActivity {
        // Stored before launch, so the first load already contains them.
        store(*clocks)
        val activity = launch()
        // Waits until the adapter holds one non-null item per clock (the null item is the ad slot)
        // and until at least two cards, or one for a single clock, are laid out.
        waitUntil("${clocks.size} clocks") {
            (adapter(activity).items as List<*>).count { it != null } == clocks.size && cards(activity).size >= minOf(clocks.size, 2)
        }
        return activity
    }

    @Test
    fun storedClocksShowAsLivePreviewsAndTheAdSlotStaysEmpty() {
        val activity = launchWithClocks(paris, tokyo)
        // The first text of each card is its zone name, so the cards appear in stored order.
        assertEquals(listOf("Paris", "Tokyo"), cards(activity).map { texts(it).first() })
        // Each preview shows the time in its own zone (the device clock is Robolectric's).
        fun hour(zone: String) = "%02d".format(Calendar.getInstance(TimeZone.getTimeZone(zone)).apply { timeInMillis = ShadowSystem.currentTimeMillis() }.get(Calendar.HOUR_OF_DAY))
        // Index 1 of a card's texts is the two-digit hour, computed here from the same shadow
        // clock in each zone; for example, at 10:00 UTC Tokyo, which is UTC+9, gives 19.
        assertEquals(listOf(hour("Europe/Paris"), hour("Asia/Tokyo")), cards(activity).map { texts(it)[1] })
        assertFalse(activity.findViewById<View>(R.id.mainConfigEmptyListInfo).isShown)
        assertFalse(activity.findViewById<View>(R.id.mainConfigProgressIndicator).isShown)
        // The ad slot after the second clock asked the Mobile Ads stand-in, which has no ad: it stays collapsed.
        val adapter = adapter(activity)
        // Two clocks plus the ad slot after the second clock make three items.
        assertEquals(3, adapter.itemCount)
        assertEquals(null, (adapter.items as List<*>)[2])
        assertFalse(adapter.showNativeAd)
        val recycler = activity.findViewById<RecyclerView>(R.id.mainConfigRecyclerView)
        // Position 2 has a bound view holder, but its view is not shown.
        assertFalse(recycler.findViewHolderForAdapterPosition(2)!!.itemView.isShown)
    }

    @Test
    fun withNoClocksTheEmptyViewShowsAndNoEditModeItem() {
        val activity = launch()
        // With no clocks stored, the list shows the empty view.
        waitUntil("the empty view") { activity.findViewById<View>(R.id.mainConfigEmptyListInfo).isShown }
        assertFalse(activity.findViewById<View>(R.id.mainConfigRecyclerView).isShown)
        assertFalse(activity.findViewById<View>(R.id.mainConfigProgressIndicator).isShown)
        // Nothing to select: neither "Select" nor "Done" nor "Delete", also after the menu was built again.
        for (id in listOf(R.id.menu_item_enter_edit_mode, R.id.menu_item_leave_edit_mode, R.id.menu_item_delete_items)) {
            // The resource entry name is the assertion message, so a failure tells which item was
            // visible.
            assertFalse(activity.resources.getResourceEntryName(id), menuItem(activity, id).isVisible)
        }
    }

    @Test
    fun addButtonOpensChooseTimeZone() {
        val activity = launch()
        waitUntil("the add button") { activity.findViewById<View>(R.id.mainConfigFab).isShown }
        activity.findViewById<View>(R.id.mainConfigFab).performClick()
        // Navigation runs on the looper, so the destination is polled.
        waitUntil("choose time zone") { navController(activity).currentDestination?.id == R.id.chooseTimezoneFragment }
        // The default of true makes a missing argument fail the check, so the add button must pass
        // isOnboarding as false explicitly.
        assertEquals(false, navController(activity).currentBackStackEntry!!.arguments!!.getBoolean("isOnboarding", true))
    }

    @Test
    fun tapOnAPreviewLaunchesTheChosenApp() {
        val other = ComponentName("org.example.app", "org.example.app.Main")
        // Registers a launchable activity for another package, so the click's launch resolves
        // through the shadow package manager.
        shadowOf(app.packageManager).addActivityIfNotPresent(other)
        shadowOf(app.packageManager).addIntentFilterForActivity(other, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val activity = launchWithClocks(paris.copy(clickAction = ClickAction.CLICK_LAUNCH_APP, clickSelectedApp = "org.example.app"))
        card(activity, "Paris").findViewById<View>(R.id.configurationPreviewViewHolderContent).performClick()
        idle()
        // The started intent targets the registered launcher activity of the chosen package.
        assertEquals(other, shadowOf(activity).nextStartedActivity.component)
    }

    @Test
    fun tapOnAPreviewOpensTheTabbedEditor() {
        val activity = launchWithClocks(paris)
        card(activity, "Paris").findViewById<View>(R.id.configurationPreviewViewHolderContent).performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(EditorTabbedActivity::class.java.name, started.component!!.className)
        // The editor receives the tapped clock's ConfigId as a parcelable extra.
        assertEquals(stored().single().configId, started.getParcelableExtra<ConfigId>("extra_editor_tabbed_config_id"))
    }

    @Test
    fun editModeDeletesTheCheckedClocksAndIsLeftByDoneOrBack() {
        val activity = launchWithClocks(paris, tokyo)
        // Outside edit mode the Done item is hidden.
        assertFalse(menuItem(activity, R.id.menu_item_leave_edit_mode).isVisible)
        chooseMenuItem(activity, R.id.menu_item_enter_edit_mode)
        assertTrue(cards(activity).all(::inEditMode))
        assertFalse(menuItem(activity, R.id.menu_item_enter_edit_mode).isVisible)

        // Done leaves edit mode.
        chooseMenuItem(activity, R.id.menu_item_leave_edit_mode)
        assertTrue(cards(activity).none(::inEditMode))

        // Back leaves edit mode, not the screen.
        chooseMenuItem(activity, R.id.menu_item_enter_edit_mode)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // Back is consumed by leaving edit mode here, so the activity keeps running.
        assertFalse(activity.isFinishing)
        assertTrue(cards(activity).none(::inEditMode))

        // Check a card, change the mind, check the other and delete the checked ones.
        chooseMenuItem(activity, R.id.menu_item_enter_edit_mode)
        // Delete stays hidden while no card is checked.
        assertFalse(menuItem(activity, R.id.menu_item_delete_items).isVisible)
        fun tick(zone: String) {
            card(activity, zone).findViewById<CheckBox>(R.id.configurationPreviewCheckbox).performClick()
            idle()
        }
        tick("Paris")
        // Ticking Paris twice unchecks it again, so only Tokyo is checked when delete runs.
        tick("Paris")
        tick("Tokyo")
        chooseMenuItem(activity, R.id.menu_item_delete_items)
        // The store and the card list are polled in turn, as each updates asynchronously.
        waitUntil("Tokyo deleted") { zones() == listOf("Paris") }
        waitUntil("one card") { cards(activity).size == 1 }
        assertTrue(cards(activity).none(::inEditMode))

        // A card tapped in edit mode leaves it; with no card left in edit mode, back leaves the screen.
        chooseMenuItem(activity, R.id.menu_item_enter_edit_mode)
        card(activity, "Paris").findViewById<View>(R.id.configurationPreviewViewHolderContent).performClick()
        idle()
        assertTrue(cards(activity).none(::inEditMode))
        activity.onBackPressedDispatcher.onBackPressed()
        // Asserted without idle(), so this back press finishes the activity synchronously.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cardActionsMoveDuplicateAndDeleteAfterConfirmation() {
        val activity = launchWithClocks(paris, tokyo)
        chooseCardAction(activity, "Paris", R.id.menu_item_move_down)
        // Moving Paris down swaps it with its neighbour, and both the stored order and the cards
        // follow.
        waitUntil("Paris below Tokyo") { zones() == listOf("Tokyo", "Paris") }
        waitUntil("cards reordered") { cards(activity).map { texts(it).first() } == listOf("Tokyo", "Paris") }

        chooseCardAction(activity, "Paris", R.id.menu_item_move_up)
        waitUntil("Paris above Tokyo") { zones() == listOf("Paris", "Tokyo") }

        chooseCardAction(activity, "Tokyo", R.id.menu_item_duplicate)
        // Sorted, because the copy's position in the list is not part of the check.
        waitUntil("a copy of Tokyo") { zones().sorted() == listOf("Paris", "Tokyo", "Tokyo") }
        waitUntil("three cards") { cards(activity).size == 3 }

        chooseCardAction(activity, "Paris", R.id.menu_item_delete)
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        // The confirmation shows the pref_time_zone_delete string as its message.
        assertEquals(activity.getString(R.string.pref_time_zone_delete), confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Nothing is deleted before the user confirms.
        assertEquals(3, stored().size)
        // Only the positive button carries out the deletion.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil("Paris deleted") { zones() == listOf("Tokyo", "Tokyo") }
    }

    @Test
    fun changeTimeZoneSavesTheSearchResultIntoThatClock() {
        val activity = launchWithClocks(paris, tokyo)
        chooseCardAction(activity, "Tokyo", R.id.menu_item_change_timezone)
        waitUntil("time zone search") { navController(activity).currentDestination?.id == R.id.ixvaNixFragment }
        val search = navHost(activity).childFragmentManager.fragments.filterIsInstance<IxvaNixFragment>().single()
        // The result is sent straight from the search fragment without typing; the main screen
        // applies it to the clock the action was opened for.
        search.sendResult(TimeZoneInfo("Lisbon", "Lisbon", "Europe/Lisbon", 38.72f, -9.14f))
        waitUntil("back on the main screen") { navController(activity).currentDestination?.id == R.id.mainConfigFragment }
        waitUntil("Tokyo became Lisbon") { zones() == listOf("Paris", "Lisbon") }
        // Index 1, because the changed clock keeps Tokyo's position in the order.
        val lisbon = stored()[1]
        assertEquals("Europe/Lisbon", lisbon.timeZoneId)
        // A zero delta, so the coordinates must be stored exactly as they were sent.
        assertEquals(38.72f, lisbon.latitude, 0f)
        assertEquals(-9.14f, lisbon.longitude, 0f)
        waitUntil("card shows Lisbon") { cards(activity).map { texts(it).first() } == listOf("Paris", "Lisbon") }
    }

    @Test
    fun changeThemeOpensTheThemePickerForThatClock() {
        val activity = launchWithClocks(paris, tokyo)
        chooseCardAction(activity, "Tokyo", R.id.menu_item_change_theme)
        waitUntil("theme picker") { navController(activity).currentDestination?.id == R.id.themePickerFragment }
        // The picker receives the chosen clock's data as the argTimeZoneUserData argument.
        val data = navController(activity).currentBackStackEntry!!.arguments!!.getParcelable<TimezoneUserData>("argTimeZoneUserData")!!
        assertEquals(stored()[1].configId, data.configId)
        assertEquals("Asia/Tokyo", data.timeZoneId)
    }

    @Test
    fun pinAsWidgetRequestsThePinWithTheCallbackToTheReceiver() {
        // The shadow launcher accepts pin requests, so the pin action is shown and the request
        // goes through.
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true)
        val activity = launchWithClocks(paris)
        enterEditMode(activity)
        val pin = card(activity, "Paris").findViewById<View>(R.id.configurationPreviewActionPin)
        assertTrue(pin.isShown)
        pin.performClick()
        idle()
        val provider = ComponentName(app, WidgetDigitalClockProvider::class.java)
        // single() requires that the pin bound exactly one widget for the provider.
        val widgetId = AppWidgetManager.getInstance(app).getAppWidgetIds(provider).single()
        // The pin request's callback is a broadcast to WidgetPinningCallbackReceiver that carries
        // the clock's config id.
        val callback = shadowOf(app).broadcastIntents.single { it.component?.className == WidgetPinningCallbackReceiver::class.java.name }
        assertEquals(stored().single().configId.value, callback.getIntExtra("extra_config_id", -1))
        // The receiver got it: it queues the widget's finalize work.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("DWW-WorkName-004-FinalizeConfig$widgetId").get()
        assertEquals(1, work.size)
    }

    @Test
    fun pinIsNotOfferedWhereTheLauncherCannotPin() {
        // With a launcher that cannot pin, the card hides the pin action.
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(false)
        val activity = launchWithClocks(paris)
        enterEditMode(activity)
        assertFalse(card(activity, "Paris").findViewById<View>(R.id.configurationPreviewActionPin).isShown)
    }

    @Test
    fun movesAreOfferedOnlyTowardsANeighbourAndAddingStopsAtTheSlotCount() {
        // Ten clocks fill every slot.
        val zones = listOf("Paris", "Tokyo", "Oslo", "Lima", "Cairo", "Delhi", "Perth", "Quito", "Dakar", "Accra")
        val activity = launchWithClocks(*zones.map { DefaultConfig.snapshot.copy(timeZoneName = it) }.toTypedArray())
        // All ten slots used: no add button and no duplicate.
        assertFalse(activity.findViewById<View>(R.id.mainConfigFab).isShown)
        assertFalse(offered(activity, "Paris", R.id.menu_item_duplicate))
        // The first card has no neighbour above, so it offers move down but not move up.
        assertFalse(offered(activity, "Paris", R.id.menu_item_move_up))
        assertTrue(offered(activity, "Paris", R.id.menu_item_move_down))
        assertTrue(offered(activity, "Tokyo", R.id.menu_item_move_up))

        chooseCardAction(activity, "Paris", R.id.menu_item_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Deleting one clock leaves nine, which brings the add button back.
        waitUntil("the add button back at nine clocks") { activity.findViewById<View>(R.id.mainConfigFab).isShown }
        assertTrue(offered(activity, "Tokyo", R.id.menu_item_duplicate))
        // Tokyo is now first, so move up is no longer offered.
        assertFalse(offered(activity, "Tokyo", R.id.menu_item_move_up))
    }

    @Test
    fun tapOnAPreviewWhoseAppCannotBeLaunchedStartsNothing() {
        // No activity is registered for this package, so the launch cannot resolve.
        val activity = launchWithClocks(paris.copy(clickAction = ClickAction.CLICK_LAUNCH_APP, clickSelectedApp = "org.example.gone"))
        card(activity, "Paris").findViewById<View>(R.id.configurationPreviewViewHolderContent).performClick()
        idle()
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        // Nothing is started, and the list stays on screen.
        assertTrue(activity.findViewById<View>(R.id.mainConfigRecyclerView).isShown)
    }
}
