/*
 * Completion listener for remote config tasks, where kind picks the behaviour. Kind 0 logs every
 * value as soon as the task finishes, whatever its outcome. Any other kind logs all values only
 * after a successful task and logs the exception on failure. RemoteConfigRepository uses kind 0
 * after saving defaults and kind 1 after fetch and activate.
 */
package app.appstate;

import kotlin.jvm.internal.Intrinsics;


import com.google.android.gms.tasks.OnCompleteListener;

import com.google.android.gms.tasks.Task;

import timber.log.Timber;

public final class ConfigFetchListener implements OnCompleteListener {
    public final int kind;
    public final RemoteConfigRepository repository;

    public ConfigFetchListener(RemoteConfigRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }


    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(task, "it");
                repository.logAllValues();
                break;
            }
            // Every non-zero kind lands here, not only 1.
            default:
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    Timber.tag("AppRemoteConfigRepository:");
                    Timber.d("updated, result=" + task.getResult());
                    repository.logAllValues();
                } else {
                    Timber.tag("AppRemoteConfigRepository:");
                    Timber.e(task.getException(), "update task failed!");
                }
                break;
        }
    }
}
