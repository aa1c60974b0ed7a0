/*
 * Runs one of three deferred jobs on a target object, picked by kind: 0 records an engagement and
 * touches the session throttle, 1 starts an upload, and any other value sends a trigger-available
 * broadcast to the next queued app and then reschedules itself. execute casts target to the type
 * its kind expects, so a constructor call that pairs a kind with the wrong target fails with
 * ClassCastException at run time.
 */
package app.ads.tasks;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import compat.BroadcastCompat;

public final class DelayedTask extends Task {
    /**
     * 0 means EngagementSeeker, 1 means UploadRunnable, and every other value means
     * TriggerNotifier.
     */
    public final int kind;
    public final Object target;

    public DelayedTask(Object target, TaskOwner taskOwner, int kind) {
        super(taskOwner);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                EngagementSeeker seeker = (EngagementSeeker) target;
                // The seeker's source must be a ScheduledWorker, and checkRunning is called on it
                // before any state is touched.
                ScheduledWorker worker = (ScheduledWorker) seeker.source;
                worker.checkRunning();
                AppContext app = (AppContext) worker.appContext;
                // getClass on a null clock throws NullPointerException, so this only checks that
                // the clock exists; the time itself comes from SystemClock.elapsedRealtime.
                app.clock.getClass();
                seeker.recordEngagement(false, false, SystemClock.elapsedRealtime());
                SessionThrottle throttle = app.sessionThrottle;
                // The throttle is checked before touch, which gets the same kind of monotonic
                // timestamp as the engagement.
                AppContext.requireSessionThrottle(throttle);
                app.clock.getClass();
                throttle.touch(SystemClock.elapsedRealtime());
                return;
            case 1:
                UploadRunnable uploadRunnable = (UploadRunnable) target;
                uploadRunnable.prepare();
                MeasurementLogger logger = ((AppContext) uploadRunnable.appContext).logger;
                AppContext.requireLogger(logger);
                logger.verboseLogger.log("Starting upload from DelayedRunnable");
                uploadRunnable.uploader.upload();
                return;
            default:
                TriggerNotifier triggerNotifier = (TriggerNotifier) target;
                triggerNotifier.getWorker().checkThread();
                // An empty queue yields null, so no broadcast is sent, yet scheduleNext below
                // still runs.
                String packageName = (String) triggerNotifier.pendingApps.pollFirst();
                if (packageName != null) {
                    triggerNotifier.getClock().getClass();
                    // The notify time is stored before the broadcast goes out, and each polled
                    // package gets exactly one intent.
                    triggerNotifier.lastNotifyTime = SystemClock.elapsedRealtime();
                    triggerNotifier.getLogger().verboseLogger.logWithValue("Sending trigger URI notification to app", packageName);
                    Intent intent = new Intent();
                    intent.setAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                    // setPackage limits delivery to the one polled app.
                    intent.setPackage(packageName);
                    Context context = triggerNotifier.host.context;
                    // From API 34 on the broadcast is sent with options.
                    if (Build.VERSION.SDK_INT < 34) {
                        context.sendBroadcast(intent);
                    } else {
                        BroadcastCompat.sendBroadcast(context, intent, BroadcastCompat.applyOptions(BroadcastOptions.makeBasic()).toBundle());
                    }
                }
                // This runs on both paths, so the queue keeps draining one app per run.
                triggerNotifier.scheduleNext();
                return;
        }
    }
}
