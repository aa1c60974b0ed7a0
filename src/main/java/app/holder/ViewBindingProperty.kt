package app.holder

import analytics.AnalyticsLogger
import analytics.AnalyticsReceiver
import analytics.EventRelay
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Choreographer
import android.view.ViewGroup
import androidx.appcompat.widget.I_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LifecycleService
import androidx.window.layout.u_2
import animation.FrameScheduler
import apis.ClientSettings
import appset.AppSetClient
import binding.Binding
import classref.ClassRef
import classutil.ClassMapping
import colors.ColorResources
import com.google.android.gms.internal.ads.V7_2
import com.google.android.gms.internal.measurement.c2_2
import com.google.android.gms.internal.play_billing.i_2
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import common.CommonRunnable
import common.HttpResult
import core.CoreApp
import defaults.DefaultValues
import dispatch.EventDispatch
import fonts.FontResources
import fragment.HostFragment
import frames.FrameTicker
import functions.UnaryFunction
import functions.ValueSupplier
import ids.IdFactory
import installations.InstallationIds
import jobs.JobRunnable
import lazy.LazyValue
import listeners.ResultListener
import measure.Measurement
import measure.Measurer
import measurement.MeasurementFlags
import measurement.MeasurementService
import measurement.NetworkResponseListener
import measurement.QueuedUpload
import measurement.SgtmUploader
import measurement.StatusUpdate
import measurement.UploadBatch
import measurement.UploadResultListener
import measurement.UploadScheduler
import measurement.UploadStatus
import navigation.NavArgsCache
import navigation.NavArguments
import observers.BindingObserver
import priorities.EventPriority
import properties.PropertyRef
import realtime.ConfigCache
import realtime.FetchHandler
import realtime.FetchMetadata
import realtime.RealtimeClient
import reporting.UsageReporter
import runners.KindRunnable
import sizes.SizeSource
import sizes.ValueNode
import sizing.SizeSpec
import solver.DimensionMode
import solver.Widget
import solver.WidgetContainer
import state.StateHolder
import strings.StringConcat
import tasks.PendingTask
import tasks.TaskExecutors
import tasks.TaskSource
import telemetry.CallRecord
import telemetry.ReporterConfig
import telemetry.UsageReport
import threads.ThreadGuard
import transport.BackendContext
import twilight.DaylightState
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.lang.reflect.Method
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Objects
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import javax.net.ssl.HttpsURLConnection

class ViewBindingProperty : AppSetClient, SizeSpec, UploadResultListener, NetworkResponseListener,
    AnalyticsReceiver, AnalyticsLogger, LazyValue, Cloneable {
    // Selects which of the merged behaviours this instance provides
    @JvmField var kind: Int = 0
    @JvmField var valueA: Any? = null
    @JvmField var valueB: Any? = null
    @JvmField var valueC: Any? = null

    constructor(kind: Int, valueA: Any?, valueB: Any?) {
        this.kind = kind
        this.valueA = valueA
        this.valueB = valueB
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(v7: V7_2, context: Context, uri: Uri) {
        kind = 25
        valueB = v7
        valueA = context
        valueC = uri
    }

    constructor(valueA: Any?, valueB: Any?, valueC: Any?, kind: Int) {
        this.kind = kind
        this.valueA = valueA
        this.valueB = valueB
        this.valueC = valueC
    }

    /**
     * The arguments are rotated, so a goes into valueC, b into valueA and c into valueB.
     */
    constructor(a: Any?, b: Any?, c: Any?, kind: Int, flag: Boolean) {
        this.kind = kind
        valueA = b
        valueB = c
        valueC = a
    }

    constructor(context: Context) {
        kind = 0
        // The scheduled executor runs the job at once and then every 86,400 s, which is 24 hours.
        // The single-thread executor serves requestInfo.
        valueB = Executors.newSingleThreadScheduledExecutor()
        valueC = Executors.newSingleThreadExecutor()
        valueA = context
        (valueB as ScheduledExecutorService).scheduleAtFixedRate(
            JobRunnable(5, this),
            0L,
            86400L,
            TimeUnit.SECONDS
        )
    }

    constructor(context: Context, service: MeasurementService) {
        kind = 10
        // -1 marks that no report has been sent yet, so the first sendRateLimitedEvent always
        // reports.
        valueC = AtomicLong(-1L)
        val config = ReporterConfig("measurement:api")
        valueB = UsageReporter(context, UsageReporter.API, config, ClientSettings.DEFAULT)
        valueA = service
    }

    constructor(b: com.google.android.gms.internal.measurement.b_2) {
        kind = 21
        valueA = b
        // valueB gets a clone, so it starts equal to valueA but is a separate object. The list
        // starts empty.
        valueB = b.clone()
        valueC = ArrayList<com.google.android.gms.internal.measurement.b_2>()
    }

    constructor(service: LifecycleService) {
        kind = 19
        valueA = LifecycleRegistry(service)
        valueB = Handler()
    }

    constructor(s: String, map: HashMap<String, String>) {
        kind = 23
        valueA = s
        valueB = map
        valueC = HashMap<String, String>()
    }

    constructor(relay: EventRelay) {
        kind = 16
        val unit = TimeUnit.MILLISECONDS
        valueB = Any()
        valueA = relay
    }

    constructor(
        app: CoreApp,
        installations: InstallationIds,
        fetchHandler: FetchHandler,
        cache: ConfigCache,
        context: Context,
        s: String,
        metadata: FetchMetadata,
        service: ScheduledExecutorService,
    ) {
        kind = 14
        val set = LinkedHashSet<String>()
        valueA = set
        valueC = RealtimeClient(app, installations, fetchHandler, cache, context, s, set, metadata, service)
        valueB = service
    }

    constructor(factory: UnaryFunction) {
        kind = 2
        valueC = factory
        valueB = BindingObserver(this)
    }

    constructor(runnable: Runnable) {
        kind = 15
        valueB = CopyOnWriteArrayList<String>()
        valueC = HashMap<Any, Any>()
        valueA = runnable
    }

    constructor(context: Context, manager: LocationManager) {
        kind = 26
        valueC = DaylightState()
        valueA = context
        valueB = manager
    }

    constructor(container: WidgetContainer) {
        kind = 5
        valueA = ArrayList<Any>()
        valueB = Measurement()
        valueC = container
    }

    constructor(s: String, kind: Int) {
        this.kind = kind
        if (kind != 22) {
            // valueB and valueC start as the same node. toString begins at valueB's next node, so
            // that first node is never printed.
            valueC = ValueNode()
            valueB = valueC
            valueA = s
        } else {
            valueC = i_2()
            valueB = valueC
            valueA = s
        }
    }

    constructor(scheduler: FrameScheduler) {
        kind = 29
        valueA = scheduler
        valueB = Choreographer.getInstance()
        valueC = FrameTicker(this)
    }

    constructor(kind: Int) {
        this.kind = kind
        if (kind != 21) {
            if (kind != 24) {
                val id = UUID.randomUUID().toString()
                val state = StateHolder.INSTANCE
                valueA = IdFactory.fromString(id)
                valueB = DefaultValues.EMPTY
                valueC = ArrayList<Any>()
            } else {
                // Kind 24 holds the three parallel lists that insertSorted keeps in step.
                valueA = ArrayList<String>()
                valueB = ArrayList<String>()
                valueC = ArrayList<String>()
            }
        } else {
            valueA = com.google.android.gms.internal.measurement.b_2("", 0L, null)
            valueB = com.google.android.gms.internal.measurement.b_2("", 0L, null)
            valueC = ArrayList<com.google.android.gms.internal.measurement.b_2>()
        }
    }

    constructor(u: u_2) {
        kind = 20
        valueA = u
        valueB = ReentrantLock()
        // The map's keys are weak, so an activity can be collected while it is still in the map.
        // The lock guards every access to the map.
        valueC = WeakHashMap<Activity, androidx.window.layout.B_2>()
    }

    @Throws(IOException::class)
    fun fetchUrl(): HttpResult {
        ThreadGuard.checkBackground()
        var body: String? = null
        var stream: InputStream? = null
        var connection: HttpsURLConnection? = null
        try {
            val url = buildUrl(valueA as String, valueB as HashMap<String?, String?>)
            Log.isLoggable("FirebaseCrashlytics", 2)
            connection = URL(url).openConnection() as HttpsURLConnection
            // Connecting and reading each give up after 10,000 ms.
            connection.readTimeout = 10000
            connection.connectTimeout = 10000
            connection.requestMethod = "GET"

            for (entry in (valueC as HashMap<String, String>).entries) {
                connection.addRequestProperty(entry.key, entry.value)
            }

            connection.connect()
            val responseCode = connection.responseCode
            stream = connection.inputStream
            // When the connection yields no stream, the result carries a null body with the
            // response code.
            if (stream != null) {
                val bufferedReader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                // The body is read in 8,192-character chunks until read() returns -1, and is
                // decoded as UTF-8.
                val buffer = CharArray(8192)
                val stringBuilder = StringBuilder()

                while (true) {
                    val read = bufferedReader.read(buffer)
                    if (read == -1) {
                        body = stringBuilder.toString()
                        break
                    }
                    stringBuilder.append(buffer, 0, read)
                }
            }
            return HttpResult(body, responseCode)
        } finally {
            // The stream is closed and the connection dropped even when connecting or reading
            // throws.
            stream?.close()
            connection?.disconnect()
        }
    }

    override fun getValue(): Any {
        var args = valueC as NavArguments?
        if (args == null) {
            val navArgsClass = valueA as ClassRef
            val bundle = (valueB as ValueSupplier).get() as Bundle
            val map = NavArgsCache.methodMap
            // The fromBundle method is looked up once per class and cached in the shared map.
            // Later calls skip reflection.
            var method = map.get(navArgsClass) as Method?
            if (method == null) {
                method = ClassMapping.javaClassOf(navArgsClass)
                    .getMethod("fromBundle", *Arrays.copyOf(NavArgsCache.methodSignature, 1))
                map.put(navArgsClass, method)
            }

            // fromBundle is static, so invoke gets no receiver. The result is stored in valueC, so
            // the bundle is read only on the first call.
            args = method.invoke(null, bundle) as NavArguments
            valueC = args
        }
        return args
    }

    fun putParam(key: String, value: String) {
        (valueC as HashMap<String?, String>)[key] = value
    }

    companion object {
        @JvmField var primaryInstance: ViewBindingProperty? = null
        @JvmField var secondaryInstance: ViewBindingProperty? = null
        @JvmField var tertiaryInstance: ViewBindingProperty? = null

        @JvmStatic
        fun obtainStyled(context: Context, set: AttributeSet?, attrs: IntArray): ViewBindingProperty {
            // The TypedArray is held in valueB and the context in valueA. recycleAttributes must
            // be called once the lookups are done.
            return ViewBindingProperty(18, context, context.obtainStyledAttributes(set, attrs))
        }

        @JvmStatic
        fun obtainStyledWithDefault(context: Context, set: AttributeSet?, attrs: IntArray, defStyle: Int): ViewBindingProperty {
            return ViewBindingProperty(18, context, context.obtainStyledAttributes(set, attrs, defStyle, 0))
        }

        @JvmStatic
        fun getAppSetIdPrefs(context: Context): SharedPreferences {
            return context.getSharedPreferences("app_set_id_storage", 0)
        }

        @JvmStatic
        @Throws(AppSetStorageException::class)
        fun updateLastUsedTime(context: Context) {
            val preferences = getAppSetIdPrefs(context)
            val currentTimeMillis = System.currentTimeMillis()
            // commit() writes synchronously and returns false on failure. That failure is logged
            // and rethrown, so callers learn the time was not stored.
            if (!preferences.edit().putLong("app_set_id_last_used_time", currentTimeMillis)
                    .commit()
            ) {
                Log.e(
                        "AppSet",
                        "Failed to store app set ID last used time for App ${context.packageName.toString()}"
                )
                throw AppSetStorageException("Failed to store the app set ID last used time.")
            }
        }

        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun buildUrl(s: String, map: HashMap<String?, String?>): String {
            val sb = StringBuilder()
            val iterator = map.entries.iterator()
            // The map must hold at least one entry, because next() is called before any hasNext()
            // check. Keys are appended unencoded, and null values become "key=".
            val first = iterator.next()
            sb.append(first.key)
            sb.append("=")
            sb.append(
                    if (first.value != null)
                        URLEncoder.encode(first.value, "UTF-8")
                    else ""
            )

            while (iterator.hasNext()) {
                val next = iterator.next()
                sb.append("&")
                sb.append(next.key)
                sb.append("=")
                sb.append(
                        if (next.value != null)
                            URLEncoder.encode(next.value, "UTF-8")
                        else ""
                )
            }

            val query = sb.toString()
            if (query.isEmpty()) {
                return s
            }
            // If the base already has a query, new pairs are joined with "&" unless one is already
            // there. For example, "/p?x=1" with {a: "b c"} gives "/p?x=1&a=b+c", and "/p" gives
            // "/p?a=b+c".
            if (s.contains("?")) {
                return StringConcat.pair(s, if (!s.endsWith("&")) "&" + query else query)
            }
            return StringConcat.triple(s, "?", query)
        }
    }

    override fun toString() =
            when (kind) {
                4 -> {
                    val s1: String? = valueC as String?
                    val s2: String? = valueB as String?
                    val str = StringBuilder("NavDeepLinkRequest{")
                    val uri = valueA as Uri?
                    if (uri != null) {
                        str.append(" uri=")
                        str.append(uri.toString())
                    }
                    if (s2 != null) {
                        str.append(" action=")
                        str.append(s2)
                    }
                    if (s1 != null) {
                        str.append(" mimetype=")
                        str.append(s1)
                    }
                    str.append(" }").toString()
                }
                8 -> {
                    val builder = StringBuilder(32)
                    builder.append(valueA as String)
                    builder.append('{')
                    var node: ValueNode? = (valueB as ValueNode).next as ValueNode?
                    var separator = ""

                    while (node != null) {
                        val o = node.value
                        builder.append(separator)
                        if (o != null && o.javaClass.isArray) {
                            // The value is wrapped in a one-element array and the outer brackets
                            // are stripped, so nested arrays print their contents. For example,
                            // intArrayOf(1, 2) prints "[1, 2]".
                            val s2 = Arrays.deepToString(arrayOf(o))
                            builder.append(s2, 1, s2.length - 1)
                        } else {
                            builder.append(o)
                        }
                        node = node.next as ValueNode?
                        separator = ", "
                    }

                    builder.append('}').toString()
                }
                22 -> {
                    val builder = StringBuilder(32)
                    builder.append(valueA as String)
                    builder.append('{')
                    var holder: i_2? = (valueB as i_2).b
                    var separator = ""

                    while (holder != null) {
                        val value = holder.a
                        builder.append(separator)
                        if (value != null && value.javaClass.isArray) {
                            val s2 = Arrays.deepToString(arrayOf(value))
                            builder.append(s2, 1, s2.length - 1)
                        } else {
                            builder.append(value)
                        }
                        holder = holder.b
                        separator = ", "
                    }

                    builder.append('}').toString()
                }
                else -> super.toString()
            }


    public override fun clone(): Any =
        when (kind) {
            21 -> {
                // The copy starts from a clone of valueA, and each list item is cloned too, so the
                // copy shares no list elements with this instance.
                val copy: ViewBindingProperty = ViewBindingProperty((valueA as com.google.android.gms.internal.measurement.b_2).clone())
                val iterator = (valueC as ArrayList<com.google.android.gms.internal.measurement.b_2>).iterator()

                while (iterator.hasNext()) {
                    val item: com.google.android.gms.internal.measurement.b_2 = iterator.next()
                    (copy.valueC as ArrayList<com.google.android.gms.internal.measurement.b_2>).add(item.clone())
                }
                copy
            }
            // only the measurement variant can be copied
            else -> throw CloneNotSupportedException()
        }


    fun resolveColorStateList(attr: Int): ColorStateList? {
        // A resource id is loaded through ColorResources first. When there is none, or it loads to
        // null, the TypedArray's own value is used.
        if ((valueB as TypedArray).hasValue(attr)) {
            val resourceId = (valueB as TypedArray).getResourceId(attr, 0)
            if (resourceId != 0) {
                val colorStateList = ColorResources.loadColorStateList(valueA as Context, resourceId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return (valueB as TypedArray).getColorStateList(attr)
    }


    fun resolveDrawable(attr: Int): Drawable? {
        if ((valueB as TypedArray).hasValue(attr)) {
            val resourceId = (valueB as TypedArray).getResourceId(attr, 0)
            if (resourceId != 0) {
                return c2_2.j(valueA as Context, resourceId)
            }
        }
        return (valueB as TypedArray).getDrawable(attr)
    }

    fun resolveThemedDrawable(attr: Int): Drawable? {
        if ((valueB as TypedArray).hasValue(attr)) {
            val resourceId = (valueB as TypedArray).getResourceId(attr, 0)
            if (resourceId != 0) {
                // Lookups go through the shared manager while holding its lock. Unlike
                // resolveDrawable, there is no TypedArray fallback, so this returns null when no
                // resource id is set.
                val manager = androidx.appcompat.widget.v_2.a()
                val context = this.valueA as Context
                synchronized(manager) {
                    return manager.a.d(context, resourceId, true)
                }
            }
        }
        return null
    }

    fun resolveFont(attr: Int, style: Int, fontCallback: I_2?): Typeface? {
        val index: Int = (valueB as TypedArray).getResourceId(attr, 0)
        if (index != 0) {
            // One TypedValue is allocated on first use and reused by later calls.
            if (valueC as TypedValue? == null) {
                valueC = TypedValue()
            }
            val context = valueA as Context
            val value = valueC as TypedValue
            val cache = FontResources.valueCache
            // A restricted context returns null instead of loading the font.
            if (context.isRestricted) {
                return null
            } else {
                return FontResources.loadFont(
                    context, index, value, style, fontCallback, true, false
                )
            }
        } else {
            return null
        }
    }

    // Binding is created once on the main thread and cached until cleared
    fun getBinding(thisRef: Any, property: PropertyRef): Any {
        val fragment = thisRef as HostFragment
        val binding = valueA as Binding?
        if (binding != null) {
            return binding
        }
        // The cached binding is returned above without a thread check. Only creating it is
        // restricted to the main thread.
        if (Looper.getMainLooper().thread != Thread.currentThread()) {
            throw IllegalStateException("This must be called from the main thread only!")
        }
        val owner = fragment.viewOwner()
        owner.initialize()
        val registry = owner.registry
        // Only DESTROYED sorts before INITIALIZED, so this rejects a view owner whose views are
        // already destroyed.
        if (registry.currentState.compareTo(Lifecycle.State.INITIALIZED) < 0) {
            throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
        }
        // The observer is registered before the binding is created and cached in valueA.
        registry.addObserver(valueB as BindingObserver)
        val created = (valueC as UnaryFunction).apply(fragment.requireRootView()) as Binding
        valueA = created
        return created
    }

    fun setBackendName(s: String?) {
        if (s == null) {
            throw NullPointerException("Null backendName")
        }
        valueA = s
    }


    fun build(): BackendContext {
        // Missing names are collected so a single exception reports all of them. For example, with
        // both unset, the message is "Missing required properties: backendName priority". valueB
        // may stay null.
        var missing: String = if (this.valueA as String? == null) " backendName" else ""
        if (this.valueC as EventPriority? == null) {
            missing += " priority"
        }
        if (missing.isEmpty()) {
            return BackendContext(this.valueA as String, this.valueB as ByteArray?, this.valueC as EventPriority)
        } else {
            throw IllegalStateException("Missing required properties:".plus(missing))
        }
    }

    /**
     * The caller's lock (valueB) lets only one call run at a time, so at most one latch exists at
     * once. Each call waits up to 500 ms for the listener to answer before it returns, whether or
     * not the answer came.
     */
    override fun logEvent(bundle: Bundle?) {
        synchronized(this.valueB!!) {
            Objects.toString(bundle)
            Log.isLoggable("FirebaseCrashlytics",2)

            // The latch must exist before the event is relayed. onEvent may run while logEvent is
            // still relaying, and it ignores the event when no latch is set.
            valueC = CountDownLatch(1)
            (valueA as EventRelay).logEvent(bundle)

            Log.isLoggable("FirebaseCrashlytics",2)
            try {
                if ((valueC as CountDownLatch).await(500, TimeUnit.MILLISECONDS)) {
                    Log.isLoggable("FirebaseCrashlytics",2);
                } else {
                    Log.w(
                            "FirebaseCrashlytics",
                            "Timeout exceeded while awaiting app exception callback from Analytics listener.",
                            null
                    )
                }
            } catch (e2: InterruptedException) {
                Log.e(
                        "FirebaseCrashlytics",
                        "Interrupted while awaiting app exception callback from Analytics listener.",
                        null
                )
            }
            // Clearing the latch makes any "_ae" event that arrives after the wait has ended a
            // no-op in onEvent.
            valueC = null;
        }
    }

    override fun onEvent(bundle: Bundle?, s: String?) {
        // The latch counts down only for events named "_ae" that arrive while logEvent is waiting.
        // Every other event is ignored.
        val latch: CountDownLatch? = valueC as CountDownLatch?
        if (latch != null && "_ae" == s) {
            latch.countDown()
        }
    }

    @Synchronized
    fun sendRateLimitedEvent(code: Int, detailCode: Int, startTime: Long, endTime: Long) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val lastSent = valueC as AtomicLong
        // A report goes out on the first call, because the constructor seeds -1. After that it
        // goes out only once more than 1,800,000 ms have passed since the stored time. For
        // example, stored 1,000 and now 1,801,001 gives a gap of 1,800,001, so it sends.
        if (lastSent.get() == -1L || elapsedRealtime - lastSent.get() > 1800000L) { // 30 min
            (valueB as UsageReporter).report(
                    UsageReport(
                            0,
                            Arrays.asList(CallRecord(36301, code, 0, startTime, endTime, null, null, 0, detailCode))
                    )
            ).addListener(TaskExecutors.DEFAULT, ResultListener(this, elapsedRealtime, 1))
        }
    }

    override fun requestInfo(): PendingTask {
        val source = TaskSource()
        (valueC as ExecutorService).execute(KindRunnable(8, this, source))
        return source.task
    }

    override fun onNetworkResponse(s: String, responseCode: Int, e2: Throwable?, bs: ByteArray?, map: Map<*, *>?) {
        var code = responseCode
        var body = bs
        when (this.kind) {
            12 -> (this.valueC as UploadScheduler).handleUploadResponse(true, code, e2, body, this.valueA as String, this.valueB as ArrayList<*>)
            else -> {
                val batchId = (this.valueB as UploadBatch).id
                val scheduler = this.valueC as UploadScheduler
                val appId = this.valueA as String
                scheduler.worker().checkOnThread()
                scheduler.checkInitialized()
                try {
                    if (body == null) {
                        body = ByteArray(0)
                    }

                    // Only 200 and 204 with no exception take the success path and return. Any
                    // other code, or any exception, leaves this block and falls through to the
                    // retry path below.
                    run l1@ {
                        if (code != 200) {
                            if (code != 204) {
                                return@l1
                            }
                            code = 204
                        }
                        if (e2 == null) {
                            val store = scheduler.store
                            UploadScheduler.ensureReady(store)
                            store.deleteBatch(batchId)
                            scheduler.logger().verbose.logPair(
                                "Successfully uploaded batch from upload queue. appId, status",
                                appId,
                                code
                            )
                            // After a successful delete, the next queued batch for the same appId
                            // is uploaded at once, but only while the network is connected.
                            // Otherwise the next upload is left to the scheduler.
                            val network = scheduler.network
                            UploadScheduler.ensureReady(network)
                            if (network.isConnected()) {
                                val queueStore = scheduler.store
                                UploadScheduler.ensureReady(queueStore)
                                if (queueStore.hasBatches(appId)) {
                                    scheduler.uploadQueued(appId)
                                    return
                                }
                            }
                            scheduler.scheduleNext()
                            return
                        }
                    }
                    // The body was replaced with an empty array above when null, so the log
                    // excerpt is built safely. It keeps at most the first 32 characters.
                    val text = String(body!!, StandardCharsets.UTF_8)
                    val excerpt = text.substring(0, Math.min(32, text.length))
                    scheduler.logger().warning.logTriple(
                        "Network upload failed. Will retry later. appId, status, error",
                        appId,
                        code,
                        if (e2 == null) excerpt else e2
                    )
                    val store = scheduler.store
                    UploadScheduler.ensureReady(store)
                    store.retryBatch(batchId)
                    scheduler.scheduleNext()
                } finally {
                    // This runs on every exit, including the early returns inside the success
                    // block, so the uploading flag is always cleared.
                    scheduler.uploading = false
                    scheduler.finishUpload()
                }
            }
        }
    }

    override fun onUploadResult(responseCode: Int, e2: Throwable?, bs: ByteArray?) {
        val uploader = this.valueA as SgtmUploader
        uploader.checkOnWorker()
        val row = this.valueC as QueuedUpload
        val status: UploadStatus
        // 200, 204 and 304 count as success only when no exception was passed. Otherwise the code
        // is looked up in the comma-separated flag list. For example, with "429,503", a 503
        // becomes BACKOFF and a 500 becomes FAILURE.
        if ((responseCode == 200 || responseCode == 204 || responseCode == 304) && e2 == null) {
            val logger = (uploader.service as MeasurementService).logger
            MeasurementService.checkReady(logger)
            logger.verbose.logValue("[sgtm] Upload succeeded for row_id", row.rowId)
            status = UploadStatus.SUCCESS
        } else {
            val logger = (uploader.service as MeasurementService).logger
            MeasurementService.checkReady(logger)
            logger.error.logTriple("[sgtm] Upload failed for row_id. response, exception", row.rowId, responseCode, e2)
            val asList =
                Arrays.asList(*(MeasurementFlags.sgtmRetryCodes.get(null) as String).split(",").toTypedArray())
            status = if (asList.contains(responseCode.toString())) {
                UploadStatus.BACKOFF
            } else {
                UploadStatus.FAILURE
            }
        }
        val reference = this.valueB as AtomicReference<Any?>
        val client = (uploader.service as MeasurementService).remoteClient()
        val rowId = row.rowId
        val update = StatusUpdate(status.code, rowId, row.timestamp)
        client.checkOnWorker()
        client.checkReady()
        val metadata = client.appMetadata(true)
        client.enqueue(CommonRunnable(client, metadata, update, 9))
        val logger = (uploader.service as MeasurementService).logger
        MeasurementService.checkReady(logger)
        logger.verbose.logPair("[sgtm] Updated status for row_id", rowId, status)
        // The status is set and waiters are woken under the same monitor, so a thread waiting on
        // the reference sees the new status when it wakes.
        synchronized(reference) {
            reference.set(status)
            (reference as java.lang.Object).notifyAll()
        }
    }

    /**
     * The TypedArray must not be read after this call.
     */
    fun recycleAttributes() {
        (valueB as TypedArray).recycle()
    }

    fun applyLayout(container: WidgetContainer, pass: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        // The minimums are zeroed while the new size is set, then restored. Negative minimums are
        // restored as 0.
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        container.minWidth = if (minWidth < 0) 0 else minWidth
        container.minHeight = if (minHeight < 0) 0 else minHeight

        val root = valueC as WidgetContainer
        root.pass = pass;
        root.layout()
    }

    fun measureWidget(widthSpec: Int, widget: Widget, measurer: Measurer): Boolean {
        val measure = this.valueB as Measurement
        val modes = widget.dimensionModes
        val defaults = widget.matchConstraintDefaults
        measure.horizontalMode = modes!![0]
        measure.verticalMode = modes[1]
        measure.horizontalSize = widget.getWidth()
        measure.verticalSize = widget.getHeight()
        measure.needsSolverPass = false
        measure.strategy = widthSpec
        val horizontal = measure.horizontalMode
        val matchConstraint = DimensionMode.MATCH_CONSTRAINT
        val horizontalMatch = if (horizontal == matchConstraint) 1 else 0
        val verticalMatch = if (measure.verticalMode == matchConstraint) 1 else 0
        val horizontalRatio = if (horizontalMatch != 0 && widget.dimensionRatio > 0.0f) 1 else 0
        val verticalRatio = if (verticalMatch != 0 && widget.dimensionRatio > 0.0f) 1 else 0
        val fixed = DimensionMode.FIXED
        // When a MATCH_CONSTRAINT side has a positive ratio and its default is 4, that side is
        // measured as FIXED instead.
        if (horizontalRatio != 0 && defaults!![0] == 4) {
            measure.horizontalMode = fixed
        }
        if (verticalRatio != 0 && defaults!![1] == 4) {
            measure.verticalMode = fixed
        }
        (measurer as androidx.constraintlayout.widget.b_2).b(widget, measure)
        widget.setWidth(measure.measuredWidth)
        widget.setHeight(measure.measuredHeight)
        widget.hasBaseline = measure.measuredHasBaseline
        widget.setBaselineDistance(measure.measuredBaseline)
        // The strategy is reset to 0 after measuring, so the next call starts from the value it
        // sets itself.
        measure.strategy = 0
        return measure.needsSolverPass
    }

    fun collectMatchConstraints(container: WidgetContainer) {
        val list = this.valueA as ArrayList<Widget>
        // The list is rebuilt from scratch on every call. It holds children with MATCH_CONSTRAINT
        // on either axis.
        list.clear()
        val size = container.children.size

        for (i in 0 until size) {
            val widget = container.children[i] as Widget
            val modes = widget.dimensionModes
            val first = modes!![0]
            val matchConstraint = DimensionMode.MATCH_CONSTRAINT
            if (first == matchConstraint || modes[1] == matchConstraint) {
                list.add(widget)
            }
        }

        container.graph.needsRebuild = true
    }

    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val button = this.valueC as ExtendedFloatingActionButton
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. A stored size of 0 is treated as wrap
        // content.
        val layoutParams =
                ViewGroup.LayoutParams(
                        if (button.m0 == 0) -2 else button.m0,
                        if (button.n0 == 0) -2 else button.n0
                )
        return layoutParams
    }

    override fun getHeight(): Int {
        val button = this.valueC as ExtendedFloatingActionButton
        val height: Int
        val n0 = button.n0
        // -1 is MATCH_PARENT and defers to the size source. 0 and -2 use the measured height. Any
        // other value is used as the height itself.
        if (n0 == -1) {
            height = (this.valueA as SizeSource).getHeight()
        } else {
            height =
                    if (n0 != 0 && n0 != -2) {
                        n0
                    } else {
                        ((this.valueB as EventRelay).target as ExtendedFloatingActionButton).measuredHeight
                    }
        }
        return height
    }

    override fun getWidth(): Int {
        val button = this.valueC as ExtendedFloatingActionButton
        val width: Int
        val m0 = button.m0
        // The width follows the same rules as getHeight. For 0 and -2 it asks the relay for its
        // width instead of the measured width.
        if (m0 == -1) {
            width = (this.valueA as SizeSource).getWidth()
        } else {
            width =
                    if (m0 != 0 && m0 != -2) {
                        m0
                    } else {
                        (this.valueB as EventRelay).getWidth()
                    }
        }
        return width
    }

    override fun getPaddingStart(): Int {
        val button = this.valueC as ExtendedFloatingActionButton
        return button.f0
    }

    override fun getPaddingEnd(): Int {
        val button = this.valueC as ExtendedFloatingActionButton
        return button.g0
    }

    fun insertSorted(s: String, d1: Double, d2: Double) {
        val arrayList = this.valueB as ArrayList<*>
        val arrayList2 = this.valueC as ArrayList<*>
        var i = 0

        while (i < (this.valueA as ArrayList<String>).size) {
            val doubleValue = (arrayList2 as ArrayList<Double>)[i]
            val doubleValue2 = (arrayList as ArrayList<Double>)[i]
            // The three lists stay parallel and are sorted by d1, then by d2, in ascending order.
            // Equal pairs go after existing ones. For example, d1 list [1.0, 2.0] with (1.0, lower
            // d2) inserts at index 0.
            if (d1 < doubleValue || (doubleValue == d1 && d2 < doubleValue2)) {
                break
            }
            ++i
        }

        (this.valueA as ArrayList<String>).add(i, s)
        (arrayList2 as ArrayList<Double>).add(i, d1)
        (arrayList as ArrayList<Double>).add(i, d2)
    }

    fun onWindowLayoutChanged(activity: Activity, newLayout: androidx.window.layout.B_2) {
        val map = this.valueC as WeakHashMap<Activity, androidx.window.layout.B_2>
        val reentrantLock: ReentrantLock = this.valueB as ReentrantLock
        reentrantLock.lock()

        try {
            // An unchanged layout returns before any listener is called. The map is weakly keyed,
            // so it does not keep activities alive.
            if (newLayout != map[activity]) {
                map.put(activity, newLayout)
            } else
                return
        } finally {
            reentrantLock.unlock()
        }

        // Listeners are notified after the lock is released, and only those registered for this
        // activity.
        val backend = (this.valueA as u_2).b as androidx.window.layout.w_2
        for (listener in backend.b as CopyOnWriteArrayList<androidx.window.layout.v_2>) {
            if (listener.a != activity) {
                continue
            }

            listener.c = newLayout
            listener.b.accept(newLayout)
        }
    }

    fun clientDidRemoveDeepLink(event: Lifecycle.Event) {
        // Any previous dispatch is run right away, before the new one is posted to the front of
        // the queue, so the earlier event is handled first.
        val existing = valueC as EventDispatch?
        existing?.run()
        val dispatch = EventDispatch(valueA as LifecycleRegistry, event)
        valueC = dispatch
        (valueB as Handler).postAtFrontOfQueue(dispatch)
    }

}
