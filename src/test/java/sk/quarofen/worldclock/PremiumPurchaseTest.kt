/*
 * Drives premium purchasing from the manifest's launcher activity, through the toolbar's premium
 * item and its bottom sheet, against PlayStoreStandIn. start() launches the activity for a
 * returning user, toolbar() finds the menu, and idleUntil advances the main looper's clock in 50
 * ms steps while billing work runs on other threads. The tests cover the item appearing, an
 * unverified purchase, a click while the store is away, and a reconnect.
 */
package sk.quarofen.worldclock

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.billing5.BillingViewModel
import com.android.billingclient.api.PlayStoreStandIn
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import purchase.PurchaseState
import sk.quarofen.worldclock.config.ui.AddClockSteps

/** Premium from the program's start: the Application from the manifest, then the launcher activity. */
@RunWith(RobolectricTestRunner::class)
class PremiumPurchaseTest {
    @Before
    fun setUp() {
        PlayStoreStandIn.reset()
    }

    /** A returning user's start: the main list, whose menu has the premium item. */
    private fun start(): Activity {
        AddClockSteps.returningUser()
        val app = RuntimeEnvironment.getApplication()
        // The launcher activity is resolved from the package's launch intent and created by
        // reflection; setup then runs it through create, start and resume.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    /** Runs the main looper until [done] holds (the billing scope runs on its own threads, in real time). */
    private fun idleUntil(done: () -> Boolean) {
        // Fails after 15 s of wall-clock time; idleFor moves the looper clock 50 ms per round, so
        // delayed tasks such as reconnect retries fire.
        val until = System.currentTimeMillis() + 15_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < until)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    private fun toolbar(view: View): Toolbar? {
        // Searches depth-first from the decor view for the first Toolbar whose menu has the
        // premium item, and returns null when none does.
        if (view is Toolbar && view.menu.findItem(R.id.menu_item_app_premium) != null) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) toolbar(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun premiumItemShown(activity: Activity) =
        toolbar(activity.window.decorView)?.menu?.findItem(R.id.menu_item_app_premium)?.isVisible == true

    private fun tapPremiumItem(activity: Activity): BottomSheetDialog {
        // Runs the item's action as a tap would, idles so the dialog is shown, and casts the
        // latest dialog, which throws if it is not a bottom sheet.
        toolbar(activity.window.decorView)!!.menu.performIdentifierAction(R.id.menu_item_app_premium, 0)
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog() as BottomSheetDialog
    }

    @Test
    fun oncePremiumIsConnectedItsItemOpensTheGetPremiumSheet() {
        val activity = start()
        idleUntil { premiumItemShown(activity) }

        val sheet = tapPremiumItem(activity)

        assertTrue(sheet.isShowing)
        assertNotNull(sheet.findViewById<View>(R.id.bottomSheetGetPremium))
    }

    @Test
    fun getPremiumReachesTheStoreAndAPurchaseWithoutAValidSignatureLeavesTheAppUnpaid() {
        val activity = start()
        // ViewModelProvider on the activity returns the activity-scoped BillingViewModel, the same
        // instance any other lookup in this activity gets.
        val viewModel = ViewModelProvider(activity as androidx.activity.ComponentActivity)[BillingViewModel::class.java]
        val stored = CopyOnWriteArrayList<PurchaseState?>()
        val watch = CoroutineScope(Dispatchers.Main)
        watch.launch { viewModel.billingState.premiumDao.observe().collect { stored.add(it?.purchased) } }
        // The purchase starts only once the item is visible and the stored state is unpaid.
        idleUntil { premiumItemShown(activity) && stored.lastOrNull() == PurchaseState.PURCHASE_NOT_PURCHASED }

        tapPremiumItem(activity).findViewById<View>(R.id.bottomSheetGetPremium)!!.performClick()
        idleUntil { PlayStoreStandIn.launchedFlows() == listOf("premium") }

        val writes = stored.size
        PlayStoreStandIn.addPurchase("premium", "c2lnbmVkIGJ5IG5vYm9keQ==")
        idleUntil { stored.size > writes }
        assertEquals(PurchaseState.PURCHASE_NOT_PURCHASED, stored.last())

        // Still unpaid: the premium item opens the get-premium sheet again, not the owner's.
        assertNotNull(tapPremiumItem(activity).findViewById<View>(R.id.bottomSheetGetPremium))
        // The watcher scope is not tied to the activity, so it is cancelled here.
        watch.cancel()
    }

    @Test
    fun getPremiumWhileTheStoreIsAwayStartsNoPurchaseUntilBillingIsBack() {
        val activity = start()
        idleUntil { premiumItemShown(activity) }
        val getPremium = tapPremiumItem(activity).findViewById<View>(R.id.bottomSheetGetPremium)!!

        PlayStoreStandIn.setServiceAvailable(false)
        PlayStoreStandIn.disconnectAll()
        // The click comes after the disconnect, so the store is already away when the sheet acts
        // on it.
        getPremium.performClick()
        // Let the click window pass and the product load finish (on the billing state's thread).
        val until = System.currentTimeMillis() + 2_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // The 2 s loop advances the looper 100 ms per step; after it, no flow may have been
        // launched.
        assertEquals(emptyList<String>(), PlayStoreStandIn.launchedFlows())

        PlayStoreStandIn.setServiceAvailable(true)
        idleUntil { premiumItemShown(activity) }
        // The same sheet button is clicked again after the reconnect; a single launched flow shows
        // that the earlier click left nothing queued.
        getPremium.performClick()
        idleUntil { PlayStoreStandIn.launchedFlows() == listOf("premium") }
    }

    @Test
    fun afterADisconnectBillingReconnectsAndThePremiumItemReturns() {
        val activity = start()
        idleUntil { premiumItemShown(activity) }

        // The store goes away: the first retry (after 1 s) fails and the item hides.
        PlayStoreStandIn.setServiceAvailable(false)
        PlayStoreStandIn.disconnectAll()
        // idleUntil's 50 ms clock steps let the first retry fire without an explicit time advance.
        idleUntil { !premiumItemShown(activity) }

        // The store is back: the next retry (after 2 s) connects and the item shows again.
        PlayStoreStandIn.setServiceAvailable(true)
        idleUntil { premiumItemShown(activity) }
    }
}
