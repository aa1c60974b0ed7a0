/*
 * Runs one of many small, unrelated jobs, chosen by the integer kind, as a single Runnable. The
 * two untyped slots first and second are cast inside run() to whatever types that kind expects. If
 * a caller pairs a kind with the wrong argument types, the mistake surfaces as a
 * ClassCastException only when run() executes, not at construction. The class keeps no mutable
 * state of its own, and every branch acts only on the objects passed in. Any kind outside 0 to 23
 * falls through to the listener broadcast in the else branch.
 */
package app.binding

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.database.Cursor
import android.graphics.Typeface
import android.os.StrictMode
import android.util.Log
import android.view.View
import androidx.core.app.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.impl.WorkDatabase
import app.appinfo.RoomColorUtils
import backpress.BackPressDispatcher
import channels.BaseChannelSink
import channels.ChannelItem
import channels.ChannelSink
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.perf.metrics.AppStartTrace
import components.LazyValueSet
import components.OptionalValueProvider
import concurrency.TaskFuture
import concurrency.ThreadConfig
import crash.CrashController
import crash.CrashReporter
import crashmeta.EventMetadata
import crashmeta.MetadataFileStore
import db.RoomSqlQuery
import delivery.DeliveryRuntime
import delivery.TransportTarget
import fonts.TypefaceCallback
import inject.ValueProvider
import java.util.ArrayList
import java.util.Collections
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import observers.ObserverDispatch
import payloads.ResultPayload
import perf.ProcessState
import perf.TraceBuilder
import perf.TraceRecord
import app.prefs.PrefsStore
import priority.UploadPriority
import reporting.SessionReporter
import reportqueue.ReportQueue
import results.ResultContinuation
import sk.quarofen.worldclock.config.ui.features.apppicker.system.ApplicationPickerListFragment
import stopping.StopWorkHandle
import app.timezone.state.ValueSubscriber
import tasks.FutureHolder
import trackers.ValueTracker
import updates.PendingUpdate
import updates.UpdateDispatcher
import views.ViewTagState
import app.work.WorkManagerLookup
import work.WorkProcessor
import work.WorkRunToken
import workmodel.WorkGenerationId
import workmodel.WorkLauncher

/**
 * Single Runnable wrapper that handles many task-types.
 */
class DispatchTask(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    /**
     * Fixes kind 17 so the reporter lands in first and the throwable in second, which is the order
     * the kind 17 branch casts them in.
     */
    constructor(reporter: CrashReporter, throwable: Throwable) : this(17, reporter, throwable)

    // kind 1: the work manager goes first, the database second
    constructor(workDb: WorkDatabase, manager: WorkManagerLookup) : this(1, manager, workDb)

    override fun run() {
        when (kind) {
            0 -> {
                val manager = first as WorkManagerLookup
                // The work is cancelled by the string form of the UUID, the same form the kind 1
                // branch passes for each id it reads from the database.
                val uuid = (second as UUID).toString()
                WorkCanceller.cancel(uuid, manager)
            }
            1 -> {
                val workDb = second as WorkDatabase
                val manager = first as WorkManagerLookup
                // cancel every unfinished work tagged "offline_ping_sender_work"
                val workDao = workDb.B()
                // The query takes one bound argument, the tag, and leaves out specs whose state is
                // 2, 3 or 5. Each remaining id is cancelled below.
                val sql = RoomSqlQuery.acquire(
                    "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)",
                    1
                )
                sql.bindString("offline_ping_sender_work", 1)

                val db = workDao.database
                db.assertNotSuspendingTransaction()
                // Every id is read into a list before any cancellation starts, so the cursor is
                // already closed when WorkCanceller.cancel runs.
                val cursor: Cursor = RoomColorUtils.queryCursor(db, sql)
                val ids: ArrayList<String>
                try {
                    ids = ArrayList<String>(cursor.count)
                    while (cursor.moveToNext()) ids += cursor.getString(0)
                } finally {
                    // Closing the cursor and releasing the query sit in finally, so both happen
                    // even if reading a row throws.
                    cursor.close()
                    sql.release()
                }
                ids.forEach { WorkCanceller.cancel(it, manager) }
            }
            2 -> {
                // open the shared preferences on first use
                val store = first as PrefsStore
                val ctx = second as Context?
                if (store.sharedPreferences == null && ctx != null) {
                    store.sharedPreferences = ctx.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            3 -> {
                val state = first as ViewTagState
                val views = second as Array<View>
                // stamp the views with the current time
                if (state.startTagId != -1) {
                    for (v in views) v.setTag(state.startTagId, System.nanoTime())
                }
                // clear the second tag
                if (state.clearTagId != -1) {
                    for (v in views) v.setTag(state.clearTagId, null)
                }
            }
            4 -> {
                val trace = first as AppStartTrace
                val builder: com.google.protobuf.n_2 = second as TraceBuilder
                // The value returned by builder.h() is cast to TraceRecord and handed on together
                // with the FOREGROUND_BACKGROUND process state.
                trace.D.c(builder.h() as TraceRecord, ProcessState.FOREGROUND_BACKGROUND)
            }
            5 -> {
                val fragment = first as ApplicationPickerListFragment
                val pos = second as Int

                // scroll the highlighted app into view while the fragment is resumed
                if (fragment.o0() && fragment.C >= 7) {
                    // A negative position means there is nothing to highlight, and the branch does
                    // nothing.
                    val idx = pos.takeIf { it >= 0 }
                    if (idx != null) {
                        val adapter = fragment.userAppsAdapter
                        adapter.highlightedPosition = idx
                        adapter.a.d(idx, 1)
                        val rv = fragment.binding.recyclerView.layoutManager as LinearLayoutManager
                        // Half the difference of the two layout-manager values is added to the
                        // index. For example, a difference of 8 with idx 3 gives 4 + 3 = 7.
                        val center = (rv.b1() - rv.a1()) / 2 + idx
                        // The target is clamped to 0 through adapter.a() minus 1. With a() of 5,
                        // the 7 from above becomes 4.
                        val clamped = center.coerceIn(0 until adapter.a())
                        rv.D0(clamped)
                    }
                }
            }
            6 -> {
                val dispatcher = first as UpdateDispatcher
                val update = second as PendingUpdate
                dispatcher.dispatch(update.first, update.second)
            }
            7 -> {
                val callback = first as TypefaceCallback
                val typeface = second as Typeface
                callback.onTypefaceLoaded(typeface)
            }
            8 -> {
                val pair = first as ResultContinuation
                pair.onResult(second as ResultPayload)
            }
            9 -> {
                // JobService.jobFinished(jp, false)
                val svc: JobService = first as JobInfoSchedulerService
                val jp = second as JobParameters
                // Passing false tells the job scheduler that this job does not need to be
                // rescheduled.
                svc.jobFinished(jp, false)
            }
            10 -> {
                // Runnable task wrapper with release hook
                val runnable = first as Runnable
                val executor = second as SerialExecutor
                // scheduleNext runs in finally, so the executor moves on to its next task even
                // when this one throws. Kind 21 does the same with first and second swapped.
                try { runnable.run() } finally { executor.scheduleNext() }
            }
            11 -> {
                // hand the provider over once to the waiting handler
                val provider = first as OptionalValueProvider
                val value = second as ValueProvider
                // A second call for the same provider throws here, before anything is changed.
                if (provider.delegate !== OptionalValueProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Under the provider's lock, the waiting handler is taken and cleared, and the
                // delegate is stored. The handler is then called outside the lock, so it runs at
                // most once.
                val handler = synchronized(provider) {
                    val pending = provider.handler
                    provider.handler = null
                    provider.delegate = value
                    pending
                }
                handler?.handle(value)
            }
            12 -> {
                // keep the provider until the values are loaded, else add its value
                val set = first as LazyValueSet
                val value = second as ValueProvider
                // Locking the set makes the null check and the add one step with respect to other
                // code that synchronizes on the same set.
                synchronized(set) {
                    if (set.values == null) {
                        set.providers.add(value)
                    } else {
                        set.values.add(value.get())
                    }
                }
            }
            13 -> {
                // set priority & policy then run
                val adapter = first as ThreadConfig
                val runnable = second as Runnable
                // The priority and StrictMode policy are applied to the current thread and remain
                // in place after the runnable returns.
                android.os.Process.setThreadPriority(adapter.priority)
                adapter.threadPolicy?.let { StrictMode.setThreadPolicy(it) }
                runnable.run()
            }
            14 -> {
                // set callable result into nested future
                val callable = first as Callable<*>
                val holder = second as FutureHolder
                val nested = holder.future as TaskFuture
                // Any Exception from the callable fails the future instead of leaving the thread.
                // A normal return completes the future with the result.
                try { nested.complete(callable.call()) } catch (e: Exception) { nested.fail(e) }
            }
            15 -> {
                val sink = first as ChannelSink
                val item = second as ChannelItem
                (sink as BaseChannelSink).send(item, Unit)
            }
            16 -> {
                val controller = first as CrashController
                val sessionId = second as String
                // The session is finished with the flag false.
                controller.finishSession(sessionId, false)
            }
            17 -> {
                val reporter = first as CrashReporter
                val e = second as Throwable
                val map = Collections.emptyMap<Any?, Any?>()
                val controller = reporter.controller
                val thread = Thread.currentThread()
                val currentTimeMillis = System.currentTimeMillis()
                val crashHandler = controller.crashHandler
                // skip non-fatal reports while a crash is being handled
                if (crashHandler == null || !crashHandler.isHandlingException.get()) {
                    // Milliseconds are truncated to whole seconds, so 5_250 ms becomes 5.
                    val timestampSeconds = currentTimeMillis / 1000L
                    val sessionId = controller.currentSessionId()
                    // With no open session, the throwable is only logged as a warning and nothing
                    // is persisted.
                    if (sessionId == null) {
                        Log.w(
                            "FirebaseCrashlytics",
                            "Tried to write a non-fatal exception while no session was open.",
                            null
                        )
                    } else {
                        val metadata = EventMetadata(sessionId, timestampSeconds, map)
                        val sessionReporter = controller.sessionReporter
                        Log.isLoggable("FirebaseCrashlytics", 2)
                        // The event is stored under the type "error", using the current thread and
                        // an empty metadata map.
                        sessionReporter.persistEvent(e, thread, "error", metadata, false)
                    }
                }
            }
            18 -> {
                val age = first as SessionReporter
                val timestamps = second as List<String>
                (age.store as MetadataFileStore).writeEntries(age.sessionId as String, timestamps)
            }
            19 -> {
                val activity: ComponentActivity = first as androidx.activity.ComponentActivity
                val dispatcher = second as BackPressDispatcher
                // Wraps the dispatcher and activity in an ObserverDispatch of kind 1 and passes it
                // to activity.C.a.
                activity.C.a(ObserverDispatch(1, dispatcher, activity))
            }
            20 -> {
                val queue = first as ReportQueue
                val latch = second as CountDownLatch
                try {
                    // upload with the highest priority
                    val handle = queue.transport
                    val priority = UploadPriority.HIGHEST
                    val target = (handle.target as TransportTarget).withPriority(priority)
                    // The upload uses the queue's transport target rebuilt with
                    // UploadPriority.HIGHEST.
                    DeliveryRuntime.instance().uploader.upload(target, 1)
                } catch (e: Exception) {
                    // failures are ignored, the latch is released anyway
                }
                // Because any Exception from the upload is caught above, the latch is still
                // counted down, and a thread waiting on it is released.
                latch.countDown()
            }
            21 -> {
                val executor = first as SerialExecutor
                val runnable = second as Runnable
                // scheduleNext in finally keeps the executor's chain going even if the runnable
                // throws.
                try { runnable.run() } finally { executor.scheduleNext() }
            }
            22 -> {
                val work = first as WorkProcessor
                val state = second as WorkGenerationId
                synchronized(work.lock) {
                    // Every execution listener is told, while holding the processor's lock, that
                    // this generation id ran, with the flag false.
                    work.executionListeners.forEach { it.onExecuted(state, false) }
                }
            }
            23 -> {
                val ad = first as StopWorkHandle
                val progress = second as WorkRunToken
                (ad.launcher as WorkLauncher).stopWork(progress, 3)
            }
            else -> {
                val listeners = first as List<*>
                val newPrefs = second as ValueTracker
                // Each subscriber gets the tracker's currentValue, which is read again for every
                // subscriber. Entries that are not ValueSubscriber instances fail the cast.
                listeners.forEach { l -> (l as ValueSubscriber).onValueChanged(newPrefs.currentValue) }
            }
        }
    }
}
