/*
 * Ties a registry key's callback to lifecycle events. On ON_START it stores the contract and
 * callback under the key in the registry's callbacks map and delivers any result already held for
 * the key. On ON_STOP it removes that map entry, and on ON_DESTROY it releases the key. All other
 * events are ignored.
 */
package app.activityresult;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.internal.measurement.C1_2;

import activity.ActivityResultRegistry;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultLifecycleObserver implements LifecycleEventObserver {

    public final ActivityResultCallback callback;

    public final C1_2 contract;

    public final String key;

    public final ActivityResultRegistry registry;

    public ActivityResultLifecycleObserver(ActivityResultRegistry registry, String key, ActivityResultCallback activityResultCallback, C1_2 activityResultContract) {
        this.registry = registry;
        this.key = key;
        this.callback = activityResultCallback;
        this.contract = activityResultContract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        ActivityResultRegistry registry = this.registry;
        Map keyToCallback = registry.callbacks;
        String key = this.key;
        if (Lifecycle.Event.ON_START == event) {
            Bundle bundle = registry.savedState;
            LinkedHashMap pendingResults = registry.pendingResults;
            keyToCallback.put(key, new ContractCallback(this.contract, this.callback));
            // A value held in pendingResults is passed to the callback as stored, without going
            // through the contract. It is removed first, so it is delivered once.
            if (pendingResults.containsKey(key)) {
                Object obj = pendingResults.get(key);
                pendingResults.remove(key);
                this.callback.onActivityResult(obj);
            }
            // When C1_2.t returns an ActivityResult for this key, that entry is removed from
            // savedState. Its code and data are then passed through the contract's C before
            // reaching the callback.
            ActivityResult activityResult = (ActivityResult) C1_2.t(bundle, key, ActivityResult.class);
            if (activityResult != null) {
                bundle.remove(key);
                this.callback.onActivityResult(this.contract.C(activityResult.resultCode, activityResult.data));
                return;
            }
        } else if (Lifecycle.Event.ON_STOP == event) {
            keyToCallback.remove(key);
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            registry.releaseKey(key);
        }
    }
}
