/*
 * Forwards task callbacks to RemoteConfigManager: a failure goes to its static a method with the
 * exception, and a success goes to its static b method with the result cast to Boolean, both using
 * the manager given at construction.
 */
package app.prefs;

import app.tasks.OnFailureListener;
import app.tasks.OnSuccessListener;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigCallback implements OnFailureListener,
    OnSuccessListener {
    public final RemoteConfigManager remoteConfigManager;

    public RemoteConfigCallback(RemoteConfigManager remoteConfigManager) {
        this.remoteConfigManager = remoteConfigManager;
    }

    @Override
    public void onFailure(final Exception exception) {
        RemoteConfigManager.a(this.remoteConfigManager, exception);
    }

    @Override
    public void onSuccess(final Object resultObject) {
        // A result that is not a Boolean throws ClassCastException here; a null result is passed
        // on as null.
        RemoteConfigManager.b(this.remoteConfigManager, (Boolean) resultObject);
    }
}
