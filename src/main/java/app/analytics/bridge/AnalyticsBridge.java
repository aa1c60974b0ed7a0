/*
 * Implements the analytics interface on top of an AppContext, sending each call to the context's
 * event service, app info store, session throttle or conditional property store. The user-property
 * and conditional-property queries hand a task to the context's task executor and block the caller
 * for up to 5 seconds while it fills an AtomicReference. Worker-thread and main-thread callers get
 * an empty result and an error log instead of blocking. Writes go straight through, timestamped
 * with SystemClock.elapsedRealtime for ad exposure and System.currentTimeMillis for events and
 * conditional properties.
 */
package app.analytics.bridge;

import common.LogHelper;

import util.AlignmentUtils;

import app.ads.tasks.AppContext;
import app.ads.tasks.AppInfo;
import app.ads.tasks.AppInfoStore;
import app.ads.tasks.ConditionalPropertiesTask;
import app.ads.tasks.ConditionalPropertyStore;
import app.ads.tasks.EventService;
import app.ads.tasks.MeasurementLogger;
import app.ads.tasks.SessionThrottle;
import app.ads.tasks.TaskExecutor;
import app.ads.tasks.UserProperty;
import app.ads.tasks.UserPropertiesTask;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import w.e_2;

public final class AnalyticsBridge extends AbstractAnalytics {

    /**
     * The whole context; ad exposure, app info and event-id calls read their collaborators from it
     * on each call.
     */
    public final AppContext service;
    /**
     * The context's event service, read once at construction and shared by most methods; logEvent
     * is the only method that re-reads it from service.
     */
    public final EventService eventHandler;

    public AnalyticsBridge(AppContext measurement) {
        // A null context fails here, before any field is read from it.
        LogHelper.checkNotNull(measurement);
        this.service = measurement;
        this.eventHandler = measurement.eventService;
        AppContext.requireInitialized(eventHandler);
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2) {
        EventService eventService = eventHandler;
        AppContext context = (AppContext) eventService.measurement;
        TaskExecutor taskExecutor = context.taskExecutor;
        MeasurementLogger logger = context.logger;
        AppContext.requireInitializedService(taskExecutor);
        // Both thread checks log through the same error log and return a fresh empty list, so a
        // caller on the wrong thread cannot tell this apart from having no properties.
        if (taskExecutor.isWorkerThread()) {
            AppContext.requireInitializedService(logger);
            logger.errorLog.logMessage("Cannot get conditional user properties from analytics worker thread");
            return new ArrayList<>(0);
        }
        if (AlignmentUtils.isMainThread()) {
            AppContext.requireInitializedService(logger);
            logger.errorLog.logMessage("Cannot get conditional user properties from main thread");
            return new ArrayList<>(0);
        }
        // The reference starts out null and only the task fills it, so a null after runAndWait is
        // treated as a timeout.
        AtomicReference reference = new AtomicReference<>();
        TaskExecutor executor = context.taskExecutor;
        AppContext.requireInitializedService(executor);
        // Waits up to 5 seconds for the worker thread to fill the reference.
        executor.runAndWait(reference, 5000L, "get conditional user properties", new ConditionalPropertiesTask(eventService, reference, str, str2));
        List list = (List) reference.get();
        if (list == null) {
            AppContext.requireInitializedService(logger);
            logger.errorLog.logWithValue("Timed out waiting for get conditional user properties", null);
            return new ArrayList<>();
        }
        // The raw list from the task is turned into the returned form only after the null check.
        return ConditionalPropertyStore.toConditionalUserProperties(list);
    }

    @Override
    public final String getAppInstanceId() {
        AppInfoStore appInfoStore = service.appInfoStore;
        AppContext.requireInitialized(appInfoStore);
        AppInfo appInfo = appInfoStore.appInfo;
        // With no app info loaded in the store yet, the id is null rather than an exception.
        if (appInfo != null) {
            return appInfo.appInstanceId;
        }
        return null;
    }

    @Override
    public final int getMaxUserProperties(String str) {
        // getClass() serves only as a null check that throws NullPointerException; the name must
        // be non-empty, but the limit is a fixed 25 whatever name is passed.
        eventHandler.getClass();
        LogHelper.checkNotEmpty(str);
        ((AppContext) eventHandler.measurement).getClass();
        return 25;
    }

    @Override
    public final void beginAdUnitExposure(String str) {
        AppContext context = service;
        SessionThrottle sessionThrottle = context.sessionThrottle;
        AppContext.requireInitializedThrottle(sessionThrottle);
        context.clock.getClass();
        // elapsedRealtime is a monotonic clock, and endAdUnitExposure uses the same one, so begin
        // and end times for a unit stay comparable even if the wall clock is changed.
        sessionThrottle.beginExposure(str, SystemClock.elapsedRealtime());
    }

    @Override
    public final String getGmpAppId() {
        AppInfoStore appInfoStore = service.appInfoStore;
        AppContext.requireInitialized(appInfoStore);
        AppInfo appInfo = appInfoStore.appInfo;
        if (appInfo != null) {
            return appInfo.gmpAppId;
        }
        return null;
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        // Unlike the other methods, this one re-reads the event service from the context and
        // checks it with requireInitialized before logging.
        EventService eventService = service.eventService;
        AppContext.requireInitialized(eventService);
        eventService.logEvent(str, str2, bundle);
    }

    @Override
    public final Map getUserProperties(String str, String str2, boolean includeInternal) {
        EventService eventService = eventHandler;
        AppContext context = (AppContext) eventService.measurement;
        TaskExecutor taskExecutor = context.taskExecutor;
        MeasurementLogger logger = context.logger;
        AppContext.requireInitializedService(taskExecutor);
        if (taskExecutor.isWorkerThread()) {
            AppContext.requireInitializedService(logger);
            logger.errorLog.logMessage("Cannot get user properties from analytics worker thread");
            return Collections.EMPTY_MAP;
        }
        if (AlignmentUtils.isMainThread()) {
            AppContext.requireInitializedService(logger);
            logger.errorLog.logMessage("Cannot get user properties from main thread");
            return Collections.EMPTY_MAP;
        }
        AtomicReference reference = new AtomicReference<>();
        TaskExecutor executor = context.taskExecutor;
        AppContext.requireInitializedService(executor);
        // Waits up to 5 seconds for the worker thread to fill the reference.
        executor.runAndWait(reference, 5000L, "get user properties", new UserPropertiesTask(eventService, reference, str, str2, includeInternal));
        List list = (List) reference.get();
        if (list == null) {
            AppContext.requireInitializedService(logger);
            // The includeInternal flag is attached to the timeout log as its value.
            logger.errorLog.logWithValue("Timed out waiting for handle get user properties, includeInternal", includeInternal);
            return Collections.EMPTY_MAP;
        }
        // Properties whose value is null are skipped, so the result can hold fewer entries than
        // the list; for example, three properties with one null value give two entries.
        e_2 properties = new e_2(list.size());
        for (UserProperty property : (List<UserProperty>) list) {
            Object value = property.getValue();
            if (value != null) {
                properties.put(property.name, value);
            }
        }
        return properties;
    }

    @Override
    public final String getCurrentScreenName() {
        // Both screen getters read the same currentScreen value and cast it to String.
        return (String) eventHandler.currentScreen.get();
    }

    @Override
    public final String getCurrentScreenClass() {
        return (String) eventHandler.currentScreen.get();
    }

    @Override
    public final long generateEventId() {
        ConditionalPropertyStore conditionalPropertyStore = service.conditionalPropertyStore;
        AppContext.requireInitializedStore(conditionalPropertyStore);
        // The returned id is whatever getLastUpdateTime reports on the initialized store.
        return conditionalPropertyStore.getLastUpdateTime();
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        EventService eventService = eventHandler;
        ((AppContext) eventService.measurement).clock.getClass();
        // The clock is only null-checked; the timestamp itself comes from
        // System.currentTimeMillis.
        eventService.setConditional(bundle, System.currentTimeMillis());
    }

    @Override
    public final void endAdUnitExposure(String str) {
        AppContext context = service;
        SessionThrottle sessionThrottle = context.sessionThrottle;
        AppContext.requireInitializedThrottle(sessionThrottle);
        context.clock.getClass();
        sessionThrottle.endExposure(str, SystemClock.elapsedRealtime());
    }

    @Override
    public final void logEventInternal(String str, String str2, Bundle bundle) {
        EventService eventService = eventHandler;
        ((AppContext) eventService.measurement).clock.getClass();
        // Internal events are stamped with wall-clock time, like conditional properties, rather
        // than the elapsedRealtime used for ad exposure.
        eventService.logEventInternal(str, str2, bundle, true, true, System.currentTimeMillis());
    }
}
