/*
 * Wraps the library's start-activity-for-result contract so callers can hold it as an
 * ActivityResultContract from Intent to ActivityResult. Both methods hand their arguments straight
 * to one shared instance.
 */
package g;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** Adapter: androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult (kind 1). */
public final class a_2 extends ActivityResultContract<Intent, ActivityResult> {
    /**
     * This is the one contract instance per adapter, and createIntent and parseResult both go
     * through it.
     */
    private final ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();

    public a_2(int kind) {
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return contract.createIntent(context, input);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
