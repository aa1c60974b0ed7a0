/*
 * A Runnable whose run() picks a branch by kind, with the four untyped fields and tag holding
 * different objects for each branch. Kind 0 collects trigger URIs and returns them to a remote
 * callback. Kind 1 fetches conditional properties into a shared AtomicReference and wakes its
 * waiters. Kind 2 fetches and converts them, then hands them to the store. Kind 3 builds a
 * precache-cancel event map. Kind 4 logs an attribution error and forwards the request. Any other
 * kind initializes a mediation adapter. Each typed constructor fixes its own kind, and the generic
 * one takes the kind as an argument.
 */
package app.ads.tasks;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.H7_2;
import com.google.android.gms.internal.ads.Je;
import com.google.android.gms.internal.ads.M7_2;
import com.google.android.gms.internal.ads.Tl;
import com.google.android.gms.internal.ads.Ul;
import com.google.android.gms.internal.ads.lc;
import com.google.android.gms.internal.ads.mr;
import com.google.android.gms.internal.ads.og;
import com.google.android.gms.internal.ads.ss;
import com.google.android.gms.internal.ads.zd;
import com.google.android.gms.internal.ads.zzfcv;
import com.google.android.gms.internal.ads.zzfwc;
import com.google.android.gms.internal.measurement.L_2;

import config.AdConfig;
import logging.AdLogger;
import remote.ObjectHandle;
import request.RequestInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchTask implements Runnable {
    // Selects which branch of run() this instance executes.
    public final int kind;
    /**
     * first to fourth are read back in run() with casts that depend on kind, so a constructor and
     * its branch must agree on where each object is stored.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final String tag;

    /**
     * Builds kind 0: host, record, bundle and callback go in first to fourth, and tag names the
     * app in error logs.
     */
    public DispatchTask(ServiceHost host, CacheRecord cacheRecord, Bundle bundle, EventCallback eventCallback, String tag) {
        this.kind = 0;
        this.first = host;
        this.second = cacheRecord;
        this.third = bundle;
        this.fourth = eventCallback;
        this.tag = tag;
    }

    /**
     * Builds kind 4; requestInfo is stored in fourth, not in the slot that matches its position in
     * the argument list.
     */
    public DispatchTask(zd source, Throwable error, ss sender, String tag, RequestInfo requestInfo) {
        this.kind = 4;
        this.first = source;
        this.second = error;
        this.third = sender;
        this.tag = tag;
        this.fourth = requestInfo;
    }

    /**
     * Builds kind 5, which run() reaches through its default branch; tag carries the adapter class
     * name.
     */
    public DispatchTask(Ul ul, String tag, Tl tl, mr initializer, ArrayList list) {
        this.kind = 5;
        this.first = ul;
        this.tag = tag;
        this.second = tl;
        this.third = initializer;
        this.fourth = list;
    }

    /**
     * The generic form, used for kinds 2 and 3, stores key in first, value in second, extra in
     * third and receiver in fourth. For kind 2 these are the property name, CacheRecord, L_2
     * receiver and ServiceWrapper; for kind 3 they are cachedSrc, reason, message and Je.
     */
    public DispatchTask(Object receiver, String tag, String key, Object value, Object extra, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.first = key;
        this.second = value;
        this.third = extra;
        this.fourth = receiver;
    }

    /**
     * Builds kind 1: the reference goes in first, the record in second, the name in third and the
     * wrapper in fourth.
     */
    public DispatchTask(ServiceWrapper serviceWrapper, AtomicReference atomicReference, String tag, String name, CacheRecord cacheRecord) {
        this.kind = 1;
        this.first = atomicReference;
        this.tag = tag;
        this.third = name;
        this.second = cacheRecord;
        this.fourth = serviceWrapper;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        String tag = this.tag;
        switch (kind) {
            case 0:
                ServiceHost host = (ServiceHost) this.first;
                CacheRecord record = (CacheRecord) this.second;
                Bundle bundle = (Bundle) this.third;
                EventCallback callback = (EventCallback) this.fourth;
                TriggerNotifier notifier = host.notifier;
                // prepare runs before collectTriggers so the notifier is ready before it reads the
                // record and bundle.
                notifier.prepare();
                List triggers = notifier.collectTriggers(record, bundle);
                try {
                    // A RemoteException from the callback is only logged under tag, and the
                    // collected triggers are dropped.
                    callback.deliverTriggers(triggers);
                    return;
                } catch (RemoteException e) {
                    notifier.getLogger().errorLogger.logWithValues("Failed to return trigger URIs for app", tag, e);
                    return;
                }
            case 1:
                AtomicReference atomicReference = (AtomicReference) this.first;
                // notify needs the monitor of the reference, and holding the lock makes each set
                // visible to a thread waiting on it before it wakes.
                synchronized (atomicReference) {
                    try {
                        try {
                            // Lets the RemoteException handler below compile.
                            if (false) {
                                throw (RemoteException) null;
                            }
                            ServiceWrapper serviceWrapper = (ServiceWrapper) this.fourth;
                            MeasurementService measurementService = serviceWrapper.service;
                            if (measurementService != null) {
                                if (TextUtils.isEmpty(null)) {
                                    atomicReference.set(measurementService.getConditionalProperties(tag, (String) this.third, (CacheRecord) this.second));
                                } else {
                                    atomicReference.set(measurementService.getUserPropertyList(null, tag, (String) this.third));
                                }
                                // The wrapper is released only after a successful remote call,
                                // before waiters are woken.
                                serviceWrapper.release();
                                atomicReference.notify();
                                return;
                            }
                            AppContext app = (AppContext) serviceWrapper.appContext;
                            MeasurementLogger logger = app.logger;
                            AppContext.requireLogger(logger);
                            logger.errorLogger.logWithArgs("(legacy) Failed to get conditional properties; not connected to service", null, tag, (String) this.third);
                            // When the service is not connected, waiters receive an empty list
                            // rather than no value.
                            atomicReference.set(Collections.EMPTY_LIST);
                            atomicReference.notify();
                            return;
                        } catch (RemoteException e) {
                            MeasurementLogger remoteLogger = ((AppContext) ((ServiceWrapper) this.fourth).appContext).logger;
                            AppContext.requireLogger(remoteLogger);
                            remoteLogger.errorLogger.logWithArgs("(legacy) Failed to get conditional properties; remote exception", null, tag, e);
                            ((AtomicReference) this.first).set(Collections.EMPTY_LIST);
                            ((AtomicReference) this.first).notify();
                            return;
                        }
                    } catch (Throwable th) {
                        ((AtomicReference) this.first).notify();
                        // Waiters are woken even on an unexpected failure, but the reference keeps
                        // whatever value it held before, and the error propagates.
                        throw th;
                    }
                }
            case 2:
                L_2 receiver = (L_2) this.third;
                String key = (String) this.first;
                ServiceWrapper wrapper = (ServiceWrapper) this.fourth;
                // The list starts empty, so a missing service or a remote exception still delivers
                // an empty result.
                ArrayList arrayList = new ArrayList();
                try {
                    try {
                        // Lets the RemoteException handler below compile.
                        if (false) {
                            throw (RemoteException) null;
                        }
                        MeasurementService service = wrapper.service;
                        if (service != null) {
                            // The raw remote result is converted by
                            // ConditionalPropertyStore.fromRemote before delivery.
                            arrayList = ConditionalPropertyStore.fromRemote(service.getConditionalProperties(tag, key, (CacheRecord) this.second));
                            wrapper.release();
                        } else {
                            AppContext app = (AppContext) wrapper.appContext;
                            MeasurementLogger logger = app.logger;
                            AppContext.requireLogger(logger);
                            logger.errorLogger.logWithValues("Failed to get conditional properties; not connected to service", tag, key);
                        }
                    } catch (RemoteException e) {
                        MeasurementLogger logger = ((AppContext) wrapper.appContext).logger;
                        AppContext.requireLogger(logger);
                        logger.errorLogger.logWithArgs("Failed to get conditional properties; remote exception", tag, key, e);
                    }
                } catch (Throwable th) {
                    AppContext app = (AppContext) wrapper.appContext;
                    ConditionalPropertyStore store = app.store;
                    AppContext.requireStore(store);
                    // The receiver is still answered with the current list before the unexpected
                    // error propagates.
                    store.deliver(receiver, arrayList);
                    throw th;
                }
                AppContext owner = (AppContext) wrapper.appContext;
                ConditionalPropertyStore propertyStore = owner.store;
                AppContext.requireStore(propertyStore);
                // On the normal path, and after a logged failure, the receiver is answered exactly
                // once.
                propertyStore.deliver(receiver, arrayList);
                return;
            case 3:
                // Reasons that none of the cases match keep the type internal.
                String type = "internal";
                HashMap params = new HashMap();
                params.put("event", "precacheCanceled");
                params.put("src", tag);
                String cachedSrc = (String) this.first;
                // An empty or null cachedSrc is left out of the map, as is the message below.
                if (!TextUtils.isEmpty(cachedSrc)) {
                    params.put("cachedSrc", cachedSrc);
                }
                String reason = (String) this.second;
                // Switching on a null reason throws NullPointerException. For example, reason
                // sizeExceeded with tag x gives event=precacheCanceled, src=x, type=policy,
                // reason=sizeExceeded.
                switch (reason) {
                    case "noCacheDir":
                    case "expireFailed":
                        type = "io";
                        break;
                    case "externalAbort":
                    case "sizeExceeded":
                        type = "policy";
                        break;
                    case "downloadTimeout":
                    case "badUrl":
                        type = "network";
                        break;
                }
                params.put("type", type);
                params.put("reason", reason);
                String message = (String) this.third;
                if (!TextUtils.isEmpty(message)) {
                    params.put("message", message);
                }
                Je.i((Je) this.fourth, params);
                return;
            case 4:
                H7_2 pa = M7_2.pa;
                AdConfig adConfig = AdConfig.instance;
                // The flag stored under M7_2.pa decides which logger and event name record the
                // error; the cast means the stored value must be a Boolean.
                boolean booleanValue = ((Boolean) adConfig.flags.get(pa)).booleanValue();
                og holder = (og) ((zd) this.first).G;
                Throwable error = (Throwable) this.second;
                if (booleanValue) {
                    lc.c(holder.a).d("AttributionReporting.registerSourceAndPingClickUrl", error);
                } else {
                    lc.a(holder.a).d("AttributionReportingSampled.registerSourceAndPingClickUrl", error);
                }
                RequestInfo requestInfo = (RequestInfo) this.fourth;
                String target = this.tag;
                ((ss) this.third).a(target, requestInfo, null, null);
                return;
            default:
                Ul ul = (Ul) this.first;
                String className = tag;
                Tl tl = (Tl) this.second;
                mr initializer = (mr) this.third;
                ArrayList list = (ArrayList) this.fourth;
                try {
                    // Lets the RemoteException handler below compile.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // This adapter class name is not initialized through the initializer; tl.b()
                    // is called instead.
                    if (Objects.equals(className, "com.google.ads.mediation.admob.AdMobAdapter")) {
                        tl.b();
                        return;
                    }
                    // The context from ul.g is preferred, and ul.f is used when that yields null.
                    Context context = (Context) ul.g.get();
                    if (context == null) {
                        context = ul.f;
                    }
                    try {
                        initializer.a.T0(new ObjectHandle(context), tl, list);
                        return;
                    } catch (Throwable th) {
                        // Any Throwable from T0 is wrapped so the handler below reports it through
                        // tl.i4.
                        throw new zzfcv(th);
                    }
                } catch (zzfcv unused) {
                    try {
                        // Lets the RemoteException handler below compile.
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // The same missing-initialize() message is sent for any failure wrapped
                        // above, and a RemoteException from reporting it is only logged.
                        tl.i4("Failed to initialize adapter. " + className + " does not implement the initialize() method.");
                        return;
                    } catch (RemoteException e) {
                        AdLogger.logError("", e);
                        return;
                    }
                } catch (RemoteException e) {
                    // The checked RemoteException is rethrown unchecked as zzfwc, so it escapes
                    // run().
                    throw new zzfwc(e);
                }
        }
    }
}
