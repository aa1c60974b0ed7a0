/*
 * Launches a request for a key already registered in an ActivityResultRegistry. launch looks up
 * the key's request code, records the key in launchedKeys, then hands the code, contract and input
 * to the registry. If that call throws, one occurrence of the key is removed from launchedKeys
 * before the exception is rethrown. Both switch branches run the same steps, so kind does not
 * change the behaviour of launch. unregister hands the key back to the registry through
 * releaseKey.
 */
package app.activityresult;

import android.os.Parcelable;

import com.google.android.gms.internal.measurement.C1_2;

import activity.ActivityResultRegistry;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ActivityResultLauncher extends BaseResultLauncher {
    public final int kind;

    public final ActivityResultRegistry registry;

    public final String key;

    public final C1_2 contract;

    public ActivityResultLauncher(ActivityResultRegistry activityResultRegistry, String key2, C1_2 contract_, int kind2) {
        this.kind = kind2;
        registry = activityResultRegistry;
        key = key2;
        contract = contract_;
    }

    @Override
    public final void launch(Parcelable parcelable) {
        switch (kind) {
            case 0: {
                ActivityResultRegistry activityResultRegistry = registry;
                String key2 = key;
                ArrayList arrayList = activityResultRegistry.launchedKeys;
                LinkedHashMap keyToRequestCode = activityResultRegistry.keyToRequestCode;
                C1_2 contract2 = contract;
                // A missing entry means the key has no request code in the registry. Launching
                // then fails with IllegalStateException before launchedKeys is touched.
                Object requestCode = keyToRequestCode.get(key2);
                if (requestCode == null) {
                    throw new IllegalStateException(("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract2 + " and input " + parcelable + ". You must ensure the ActivityResultLauncher is registered before calling launch().").toString());
                }
                int intValue = ((Number) requestCode).intValue();
                // The key is added before the registry call, so it is already in launchedKeys
                // while that call runs.
                arrayList.add(key2);
                try {
                    activityResultRegistry.launch(intValue, contract2, parcelable);
                    return;
                } catch (Exception e) {
                    // Undoes the add so a failed launch does not leave an extra entry behind; the
                    // original exception still propagates.
                    arrayList.remove(key2);
                    throw e;
                }
            }
            // Runs the same lookup, record and launch sequence as case 0 for every other kind
            // value.
            default: {
                ActivityResultRegistry activityResultRegistry2 = registry;
                String key22 = key;
                ArrayList arrayList2 = activityResultRegistry2.launchedKeys;
                LinkedHashMap keyToRequestCode2 = activityResultRegistry2.keyToRequestCode;
                C1_2 contract22 = contract;
                Object requestCode2 = keyToRequestCode2.get(key22);
                if (requestCode2 == null) {
                    throw new IllegalStateException(("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract22 + " and input " + parcelable + ". You must ensure the ActivityResultLauncher is registered before calling launch().").toString());
                }
                int intValue2 = ((Number) requestCode2).intValue();
                arrayList2.add(key22);
                try {
                    activityResultRegistry2.launch(intValue2, contract22, parcelable);
                    return;
                } catch (Exception e) {
                    arrayList2.remove(key22);
                    throw e;
                }
            }
        }
    }

    /**
     * Releases this launcher's key from the registry.
     */
    public void unregister() {
        registry.releaseKey(key);
    }
}
