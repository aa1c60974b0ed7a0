/*
 * Application base whose onCreate, after the platform's own, plants a Timber debug tree in
 * debuggable builds and starts collecting the lifecycle helper's flow in the application scope.
 * The public fields must be set before onCreate runs; a null helper or scope throws there.
 */
package sk.quarofen.worldclock.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import app.appstate.ProcessLifecycleHelper;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import timber.log.Timber;

import timezones.RemoteConfigHolder;

/**
 * Base of the app's Application (missing from the first commit; rebuilt from its subclasses): holds
 * what the generated subclass injects before onCreate and starts the process-wide pieces: the
 * logger, and the foreground-state flow of the process lifecycle in the application scope.
 */
public abstract class BaseApplication extends Application {
    public ProcessLifecycleHelper processLifecycleHelper;
    public CoroutineScope applicationScope;
    public RemoteConfigHolder remoteConfigHolder;

    @Override
    public void onCreate() {
        super.onCreate();
        // A tree is planted only when none exists yet, which keeps log lines from repeating;
        // builds that are not debuggable plant none.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 && Timber.Forest.treeCount() == 0) {
            Timber.Forest.plant(new Timber.DebugTree());
        }
        // getValue forces the lazy flow on first use; launchIn collects it until applicationScope
        // is cancelled.
        FlowKt.launchIn((Flow<?>) processLifecycleHelper.lazyObserver.getValue(), applicationScope);
    }
}
