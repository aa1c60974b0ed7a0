/*
 * Function used for saved-state values: each non-null value goes to the handler, and the key is
 * then set back to null in the SavedStateHandle. Null values are skipped, so the null written back
 * is never passed to the handler.
 */
package app.ui;

import androidx.lifecycle.SavedStateHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.runtime.AbstractLambda;

public final class LiveDataSetter extends AbstractLambda implements Function1 {
    public final String key;
    public final SavedStateHandle savedStateHandle;
    public final Function1 handler;

    public LiveDataSetter(Function1 function1, SavedStateHandle savedStateHandle, String str) {
        // Arity 1 matches the single argument of Function1.
        super(1);
        this.handler = function1;
        this.savedStateHandle = savedStateHandle;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        if (obj != null) {
            this.handler.invoke(obj);
            // Clear the stored value so it is delivered only once
            this.savedStateHandle.set(this.key, null);
        }
        return Unit.INSTANCE;
    }
}
