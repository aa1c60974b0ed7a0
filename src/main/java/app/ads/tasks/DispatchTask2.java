/*
 * Packages one of two deferred callbacks as a Runnable, chosen by the constructor that built it:
 * kind 0 delivers an upload result to a job's callback, and kind 1 finishes a service start
 * request. Both constructors store their inputs as plain Objects in the shared target, argument
 * and payload fields, so each field's real type depends on kind, and run casts them back to match.
 */
package app.ads.tasks;

import android.app.Service;
import android.content.Intent;

import java.util.Map;

import core.ServiceContext;

public final class DispatchTask2 implements Runnable {
    public final int kind;
    public final Object target;
    public final int startId;
    public final Object argument;
    public final Cloneable payload;

    public DispatchTask2(UploadJob job, int startId, Exception exception, byte[] bytes, Map map) {
        this.kind = 0;
        this.target = job;
        this.startId = startId;
        this.argument = exception;
        this.payload = bytes;
    }

    public DispatchTask2(ServiceContext serviceContext, int startId, MeasurementLogger measurementLogger, Intent intent) {
        this.kind = 1;
        this.target = serviceContext;
        this.startId = startId;
        this.argument = measurementLogger;
        this.payload = intent;
    }

    @Override
    public final void run() {
        // Any kind other than 0 takes the service branch, so only the constructors' values 0 and 1
        // are expected here.
        switch (this.kind) {
            case 0:
                ((UploadCallback) ((UploadJob)this.target).callback).onResult(startId, (Exception)this.argument, (byte[])this.payload);
                break;
            default:
                ServiceContext serviceContext = (ServiceContext)this.target;
                MeasurementLogger measurementLogger = (MeasurementLogger)this.argument;
                Intent intent = (Intent)this.payload;
                // The service held by the context must also implement ServiceDelegate, or the cast
                // on the next line throws ClassCastException.
                Service service = (Service)(serviceContext.service);
                ServiceDelegate delegate = (ServiceDelegate) service;
                boolean isLastStartId = delegate.isLastStartId(this.startId);
                // Only the request whose start id is the latest one completes the wakeful intent;
                // earlier start ids return without doing anything.
                if (isLastStartId) {
                    measurementLogger.verboseLogger.logWithValue("Local AppMeasurementService processed last upload request. StartId", this.startId);
                    AppContext appContext = AppContext.getInstance(service, null, null);
                    MeasurementLogger logger = appContext.logger;
                    AppContext.checkInitialized(logger);
                    logger.verboseLogger.logMessage("Completed wakeful intent.");
                    delegate.completeWakefulIntent(intent);
                }
                break;
        }
    }
}
