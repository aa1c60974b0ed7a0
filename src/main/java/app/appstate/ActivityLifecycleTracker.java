/*
 * Registers a single set of activity lifecycle callbacks on the application, built around a
 * listener that refers back to this tracker. The registered flag limits registration to one time.
 * The requested flag records that registration was asked for, even when that call skips it. The
 * context must be the Application itself, because it is cast to one.
 */
package app.appstate;

import C3.ActivityLambda;

import android.app.Application;
import android.content.Context;

import g3.LifecycleCallbacks;
import g3.LifecycleConstants;
import g3.ListenerHolder;

public final class ActivityLifecycleTracker {
    public final Context context;
    public boolean registered;
    public boolean requested;

    public ActivityLifecycleTracker(Context context) {
        super();
        this.context = context;
    }

    public final void registerCallbacks() {
        requested = true;
        // the callbacks are registered only once
        if (!registered) {
            registered = true;
            // Throws ClassCastException if the stored context is an activity or any other
            // non-application context.
            Application application = (Application) context;
            ListenerHolder holder = new ListenerHolder();
            holder.listener = ListenerHolder.EMPTY;
            holder.listener = new ActivityLambda(11, this);

            ListenerHolder holder1 = new ListenerHolder();
            holder1.listener = holder.listener;
            int[] eventIds = LifecycleConstants.EVENT_IDS;
            application.registerActivityLifecycleCallbacks(new LifecycleCallbacks(holder1));
        }
    }
}
