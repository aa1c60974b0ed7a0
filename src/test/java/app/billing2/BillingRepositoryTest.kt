/*
 * Exercises BillingRepository under Robolectric against PlayStoreStandIn and a fresh
 * LocalBillingDb. Each test builds its own repository, then uses idleUntil to wait for the
 * connection or stored state it expects. One test drives the reconnect backoff by advancing the
 * main looper's clock. Two others check that a purchase whose signature fails verification stays
 * unpaid and unacknowledged, whether it arrives through the purchase flow or is found on resume.
 */
package app.billing2

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.billing4.BillingDataSources
import app.billing4.BillingHelperHolder
import app.billing5.BillingViewModel
import app.billing5.LaunchBillingFlowCoroutine
import billingmodel.BillingConnectionState
import billingstate.BillingState
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PlayStoreStandIn
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import purchase.PurchaseState
import room.DatabaseBuilder
import sk.quarofen.worldclock.purchases.db.LocalBillingDb

/**
 * The billing repository against the Play Billing stand-in and the real billing database, wired as
 * DI cases 23-34 wire them (the repository's scope runs on the main looper, so its waits follow the
 * looper's clock).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * SupervisorJob keeps one failing collector from cancelling the others; tearDown cancels the
     * whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private lateinit var db: LocalBillingDb

    @Before
    fun setUp() {
        // PlayStoreStandIn's state is reached through static calls, so it is reset before every
        // test.
        PlayStoreStandIn.reset()
        db = DatabaseBuilder(context, LocalBillingDb::class.java, "purchase_db.db").build()
    }

    @After
    fun tearDown() {
        // The scope is cancelled before the database closes, so no collector is still reading it.
        scope.cancel()
        db.close()
    }

    private fun repository() = BillingRepository(
        scope,
        BillingClient.newBuilder(context),
        BillingHelperHolder(),
        BillingDataSources(db.productDetailsDao(), db.premiumDao(), Dispatchers.IO),
        PurchaseVerifier(Dispatchers.Default),
    )

    /** Runs the main looper until [done] holds (work on other threads gets real time to finish). */
    private fun idleUntil(done: () -> Boolean) {
        // Fails after 10 s of wall-clock time; each round runs the queued main-looper tasks, then
        // sleeps 5 ms so work on other dispatchers can progress.
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < until)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun reconnectsAfterADisconnectWithABackoffCappedAtFifteenMinutes() {
        val repository = repository()
        idleUntil { repository.connectionStateFlow.value == BillingConnectionState.BILLING_CONNECTED }

        // With the service unavailable, disconnecting makes every reconnect attempt fail; idle
        // delivers the disconnect on the main looper.
        PlayStoreStandIn.setServiceAvailable(false)
        PlayStoreStandIn.disconnectAll()
        shadowOf(Looper.getMainLooper()).idle()

        // Every attempt fails while the service is away; the wait doubles up to 15 minutes.
        var wait = 1000L
        // The twelve rounds expect delays of 1000, 2000, 4000 and so on up to 512000 ms, then
        // 900000 twice, because 1024000 is capped; idleFor advances the looper by exactly the
        // current delay so the pending retry runs.
        repeat(12) {
            assertEquals(wait, repository.retryDelayMillis)
            assertFalse(repository.billingClient.isReady)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wait))
            assertEquals(BillingConnectionState.BILLING_ERROR, repository.connectionStateFlow.value)
            wait = minOf(wait * 2, 900_000L)
        }
        // After the twelfth failure, the doubled delay is still held at the cap.
        assertEquals(900_000L, repository.retryDelayMillis)

        PlayStoreStandIn.setServiceAvailable(true)
        // Advancing by the capped delay runs one more retry, which connects and resets the delay
        // to 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900_000L))
        assertEquals(BillingConnectionState.BILLING_CONNECTED, repository.connectionStateFlow.value)
        assertTrue(repository.billingClient.isReady)
        assertEquals(1000L, repository.retryDelayMillis)
    }

    @Test
    fun aPurchaseWithoutAValidSignatureLeavesTheAppUnpaid() {
        val repository = repository()
        val viewModel = BillingViewModel(repository, BillingState(scope, db.premiumDao(), db.productDetailsDao(), Dispatchers.IO))
        val stored = CopyOnWriteArrayList<PurchaseState?>()
        // Records the purchased state of every emission of the stored product, or null when there
        // is no row.
        scope.launch { db.productDetailsDao().observe().collect { stored.add(it?.purchased) } }
        val completed = CopyOnWriteArrayList<Unit>()
        scope.launch { viewModel.purchaseCompletedFlow.collect { completed.add(it) } }

        // The start: connected, the product's details and the unpaid state stored.
        idleUntil { stored.lastOrNull() == PurchaseState.PURCHASE_NOT_PURCHASED }
        // The stored product's price is read on the IO dispatcher, off the main thread.
        assertEquals("1,99 €", runBlocking(Dispatchers.IO) { db.premiumDao().get("premium") }?.price)

        // "Get premium" reaches the store's purchase flow.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        scope.launch { LaunchBillingFlowCoroutine(viewModel, activity).invoke(this) }
        // Exactly one flow, for premium, must have been launched.
        idleUntil { PlayStoreStandIn.launchedFlows() == listOf("premium") }

        // The store completes it with a purchase whose signature no key verifies.
        val writes = stored.size
        val purchase = PlayStoreStandIn.addPurchase("premium", "c2lnbmVkIGJ5IG5vYm9keQ==")
        idleUntil { stored.size > writes }

        assertEquals(PurchaseState.PURCHASE_NOT_PURCHASED, stored.last())
        assertFalse(purchase.isAcknowledged)
        // No completion event reaches the view model's flow.
        assertTrue(completed.isEmpty())
        idleUntil {
            viewModel.inAppPurchasesState.value.value.inAppPurchasesStateDetails?.premiumPurchaseStatus == PurchaseState.PURCHASE_NOT_PURCHASED
        }
    }

    @Test
    fun onResumeAPurchaseFoundInTheStoreWithoutAValidSignatureStaysUnpaidAndUnacknowledged() {
        val repository = repository()
        val stored = CopyOnWriteArrayList<PurchaseState?>()
        scope.launch { db.productDetailsDao().observe().collect { stored.add(it?.purchased) } }
        idleUntil { stored.lastOrNull() == PurchaseState.PURCHASE_NOT_PURCHASED }

        val purchase = PlayStoreStandIn.addPurchase("premium", "c2lnbmVkIGJ5IG5vYm9keQ==")
        // The purchase is already in the store when ON_RESUME is delivered; the wait below needs a
        // write made after the resume.
        val writes = stored.size
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        repository.onStateChanged(activity, androidx.lifecycle.Lifecycle.Event.ON_RESUME)
        idleUntil { stored.size > writes }

        assertEquals(PurchaseState.PURCHASE_NOT_PURCHASED, stored.last())
        assertFalse(purchase.isAcknowledged)
    }
}
