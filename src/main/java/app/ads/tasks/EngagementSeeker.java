/*
 * Tracks engagement time and positions using four untyped fields that each method casts to the
 * type it needs. recordEngagement reads source as an EngagementMonitor and target as a
 * DelayedTask, c reads target as a c0_2, and g reads source as an Aj. startTime and lastMark hold
 * timestamps in recordEngagement and positions in c, g and j, so one instance should stay within
 * one of these uses.
 */
package app.ads.tasks;

import android.os.Bundle;

import com.google.android.gms.internal.ads.Aj;
import com.google.android.gms.internal.ads.Pf;
import com.google.android.gms.internal.ads.X_2;
import com.google.android.gms.internal.ads.Y1_2;
import com.google.android.gms.internal.ads.b0_2;
import com.google.android.gms.internal.ads.c0_2;
import com.google.android.gms.internal.ads.k0_2;
import com.google.android.gms.internal.ads.lq;
import com.google.android.gms.internal.ads.mH;

public final class EngagementSeeker implements Y1_2 {

    public Object target;
    public Object source;
    public long startTime;
    public long lastMark;

    public EngagementSeeker(String label, byte[] bytes, long startTime, long lastMark) {
        this.target = label;
        this.source = bytes;
        this.startTime = startTime;
        this.lastMark = lastMark;
    }

    public EngagementSeeker(long position) {
        Pf.R((mH) this.target == null);
        this.startTime = position;
        // lastMark starts 65536 past the given position, so position 1000 gives 66536.
        this.lastMark = position + 65536L;
    }

    /**
     * Records the time since the last mark as user engagement.
     *
     * @return false if the screen was shown for less than 1000 ms and getEngagementAttribution is not set.
     */
    public boolean recordEngagement(boolean getEngagementAttribution, boolean skipEvent, long now) {
        EngagementMonitor monitor = (EngagementMonitor) this.source;
        monitor.checkThread();
        monitor.checkInitialized();
        AppContext context = (AppContext) monitor.context;
        if (context.isEnabled()) {
            Session session = context.session;
            AppContext.checkSession(session);
            SessionTimer timer = session.timer;
            timer.set(System.currentTimeMillis());
        }

        ComponentLogger logger = context.logger;
        // With startTime 5000 and now 5600, elapsed is 600, so without the flag the call returns
        // false and leaves startTime and lastMark unchanged.
        long elapsed = now - this.startTime;
        if (!getEngagementAttribution && elapsed < 1000L) {
            AppContext.checkLogger(logger);
            logger.verbose.log("Screen exposed for less than 1000 ms. Event not sent. time", elapsed);
            return false;
        } else {
            long duration = elapsed;
            // With skipEvent the full elapsed time is reported and lastMark is kept. Otherwise
            // only the time since lastMark counts, so startTime 0, lastMark 4000 and now 6000
            // report 2000.
            if (!skipEvent) {
                duration = now - this.lastMark;
                this.lastMark = now;
            }

            AppContext.checkLogger(logger);
            logger.verbose.log("Recording user engagement, ms", duration);
            Bundle params = new Bundle();
            params.putLong("_et", duration);
            // The parameter is reused to hold the settings result, and its negation is passed to
            // collect.
            getEngagementAttribution = context.settings.isDisabled();
            EventParams eventParams = context.eventParams;
            AppContext.checkComponent(eventParams);
            UserPropertyManager.merge(eventParams.collect(getEngagementAttribution ^ true), params, true);
            if (!skipEvent) {
                EventLogger eventLogger = context.eventLogger;
                AppContext.checkComponent(eventLogger);
                eventLogger.logEvent("auto", "_e", params);
            }

            // startTime moves to now even when no event is logged, so the next call measures from
            // here.
            this.startTime = now;
            Task task = ((DelayedTask) this.target);
            task.cancel();
            // The task is cancelled and then scheduled again with the interval read from
            // Flags.engagementInterval.
            task.schedule((Long) Flags.engagementInterval.get(null));
            return true;
        }
    }

    @Override
    public k0_2 c() {
        Pf.R(this.startTime != -1L);
        return new b0_2((c0_2) this.target, this.startTime, 0);
    }

    @Override
    public void g(long position) {
        long[] points = (long[]) ((Aj) this.source).D;
        // lastMark becomes the array entry at the index that lq.j picks for the position.
        this.lastMark = points[lq.j(points, position, true)];
    }

    // A pending position is returned once as -(position + 2); -1 means none is pending.
    @Override
    public long j(X_2 input) {
        long pending = this.lastMark;
        if (pending >= 0L) {
            // Clearing to -1 makes later calls return -1 until g sets lastMark again.
            this.lastMark = -1L;
            return -(pending + 2L);
        }
        return -1L;
    }

    /**
     * Fields stay at their defaults, so the first call to j returns -2.
     */
    public EngagementSeeker() {}
}
