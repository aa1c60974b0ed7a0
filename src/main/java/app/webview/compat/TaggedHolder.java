/*
 * Adapts one stored object to many callback interfaces. The kind set at construction picks the
 * role, and value holds the object each method casts to its own expected type, so a method called
 * on the wrong role throws ClassCastException. Roles include WebView session messages, SQL
 * argument binding, measurement session timing, crash breadcrumbs, trace protos, billing results,
 * content-info building and latch release. The session methods share state through the worker's
 * preferences: checkForeground and recordUserActivity set startNewSession, and startSession clears
 * it. Only the constructors and setSession assign value.
 */
package app.webview.compat;

import app.accessibility.AccessibilityNode;
import app.accessibility.NodeProviderBridge;
import app.ads.session.SessionTracker;
import app.ads.tasks.AppContext;
import app.ads.tasks.ConsentCodec;
import app.ads.tasks.ConsentState;
import app.ads.tasks.EventInterceptor;
import app.ads.tasks.EventLogger;
import app.ads.tasks.MeasurementLogger;
import app.ads.tasks.MeasurementPrefs;
import app.ads.tasks.ResponseCallback;
import app.ads.tasks.ScheduledWorker;
import app.ads.tasks.TriggerNotifier;
import app.analytics.EventCallback;
import app.billing.BillingResponse;
import app.billing.BillingResultBuilder;
import app.billing.BillingStatus;
import app.billing.FrameMetricsTracker;
import app.billing.PeerCreator;
import app.common.Clock;
import app.compat.ContentInfoHelper;
import app.connection.ClientConnection;
import app.connection.ConnectionListener;
import app.coroutines.CompletableSink;
import app.coroutines.CompletableValue;
import app.crash.BreadcrumbHandler;
import app.crash.BreadcrumbTask;
import app.crash.CrashCore;
import app.crash.events.AnalyticsEventSink;
import app.crash.source.BreadcrumbProvider;
import app.db.SqlProgram;
import app.db.SqlQuery;
import app.db.room.QueryStatement;
import app.lang.Checks;
import app.metrics.FrameMetricsCallback;
import app.misc.ServiceContext;
import app.net.PoolEventListener;
import app.net.connection.ConnectionFactory;
import app.net.pool.ConnectionPoolImpl;
import app.net.pool.PoolConfig;
import app.net.tasks.TaskScheduler;
import app.perf.metrics.CounterEntry;
import app.perf.proto.SessionRecord;
import app.perf.proto.TraceRecord;
import app.perf.proto.TraceRecordBuilder;
import app.perf.session.SessionInfo;
import app.reflect.PropertyRef;
import app.result.LaunchResult;
import app.result.ResultCallback;
import app.settings.SettingsStore;
import app.sheet.EdgeToEdgeCallback;
import app.sheet.SheetDialog;
import app.tasks.CancelListener;
import app.tasks.FailureListener;
import app.tasks.SuccessListener;
import app.tasks.TaskSource;
import app.tutorial.SequenceListener;
import app.view.ContentBuilder;
import app.view.ContentPayload;
import app.view.InsetsListener;
import app.view.InsetsSnapshot;
import app.webview.boundary.BoundaryCasts;
import app.webview.ports.WebMessagePortHolder;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.WebView;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.ads.Ks;
import com.google.android.gms.internal.ads.Os;
import com.google.android.gms.internal.ads.VB;
import com.google.android.gms.internal.measurement.i0;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.play_billing.n0_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.perf.metrics.Trace;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import sk.quarofen.worldclock.config.ui.features.config.main.system.MainConfigFragment;

/**
 * Multi-purpose callback adapter: {@link #kind} selects the role an instance plays and
 * {@link #value} holds the object it works on.
 */
public class TaggedHolder implements WebMessageListenerBoundaryInterface, SequenceListener, ResultCallback, ResponseCallback,
        EventInterceptor, FailureListener, SuccessListener, CancelListener, SqlQuery, ConnectionListener, ContentBuilder,
        BreadcrumbProvider, AnalyticsEventSink, InsetsListener {
    /**
     * Only onSuccess and the single-int constructor branch on this. Every other method relies on
     * value already having its type.
     */
    public final int kind;
    public Object value;

    /**
     * Stores the object unchanged, so the caller is responsible for matching the tag to the
     * methods that will be called.
     */
    public TaggedHolder(int tag, Object value) {
        this.kind = tag;
        this.value = value;
    }

    /**
     * The flag is not stored, and value stays null until something such as setSession assigns it.
     */
    public TaggedHolder(int tag, boolean flag) {
        this.kind = tag;
    }

    /**
     * Builds a connection pool role with kind fixed at 26. Its idle timing unit is minutes and it
     * runs on the shared task scheduler. The unit and scheduler are validated before the factory
     * is built, and the factory receives all four limits, both options and the listener unchanged.
     */
    public TaggedHolder(int firstLimit, int secondLimit, int thirdLimit, int fourthLimit, boolean firstOption, boolean secondOption, PoolEventListener listener) {
        this.kind = 26;
        TimeUnit unit = TimeUnit.MINUTES;
        TaskScheduler scheduler = TaskScheduler.shared;
        Checks.checkParameter("timeUnit", unit);
        Checks.checkParameter("taskRunner", scheduler);
        ConnectionFactory factory = new ConnectionFactory(scheduler, firstLimit, secondLimit, thirdLimit, fourthLimit, firstOption, secondOption, listener);
        PoolConfig config = PoolConfig.DEFAULT;
        this.value = new ConnectionPoolImpl(scheduler, unit, config, factory);
    }

    public TaggedHolder(int tag) {
        this.kind = tag;
        // Kind 17 gets a one-count latch, so one onSuccess, onFailure or onFinished call releases
        // its waiters. Kind 28 gets an accessibility bridge that calls back into this holder. Any
        // other tag gets a FrameMetricsTracker built with 3.
        switch (tag) {
            case 17:
                this.value = new CountDownLatch(1);
                return;
            case 28:
                this.value = new NodeProviderBridge(this);
                return;
            default:
                this.value = new FrameMetricsTracker(3);
                return;
        }
    }

    /**
     * Kind 24 wraps a ContentInfo builder, which the setters below fill in and build() finishes.
     */
    public TaggedHolder(ClipData clipData, int source) {
        this.kind = 24;
        this.value = ContentInfoHelper.createBuilder(clipData, source);
    }

    public static TaggedHolder collectionInfo(int rowCount, int columnCount, int selectionMode) {
        // The collection is always reported as non-hierarchical.
        return new TaggedHolder(27, AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
    }

    /**
     * Builds {"name": str, "parameters": {...}} with one entry per bundle key. For example, name
     * "click" with key "id" = 7 gives name "click" and parameters {"id": 7}.
     */
    public static String bundleToJson(Bundle bundle, String str) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", parameters);
        return jSONObject.toString();
    }

    @Override
    public InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insetsSnapshot) {
        // Swaps the sheet's edge-to-edge callback for a new one built from the latest insets. The
        // old one is removed first so stale insets stop being applied.
        SheetDialog sheetDialog = (SheetDialog) this.value;
        EdgeToEdgeCallback edgeCallback = sheetDialog.edgeCallback;
        if (edgeCallback != null) {
            sheetDialog.behavior.z0.remove(edgeCallback);
        }
        EdgeToEdgeCallback newCallback = new EdgeToEdgeCallback(sheetDialog.container, insetsSnapshot);
        sheetDialog.edgeCallback = newCallback;
        newCallback.setWindow(sheetDialog.getWindow());
        BottomSheetBehavior behavior = sheetDialog.behavior;
        EdgeToEdgeCallback currentCallback = sheetDialog.edgeCallback;
        ArrayList arrayList = behavior.z0;
        // The contains check keeps the callback from being registered twice in z0.
        if (!arrayList.contains(currentCallback)) {
            arrayList.add(currentCallback);
        }
        // The insets are returned unchanged, so this listener consumes none of them.
        return insetsSnapshot;
    }

    public static TaggedHolder ofSingleChar(String str) {
        ConsentState state;
        // TextUtils.isEmpty also covers null. Any string other than exactly one character falls
        // back to UNINITIALIZED, so "G" is decoded and "GG" is not.
        if (TextUtils.isEmpty(str) || str.length() > 1) {
            state = ConsentState.UNINITIALIZED;
        } else {
            state = ConsentCodec.fromChar(str.charAt(0));
        }
        return new TaggedHolder(11, state);
    }

    @Override
    public void onConnected() {
        ((ClientConnection) this.value).onConnected();
    }

    @Override
    public void bindArguments(SqlProgram sqlProgram) {
        QueryStatement statement = (QueryStatement) this.value;
        int length = statement.argTypes.length;
        for (int i8 = 1; i8 < length; i8++) {
            int i9 = statement.argTypes[i8];
            // Type codes 1 to 5 mean long, double, string, blob and null. Any other code leaves
            // that position unbound.
            if (i9 == 1) {
                sqlProgram.bindLong(i8, statement.longArgs[i8]);
            } else if (i9 == 2) {
                sqlProgram.bindDouble(i8, statement.doubleArgs[i8]);
            } else if (i9 == 3) {
                String str = statement.stringArgs[i8];
                Checks.checkNotNull(str);
                sqlProgram.bindString(str, i8);
            } else if (i9 == 4) {
                byte[] bArr = statement.blobArgs[i8];
                Checks.checkNotNull(bArr);
                sqlProgram.bindBlob(i8, bArr);
            } else if (i9 == 5) {
                sqlProgram.bindNull(i8);
            }
        }
    }

    @Override
    public void logEvent(String str, String str2, Bundle bundle) {
        EventLogger eventLogger = (EventLogger) this.value;
        // Only an empty or null origin is accepted here. Anything else throws.
        if (!TextUtils.isEmpty(str)) {
            eventLogger.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        // Records an "_err" event with origin "auto", stamped with the current wall-clock time.
        eventLogger.logEventInternal("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            // For kind 16, value is another holder whose value is a TaskSource, and success
            // completes that source's task.
            case 16:
                ((TaskSource) ((TaggedHolder) this.value).value).task.complete();
                return;
            default:
                ((CountDownLatch) this.value).countDown();
                return;
        }
    }

    public void onBillingResult(BillingStatus billingStatus, ArrayList list) {
        CompletableSink sink = (CompletableValue) this.value;
        // A null status fails here, before anything is delivered to the sink.
        Checks.checkNotNull(billingStatus);
        sink.complete(new BillingResponse(billingStatus, list));
    }

    @Override
    public void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean z6, InvocationHandler invocationHandler2) {
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) BoundaryCasts.castTo(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        WebMessagePortHolder[] portHolders = new WebMessagePortHolder[ports.length];
        // Each raw port handler is wrapped so the message's ports are available as typed holders.
        for (int i10 = 0; i10 < ports.length; i10++) {
            WebMessagePortHolder portHolder = new WebMessagePortHolder();
            portHolder.portInterface = (WebMessagePortBoundaryInterface) BoundaryCasts.castTo(WebMessagePortBoundaryInterface.class, ports[i10]);
            portHolders[i10] = portHolder;
        }
        BillingResultBuilder billingResultBuilder;
        // With payload support the message type is read: 0 is a string, 1 is an array buffer, and
        // any other type leaves the builder null so the message is dropped. Without payload
        // support the legacy string data is used.
        if (Features.MESSAGE_PAYLOAD.isSupportedByWebView()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) BoundaryCasts.castTo(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            if (type != 0) {
                if (type != 1) {
                    billingResultBuilder = null;
                } else {
                    byte[] asArrayBuffer = webMessagePayloadBoundaryInterface.getAsArrayBuffer();
                    billingResultBuilder = new BillingResultBuilder();
                    Objects.requireNonNull(asArrayBuffer);
                    billingResultBuilder.data = null;
                    // An array-buffer message keeps type 1, so it reaches the type check below and
                    // throws IllegalStateException.
                    billingResultBuilder.type = 1;
                }
            } else {
                billingResultBuilder = new BillingResultBuilder(webMessagePayloadBoundaryInterface.getAsString());
            }
        } else {
            String data = webMessageBoundaryInterface.getData();
            billingResultBuilder = new BillingResultBuilder(data);
        }
        if (billingResultBuilder != null) {
            IsomorphicObjectBoundaryInterface isomorphicObjectBoundaryInterface = (JsReplyProxyBoundaryInterface) BoundaryCasts.castTo(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            JsReplyProxyPeer jsReplyProxyPeer = (JsReplyProxyPeer) isomorphicObjectBoundaryInterface.getOrCreatePeer(new PeerCreator(6, isomorphicObjectBoundaryInterface));
            SessionTracker sessionTracker = (SessionTracker) ((Os) this.value).D;
            int i8 = billingResultBuilder.type;
            // Only string payloads are parsed. The message names the accessor the builder holds
            // and says a String was expected.
            if (i8 != 0) {
                throw new IllegalStateException("Wrong data accessor type detected. " + (i8 != 0 ? i8 != 1 ? "Unknown" : "ArrayBuffer" : "String") + " expected, but got " + "String");
            }
            String str = billingResultBuilder.data;
            try {
                JSONObject jSONObject = new JSONObject(str);
                String string = jSONObject.getString("method");
                String string2 = jSONObject.getJSONObject("data").getString("adSessionId");
                if (string.equals("startSession")) {
                    SessionTracker.beginSession(sessionTracker, string2);
                    return;
                }
                if (string.equals("finishSession")) {
                    HashMap hashMap = (HashMap) sessionTracker.sessions;
                    Ks ks = (Ks) hashMap.get(string2);
                    // A finish for an id with no stored session falls through and is ignored.
                    if (ks != null) {
                        ks.a();
                        hashMap.remove(string2);
                        return;
                    }
                }
            } catch (JSONException e8) {
                VB.k("Error parsing JS message in JavaScriptSessionService.", e8);
                return;
            }
        }
    }

    @Override
    public String[] getSupportedFeatures() {
        // Tells the WebView that this listener accepts message listeners and array-buffer
        // payloads.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    public void checkForeground() {
        // Runs on the worker thread.
        ScheduledWorker scheduledWorker = (ScheduledWorker) this.value;
        scheduledWorker.checkOnWorkerThread();
        AppContext appContext = (AppContext) scheduledWorker.context;
        MeasurementPrefs prefs = appContext.prefs;
        AppContext.checkPrefs(prefs);
        Clock clock = appContext.clock;
        clock.getClass();
        // If the session timed out as of now, a new session is flagged. It starts immediately only
        // when the process importance is 100, which is ActivityManager's foreground level.
        // Otherwise the flag stays set for recordUserActivity to act on later.
        if (prefs.hasSessionTimedOut(System.currentTimeMillis())) {
            MeasurementPrefs prefs2 = appContext.prefs;
            AppContext.checkPrefs(prefs2);
            prefs2.startNewSession.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance != 100) {
                return;
            }
            MeasurementLogger measurementLogger = appContext.logger;
            AppContext.checkLogger(measurementLogger);
            measurementLogger.verboseLogger.log("Detected application was in foreground");
            clock.getClass();
            startSession(System.currentTimeMillis());
        }
    }

    public AccessibilityNode getFragmentAt(int i8) {
        return null;
    }

    @Override
    public String getLabel() {
        return ((QueryStatement) this.value).sql;
    }

    public AccessibilityNode getTabFragment(int i8) {
        return null;
    }

    /**
     * This role exposes no virtual children and handles no actions.
     */
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    @Override
    public void logBreadcrumb(Bundle bundle, String str) {
        BreadcrumbHandler breadcrumbHandler = (BreadcrumbHandler) this.value;
        // With no session attached through setSession, breadcrumbs are dropped.
        if (breadcrumbHandler != null) {
            try {
                // The "$A$:" prefix marks the breadcrumb text as a serialized analytics event.
                String str2 = "$A$:" + bundleToJson(bundle, str);
                CrashCore crashCore = breadcrumbHandler.core;
                // Timestamps are relative to the crash core's start time rather than absolute.
                long currentTimeMillis = System.currentTimeMillis() - crashCore.startTime;
                // The write runs on the core's common worker instead of the calling thread.
                crashCore.workers.common.submit(new BreadcrumbTask(crashCore, currentTimeMillis, str2, 0));
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    public TraceRecord buildTraceProto() {
        // Converts the Trace in value into a TraceRecord, copying name, start, duration, counters,
        // attributes and sessions.
        TraceRecordBuilder builder = TraceRecord.newBuilder();
        builder.setName(((Trace) this.value).F);
        builder.setStartTime(((Trace) this.value).M.C);
        Trace trace = (Trace) this.value;
        builder.setDuration(trace.M.d(trace.N));
        for (CounterEntry counterEntry : (Collection<CounterEntry>) ((Trace) this.value).G.values()) {
            builder.putCounter(counterEntry.name, counterEntry.count.get());
        }
        ArrayList arrayList = ((Trace) this.value).J;
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // Each subtrace is converted by a temporary kind-7 holder, so nested traces are
                // built recursively to any depth.
                builder.addSubtrace(new TaggedHolder(7, (Trace) it.next()).buildTraceProto());
            }
        }
        Map<String, String> attributes = ((Trace) this.value).getAttributes();
        builder.copyOnWrite();
        TraceRecord.getMutableAttributes((TraceRecord) builder.instance).putAll(attributes);
        Trace trace2 = (Trace) this.value;
        List list;
        // The session list is copied under its own lock, with null entries removed, so later
        // changes to the trace don't affect the record.
        synchronized (trace2.I) {
            ArrayList arrayList2 = new ArrayList();
            for (SessionInfo sessionInfo : (List<SessionInfo>) trace2.I) {
                if (sessionInfo != null) {
                    arrayList2.add(sessionInfo);
                }
            }
            list = Collections.unmodifiableList(arrayList2);
        }
        SessionRecord[] sessionRecords = SessionInfo.toRecords(list);
        // When toRecords returns null, no sessions are added.
        if (sessionRecords != null) {
            List asList = Arrays.asList(sessionRecords);
            builder.copyOnWrite();
            TraceRecord.addAllSessions((TraceRecord) builder.instance, asList);
        }
        return (TraceRecord) builder.build();
    }

    @Override
    public ContentPayload build() {
        return new ContentPayload(new ServiceContext(((ContentInfo.Builder) this.value).build()));
    }

    @Override
    public void onActivityResult(Object obj) {
        // Forwards a billing activity result and then always finishes the activity.
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.value;
        LaunchResult launchResult = (LaunchResult) obj;
        proxyBillingActivityV2.getClass();
        Intent intent = launchResult.data;
        // i8 is the response code n0_2.c derives from the result intent. It goes to the receiver
        // with the intent's extras, or with null extras when there is no intent.
        int i8 = n0_2.c(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.Y;
        if (resultReceiver != null) {
            resultReceiver.send(i8, intent == null ? null : intent.getExtras());
        }
        int i9 = launchResult.resultCode;
        // Logs a message unless the result is RESULT_OK (-1) and the response code is 0.
        if (i9 != -1 || i8 != 0) {
            n0_2.f("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + i9 + " and billing's responseCode: " + i8);
        }
        proxyBillingActivityV2.finish();
    }

    @Override
    public void onFailure(Exception exc) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public void onFinished() {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public void onLogMessage(String str, int i8, Throwable th, byte[] bArr, Map map) {
        ((TriggerNotifier) this.value).onResponse(str, i8, th, bArr, map);
    }

    @Override
    public void onSequenceFinished() {
        // When the tutorial sequence ends, it is marked complete in the view model and also saved
        // as the "tutorial_complete" flag, so both in-memory and stored state agree.
        MainConfigFragment mainConfigFragment = (MainConfigFragment) this.value;
        PropertyRef[] propertyRefs = MainConfigFragment.kPropertyDelegates;
        mainConfigFragment.getConfigViewModel().completeTutorial();
        SettingsStore.putFlag(mainConfigFragment.P0(), "tutorial_complete");
    }

    @Override
    public void onStatus(int i8) {
        ((ClientConnection) this.value).onStatus(i8);
    }

    /**
     * Registers an analytics event listener at most once, comparing callbacks with equals.
     */
    public void registerEventListener(EventCallback eventCallback) {
        l0_2 l0_2Var = (l0_2) this.value;
        ArrayList listeners = l0_2Var.c;
        i0 listenerWrapper;
        // The duplicate check and the add share one lock, so two threads can't register the same
        // callback twice.
        synchronized (listeners) {
            for (int i8 = 0; i8 < listeners.size(); i8++) {
                if (eventCallback.equals(((Pair) listeners.get(i8)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            listenerWrapper = new i0(eventCallback);
            listeners.add(new Pair(eventCallback, listenerWrapper));
        }
        // Tries a direct registration when f is set. If f is null, or one of the listed exceptions
        // occurs, the registration is queued as a task through c instead.
        if (l0_2Var.f != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                l0_2Var.f.registerOnMeasurementEventListener(listenerWrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e8) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        l0_2Var.c(new com.google.android.gms.internal.measurement.c0_2(l0_2Var, listenerWrapper, 3));
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) this.value, bundle);
    }

    @Override
    public void setFlags(int i8) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) this.value, i8);
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) this.value, uri);
    }

    @Override
    public void setSession(BreadcrumbHandler breadcrumbHandler) {
        // Replaces whatever value held, so a holder made for breadcrumbs starts dropping them
        // until this runs.
        this.value = breadcrumbHandler;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    public void recordUserActivity(long j8) {
        // Records user activity at time j8 in milliseconds. A timed-out session is flagged and the
        // session store reset. The last active time is always updated, and a session starts
        // whenever the flag is set, including a flag left by checkForeground.
        ScheduledWorker scheduledWorker = (ScheduledWorker) this.value;
        scheduledWorker.checkOnWorkerThread();
        scheduledWorker.checkInitialized();
        AppContext appContext = (AppContext) scheduledWorker.context;
        MeasurementPrefs prefs = appContext.prefs;
        AppContext.checkPrefs(prefs);
        if (prefs.hasSessionTimedOut(j8)) {
            AppContext.checkPrefs(prefs);
            prefs.startNewSession.set(true);
            appContext.getSessionStore().resetSession();
        }
        AppContext.checkPrefs(prefs);
        prefs.lastActiveTime.set(j8);
        if (prefs.startNewSession.get()) {
            startSession(j8);
        }
    }

    public void startSession(long j8) {
        ScheduledWorker scheduledWorker = (ScheduledWorker) this.value;
        scheduledWorker.checkOnWorkerThread();
        AppContext appContext = (AppContext) scheduledWorker.context;
        // Does nothing when measurement is disabled, and startNewSession then stays as it was.
        if (appContext.isEnabled()) {
            MeasurementPrefs prefs = appContext.prefs;
            AppContext.checkPrefs(prefs);
            prefs.lastActiveTime.set(j8);
            appContext.clock.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            MeasurementLogger measurementLogger = appContext.logger;
            AppContext.checkLogger(measurementLogger);
            measurementLogger.verboseLogger.logValue("Session started, time", elapsedRealtime);
            // The session id is the start time in whole seconds, so j8 = 5432100 ms gives _sid
            // 5432.
            long j9 = j8 / 1000;
            Long valueOf = Long.valueOf(j9);
            EventLogger eventLogger = appContext.eventLogger;
            AppContext.checkEventLogger(eventLogger);
            eventLogger.setUserProperty(j8, valueOf, "auto", "_sid");
            AppContext.checkPrefs(prefs);
            prefs.sessionId.set(j9);
            // Clearing the flag here stops recordUserActivity from starting a second session on
            // the next call.
            prefs.startNewSession.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", j9);
            AppContext.checkEventLogger(eventLogger);
            eventLogger.recordEvent(j8, bundle, "auto", "_s");
            String referrer = prefs.firstOpenReferrer.get();
            // The "_ssr" event with "_ffr" is recorded only when a first-open referrer is stored.
            if (!TextUtils.isEmpty(referrer)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", referrer);
                AppContext.checkEventLogger(eventLogger);
                eventLogger.recordEvent(j8, bundle2, "auto", "_ssr");
            }
        }
    }

    public void unregisterFrameMetrics(Activity activity) {
        FrameMetricsTracker frameMetricsTracker = (FrameMetricsTracker) this.value;
        ArrayList activityRefs = (ArrayList) frameMetricsTracker.activityRefs;
        Iterator it = activityRefs.iterator();
        while (it.hasNext()) {
            Reference reference = (WeakReference) it.next();
            // The activity is matched by identity. The loop breaks right after removing, because
            // calling next again on this iterator after a direct list removal would throw
            // ConcurrentModificationException.
            if (reference.get() == activity) {
                activityRefs.remove(reference);
                break;
            }
        }
        // The frame listener is removed from the window even when no matching reference was found.
        activity.getWindow().removeOnFrameMetricsAvailableListener((FrameMetricsCallback) frameMetricsTracker.frameListener);
    }
}
