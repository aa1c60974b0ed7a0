/*
 * Pairs a contract with the callback that receives its results. The lifecycle observer stores one
 * of these per key in the registry's callbacks map while the lifecycle is started.
 */
package app.activityresult;

import com.google.android.gms.internal.measurement.C1_2;

public final class ContractCallback {
    public final ActivityResultCallback callback;
    public final C1_2 contract;

    public ContractCallback(C1_2 activityResultContract, ActivityResultCallback activityResultCallback) {
        callback = activityResultCallback;
        contract = activityResultContract;
    }
}
