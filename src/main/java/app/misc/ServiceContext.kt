/*
 * Implements many unrelated callback and listener interfaces in one class. The integer kind picks
 * the role an instance plays, and the mutable value holds the object that role works on. Each
 * secondary constructor fixes a kind and stores or builds the matching value. Most overrides cast
 * value to the type they expect, so calling one that does not fit a non-null stored value fails
 * with ClassCastException. Some instances count down a latch when a task ends, send a one-way
 * binder call, remap failed tasks, keep per-purpose statuses or bump array counters with
 * compare-and-set.
 */
package app.misc

import services.api.DualConsumer
import services.api.ParcelPayload
import services.api.ResultListener
import services.api.TaskHolder
import services.client.CallbackHolder
import services.client.ServiceProxy
import services.binder.BinderCodes
import services.binder.RemoteBinder
import callbacks.ConsentCallback
import app.ads.tasks.AppContext
import measurement.EventLogTask
import measurement.LoggerOwner
import measurement.MeasurementListener
import measurement.Purpose
import measurement.PurposeStatus
import app.ads.tasks.TriggerNotifier
import app.coroutine.FlowExtensions
import app.coroutine.ValueFlow
import collectors.EmitCollector
import tasks.TaskCallback
import tasks.TaskCompleter
import tasks.TaskFailureListener
import tasks.TaskListener
import tasks.TaskResult
import tasks.TaskSuccessListener
import listeners.ListenerAdapter
import app.ui.mainconfig.QuickGuideStageTwo
import viewcompat.InsetsControllerImpl
import viewcompat.TraversalCallback
import viewcompat.ViewCompatHelper
import viewcompat.ViewHolderCallback
import viewcompat.ViewInsetsCompatImpl
import viewcompat.WindowInsetsCompat
import app.holder.ViewBindingProperty
import coroutines.core.CoroutineBuilders
import taskutil.TaskUtils
import service.ServiceInterface
import storage.OpenedFile
import storage.ProgressListener
import database.DatabaseOpenHelper
import ads.AdRequestData
import app.activityresult.ActivityResult
import results.ActivityResultCallback
import behavior.ConsentListener
import connection.ResultData
import sinks.ResultSink
import providers.ServiceListener
import providers.TaskWrapper
import status.StatusListener
import transactions.TransactionFile
import app.webview.compat.TaggedHolder
import app.tutorial.SequenceListener
import padding.PaddingState
import sk.quarofen.worldclock.config.ui.features.config.main.system.MainConfigFragment

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.WindowInsetsController

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.coordinatorlayout.widget.c_2
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.work.impl.WorkDatabase

import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.internal.play_billing.B_2
import com.google.android.gms.internal.play_billing.n0_2
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.bottomappbar.BottomAppBar

import java.util.EnumMap
import java.util.concurrent.CountDownLatch

import kotlin.jvm.Volatile

// Shared callback object; [kind] selects which of its roles an instance plays.
class ServiceContext(
    val kind: Int,
    var value: Any?,
) : DualConsumer,
    ResultListener,
    StatusListener,
    ActivityResultCallback,
    TraversalCallback,
    TaskListener,
    ConsentCallback,
    MeasurementListener,
    TaskCallback,
    TaskFailureListener,
    TaskSuccessListener,
    ProgressListener,
    SequenceListener,
    ServiceInterface,
    ConsentListener,
    ViewHolderCallback {

    /**
     * Keeps only kind; value starts null.
     */
    constructor(delayMillis: Char, kind: Int) : this(kind, null)

    /**
     * Kind 18 holds a flow whose value starts as an all-zero IntArray of the given size, one
     * counter per index; incrementTableVersions replaces that array and emitValue collects the
     * flow.
     */
    constructor(size: Int) : this(18, FlowExtensions.stateFlowOf(IntArray(size)) as Any?)

    constructor(holder: TaggedHolder) : this(5, holder.value as B_2)

    /**
     * Kind 22 keeps the listener and registers this instance, wrapped in a ListenerAdapter, as an
     * event listener on the holder.
     */
    constructor(holder: TaggedHolder, listener: ServiceListener) : this(22, listener) {
        holder.registerEventListener(ListenerAdapter(1, this))
    }

    /**
     * Kind 13 builds its own EnumMap and copies the given entries into it, so later
     * setPurposeStatus and putPurposeStatus calls leave the caller's map unchanged.
     */
    constructor(map: EnumMap<Purpose, PurposeStatus>) : this(13, EnumMap<Purpose, PurposeStatus>(Purpose::class.java)) {
        (value as EnumMap<Purpose, PurposeStatus>).putAll(map)
    }

    constructor(content: ContentInfo) : this(28, content)

    /**
     * Kind 29 picks the insets implementation by API level: API 30 and above gets an
     * InsetsControllerImpl with its view set, and older versions get a ViewInsetsCompatImpl.
     */
    constructor(view: View) : this(29, null) {
        value = if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerImpl(view).apply { this.view = view }
        } else {
            ViewInsetsCompatImpl(view)
        }
    }

    /**
     * Also kind 29, but it wraps a controller the caller already has, which may be null, and sets
     * no view.
     */
    constructor(controller: WindowInsetsController?) : this(29, null) {
        value = InsetsControllerImpl(null).apply {
            this.controller = controller
        }
    }

    /**
     * Kind 23 keeps the open helper that openFile uses.
     */
    constructor(openHelper: DatabaseOpenHelper) : this(23, openHelper)

    // Picks the initial value for the given kind.
    constructor(kind: Int, bloomSize: Byte) : this(kind, null) {
        // For example, kind 19 nests a kind-21 instance whose value is a fresh TaskResult. Kind 17
        // gets a latch of count one, which the first call to onFailure, onSuccess or onCompleted
        // releases. Kinds not listed get an empty hash set.
        when (kind) {
            17 -> value = CountDownLatch(1)
            // addTestDeviceExtras may later remove the fixed entry added to testDevices here.
            25 -> value = AdRequestData().apply { testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB") }
            19 -> value = ServiceContext(21, 0.toByte())
            21 -> value = TaskResult()
            13 -> value = EnumMap<Purpose, PurposeStatus>(Purpose::class.java)
            else -> value = hashSetOf<Any>()
        }
    }

    constructor(workDatabase: WorkDatabase) : this(1, workDatabase)

    /**
     * The latch is counted down on failure as well as in onSuccess and onCompleted, so a thread
     * awaiting it is released whichever way the task ends.
     */
    override fun onFailure(error: Exception) {
        (value as CountDownLatch).countDown()
    }

    override fun onResult(result: ResultData) {
        (value as ResultSink).handleResult(result)
    }

    /**
     * Kind 28 accessors read straight from the stored ContentInfo.
     */
    override fun getClip(): ClipData? {
        return (value as ContentInfo).clip
    }

    /**
     * Sends the stored payload, or a null marker, as transaction code 1 to the binder taken from
     * the holder. It then completes the task with a null result without waiting for any reply.
     */
    override fun accept(holder: Any, completer: Any) {
        val taskHolder = holder as CallbackHolder
        val taskCompleter = completer as TaskCompleter
        val binder: RemoteBinder = taskHolder.getServiceInterface() as ServiceProxy
        val data: Parcelable? = value as ParcelPayload?
        val pooled = Parcel.obtain()
        pooled.writeInterfaceToken(binder.descriptor)
        val cache = BinderCodes.defaultCode
        // A leading 0 marks an absent payload, and a 1 marks a present one followed by its fields,
        // so the receiver can tell null from an empty object.
        if (data == null) {
            pooled.writeInt(0)
        } else {
            pooled.writeInt(1)
            data.writeToParcel(pooled, 0)
        }
        try {
            // Flag 1 makes the call one-way with no reply parcel. The recycle in finally returns
            // the parcel to the pool even when transact throws.
            binder.remote.transact(1, pooled, null, 1)
        } finally {
            pooled.recycle()
        }
        // Reached only if transact did not throw, so a null result means the call was dispatched,
        // not that it was handled.
        taskCompleter.setResult(null)
    }

    /**
     * For any kind other than 9, the incoming task is ignored, and the result is an
     * already-completed task holding a copy of the stored list.
     */
    override fun continueWith(task: TaskResult): TaskResult? {
        if (kind != 9) {
            val list = mutableListOf<Any?>()
            list.addAll(value as List<Any>)
            return TaskUtils.forResult(list)
        }
        // Kind 9 remaps only unsuccessful, uncancelled tasks that failed with an ApiException,
        // going by its status code. Codes 17 and 43001 to 43003 fall back to the task from the
        // helper's task field. Codes 15 and 43000 become failures with a readable message. Every
        // other case returns the incoming task unchanged; for example, code 43002 returns the
        // fallback task instead of the error.
        val helper = value as TaskWrapper
        var result: TaskResult? = task
        if (!task.isSuccessful() && !task.canceled) {
            val error2 = task.getException()
            if (error2 is ApiException) {
                when (error2.C.C) {
                    17, 43001, 43002, 43003 -> {
                        result = (helper.task as ViewBindingProperty).getTask()
                    }
                    15 -> {
                        result = TaskUtils.forException(Exception("The operation to get app set ID timed out. Please try again later."))
                    }
                    43000 -> {
                        result = TaskUtils.forException(Exception("Failed to get app set ID due to an internal error. Please try again later."))
                    }
                }
            }
        }
        return result
    }

    /**
     * Reads a response code from what n0_2.c returns for the result intent. The code and the
     * intent extras go to the holder's receiver when one is set, and the activity is finished on
     * every path.
     */
    override fun onActivityResult(result: Any?) {
        val holder = value as ProxyBillingActivityV2
        val activityResult = result as ActivityResult
        val data = activityResult.data
        val response = n0_2.c(data, "ProxyBillingActivityV2")
        val code = response.a
        val receiver = holder.Z
        if (receiver != null) {
            receiver.send(code, data?.extras)
        }
        val resultCode = activityResult.resultCode
        // With resultCode -1 (RESULT_OK) and billing code 0, nothing more happens. Any other pair,
        // such as resultCode 0 with code 0, passes a message naming both codes to n0_2.f.
        if (resultCode != -1 || code != 0) {
            n0_2.f(
                "ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: $resultCode and billing's responseCode: $code"
            )
        }
        holder.finish()
    }

    override fun onSuccess(error: Any?) {
        (value as CountDownLatch).countDown()
    }

    /**
     * When flow.w returns true for the view, the view is moved one full width sideways, made
     * transparent and passed to onDismiss on flow.D if that is set, and the result is true.
     * Otherwise the view is left alone and the result is false.
     */
    override fun canSwipeDismiss(error: View): Boolean {
        val flow = value as SwipeDismissBehavior<*>
        return if (flow.w(error)) {
            val tagMap = ViewCompatHelper.tagMap
            val isRtl = if (error.layoutDirection == 1) 1 else 0
            val g = flow.G
            // The view moves left when G is 0 in a right-to-left layout or G is 1 in a
            // left-to-right one; every other case moves it right. For example, width 300 with G 0
            // in a left-to-right layout gives an offset of +300.
            if (g == 0 && isRtl != 0 || g == 1 && isRtl == 0) {
                error.offsetLeftAndRight(-error.width)
            } else {
                error.offsetLeftAndRight(error.width)
            }
            error.alpha = 0.0f
            val listener = flow.D
            if (listener != null) {
                listener.onDismiss(error)
            }
            true
        } else {
            false
        }
    }

    /**
     * Maps the code to a result name; code 9 and anything outside 1 to 11 give an empty name. The
     * raw code is stored on the receiver whatever it was.
     */
    override fun onInstallResult(code: Int, error: Any?) {
        val resultName = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 reach the error log, with the second argument cast to a Throwable.
        // For example, code 7 logs RESULT_IO_EXCEPTION together with that throwable.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", resultName, error as Throwable)
        }
        (value as ProfileInstallReceiver).resultCode = code
    }

    /**
     * Reloads the fragment's config view model, calls h0(0) on the binding's content, then
     * launches QuickGuideStageTwo with launch option 3 in the scope built from the fragment's l0()
     * result.
     */
    override fun onSetupComplete() {
        val fragment = value as MainConfigFragment
        fragment.configViewModel.reload()
        fragment.binding5.content.h0(0)
        CoroutineBuilders.launch(
            androidx.lifecycle.a0_2.e(fragment.l0()),
            null,
            null,
            QuickGuideStageTwo(fragment, null),
            3
        )
    }

    /**
     * Status code 0 makes the helper connect with its requested scopes. Any other status goes to
     * the helper's result listener if one is set, and is dropped otherwise.
     */
    override fun onStatus(result: ResultData) {
        val helper = value as TaskHolder
        if (result.statusCode == 0) {
            helper.connectService(null, helper.requestedScopes())
        } else {
            val source = helper.resultListener
            if (source != null) {
                source.onResult(result)
            }
        }
    }

    /**
     * The file name does not affect the result; each call wraps whatever database the helper opens
     * in a new TransactionFile.
     */
    override fun openFile(fileName: String): OpenedFile {
        val openHelper = value as DatabaseOpenHelper
        return TransactionFile(openHelper.openDatabase())
    }

    override fun onCompleted() {
        (value as CountDownLatch).countDown()
    }

    override fun getFlags(): Int {
        return (value as ContentInfo).flags
    }

    override fun getContentInfo(): ContentInfo {
        return value as ContentInfo
    }

    override fun getSource(): Int {
        return (value as ContentInfo).source
    }

    /**
     * Acts only when the insets are not equal to those stored in P. It then stores them, records
     * in Q whether the top inset is positive, sets willNotDraw only when there is no top inset and
     * no background, and requests a layout. The insets are returned unchanged either way.
     */
    override fun onApplyWindowInsets(error: View, result: WindowInsetsCompat): WindowInsetsCompat {
        val window = result.impl
        val binder = value as CoordinatorLayout
        if (binder.P != result) {
            binder.P = result
            val hasTopInset = result.insetTop() > 0
            binder.Q = hasTopInset
            // For example, a top inset of 24 with no background keeps drawing on, while a top
            // inset of 0 with no background turns it off.
            binder.setWillNotDraw(!hasTopInset && binder.getBackground() == null)
            if (!window.isConsumed()) {
                val count = binder.getChildCount()
                var index = 0
                while (index < count) {
                    val child = binder.getChildAt(index)
                    val existing = ViewCompatHelper.tagMap
                    if (child.fitsSystemWindows &&
                        (child.layoutParams as c_2).a != null &&
                        window.isConsumed()) {
                        break
                    }
                    index++
                }
            }
            binder.requestLayout()
        }
        return result
    }

    /**
     * Stores the bottom inset in S0 when L0 is set. It stores the left and right insets in U0 and
     * T0 when M0 and N0 are set, first noting whether each differed from the previous value.
     */
    override fun onApplyBottomInsets(
        error: View,
        result: WindowInsetsCompat,
        p: PaddingState
    ): WindowInsetsCompat {
        val bottomBlock = value as BottomAppBar
        if (bottomBlock.L0) {
            bottomBlock.S0 = result.insetBottom()
        }
        var hasChanges = false
        if (bottomBlock.M0) {
            hasChanges = bottomBlock.U0 != result.insetLeft()
            bottomBlock.U0 = result.insetLeft()
        }
        var insetsChanged = false
        if (bottomBlock.N0) {
            insetsChanged = bottomBlock.T0 != result.insetRight()
            bottomBlock.T0 = result.insetRight()
        }
        // A change in the bottom inset alone returns here. A left or right change cancels C0 and
        // B0 when present, then calls I() and then H(). For example, with M0 set, a left inset
        // going from 0 to 48 sets hasChanges to true.
        if (!hasChanges && !insetsChanged) {
            return result
        }
        bottomBlock.C0?.cancel()
        bottomBlock.B0?.cancel()
        bottomBlock.I()
        bottomBlock.H()
        return result
    }

    /**
     * A null or empty first string logs the "AppId not known" message with the second string at
     * levelTwo, but only when an app context exists; otherwise the event is dropped. A non-empty
     * one schedules an EventLogTask carrying this object and all three arguments.
     */
    override fun logEvent(error: String?, result: String?, node: Bundle?) {
        val system = value as TriggerNotifier
        if (TextUtils.isEmpty(error)) {
            val appContext = system.appContext
            if (appContext != null) {
                val logger = appContext.logger
                AppContext.ensureReady(logger)
                logger.levelTwo.logOneArg("AppId not known when logging event", result)
            }
        } else {
            system.scheduler().runTask(EventLogTask(this, error, result, node))
        }
    }

    /**
     * Stores the bundle as network extras under the AdMobAdapter class name. The fixed test-device
     * entry from the kind-25 constructor is removed only when the bundle's _emulatorLiveAds flag
     * is true; an absent key reads as false.
     */
    fun addTestDeviceExtras(timeoutMs: Bundle) {
        val coordinator = value as AdRequestData
        coordinator.networkExtras.putBundle(AdMobAdapter::class.java.name, timeoutMs)
        if (AdMobAdapter::class.java == AdMobAdapter::class.java &&
            timeoutMs.getBoolean("_emulatorLiveAds")) {
            coordinator.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB")
        }
    }

    /**
     * Suspends for as long as the stored flow's collect runs with the given collector.
     */
    suspend fun emitValue(collector: EmitCollector) {
        (value as ValueFlow).collect(collector)
    }

    /**
     * Adds one to every counter whose index is in the set, and ignores ids outside the array. It
     * builds a new array rather than changing the current one, and retries from a fresh read
     * whenever compareAndSet fails. For example, [3, 0, 5] with {0, 2} becomes [4, 0, 6].
     */
    fun incrementTableVersions(tableIdLookup: Set<Int>) {
        // An empty set returns before reading the flow, so no new array is published.
        if (tableIdLookup.isEmpty()) {
            return
        }
        val snapshot = value as ValueFlow
        while (true) {
            // Each attempt reads the current array again, so increments made by a concurrent call
            // that won the race are kept.
            val state = snapshot.value
            val initializing = state as IntArray
            val updated = IntArray(initializing.size)
            for (index in initializing.indices) {
                updated[index] = if (tableIdLookup.contains(index)) initializing[index] + 1 else initializing[index]
            }
            if (snapshot.compareAndSet(state, updated)) {
                return
            }
        }
    }

    /**
     * Chooses one of the logger's channels from the level and the two flags, calling ensureReady
     * on the logger first. Levels 2 and 5 use the primary channel when the background flag is set,
     * the secondary one when neither flag is set, and the plain one when only the foreground flag
     * is set. Level 3 and any level outside 1 to 5 use otherLevel.
     */
    fun logWithLevel(
        level: Int,
        originalModifier: String?,
        rawModifier: List<Any?>,
        isBackgroundModifier: Boolean,
        isForegroundModifier: Boolean
    ) {
        val configuration = value as LoggerOwner
        val logger = when (level - 1) {
            0 -> (configuration.context as AppContext).logger.also { AppContext.ensureReady(it) }.levelOne
            1 -> if (isBackgroundModifier) {
                (configuration.context as AppContext).logger.also { AppContext.ensureReady(it) }.levelTwoPrimary
            } else if (!isForegroundModifier) {
                (configuration.context as AppContext).logger.also { AppContext.ensureReady(it) }.levelTwoSecondary
            } else {
                (configuration.context as AppContext).logger.also { AppContext.ensureReady(it) }.levelTwo
            }
            2 -> (configuration.context as AppContext).logger.also { AppContext.ensureReady(it) }.otherLevel
            3 -> (configuration.context as AppContext).logger.also { AppContext.ensureReady(it) }.levelFour
            4 -> if (isBackgroundModifier) {
                (configuration.context as AppContext).logger.also { AppContext.ensureReady(it) }.levelFivePrimary
            } else if (!isForegroundModifier) {
                (configuration.context as AppContext).logger.also { AppContext.ensureReady(it) }.levelFiveSecondary
            } else {
                (configuration.context as AppContext).logger.also { AppContext.ensureReady(it) }.levelFive
            }
            else -> (configuration.context as AppContext).logger.also { AppContext.ensureReady(it) }.otherLevel
        }
        // One to three arguments pick the matching overload. An empty list, or one with more than
        // three items, logs the message text alone; a list of four, for example, logs just the
        // text.
        when (rawModifier.size) {
            1 -> logger.logOneArg(originalModifier, rawModifier[0])
            2 -> logger.logTwoArgs(originalModifier, rawModifier[0], rawModifier[1])
            3 -> logger.logThreeArgs(originalModifier, rawModifier[0], rawModifier[1], rawModifier[2])
            else -> logger.logNoArgs(originalModifier)
        }
    }

    /**
     * Kind 13 renders a 1 followed by one status code per Purpose, using UNSET's code for missing
     * entries. Kind 7 describes a nullable Boolean, and kind 28 wraps the content info.
     */
    override fun toString(): String {
        return when (kind) {
            13 -> {
                val bitset = (value as EnumMap<Purpose, PurposeStatus>)
                buildString {
                    append("1")
                    // values() follows enum declaration order, so each position after the leading
                    // 1 always stands for the same purpose.
                    for (purpose in Purpose.values()) {
                        append((bitset[purpose] ?: PurposeStatus.UNSET).code)
                    }
                }
            }
            7 -> {
                val state = value as Boolean?
                buildString {
                    append("NotNullProperty(")
                    if (state != null) {
                        append("value=$state")
                    } else {
                        append("value not initialized yet")
                    }
                    append(')')
                }
            }
            28 -> "ContentInfoCompat{${value}}"
            else -> super.toString()
        }
    }

    /**
     * Maps the numeric source to a status: -30 is TCF, -20 and 0 are API, -10 is MANIFEST and 30
     * is INITIALIZATION. Any other number, such as 10, stores UNSET, so the purpose always ends up
     * with an entry.
     */
    fun setPurposeStatus(seed: Purpose, traceId: Int) {
        val status = when (traceId) {
            -30 -> PurposeStatus.TCF
            -20, 0 -> PurposeStatus.API
            -10 -> PurposeStatus.MANIFEST
            30 -> PurposeStatus.INITIALIZATION
            else -> null
        }
        (value as EnumMap<Purpose, PurposeStatus>)[seed] = status ?: PurposeStatus.UNSET
    }

    fun putPurposeStatus(seed: Purpose, status: PurposeStatus) {
        (value as EnumMap<Purpose, PurposeStatus>)[seed] = status
    }

    /**
     * Marked volatile, so a write from one thread is visible to reads on other threads.
     */
    companion object {
        @JvmField
        @Volatile
        var sInstance: ServiceContext? = null
    }
}
