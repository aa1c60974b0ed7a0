/*
 * Adapts a Kotlin Function1 to a LiveData Observer, passing each changed value to the function.
 * equals and hashCode use the wrapped function, so two wrappers around equal functions are equal
 * and hash alike. The flag only picks a cast: 0 expects a LiveDataSetter and other values accept
 * any Function1, and the branches behave the same otherwise.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ObserverWrapper implements Observer {
    public final int $flag;
    public final Function1 $function;

    public ObserverWrapper(Function1 function1, int flag) {
        this.$flag = flag;
        this.$function = function1;
    }

    /**
     * Returns the wrapped function. With flag 0, a function that is not a LiveDataSetter throws
     * ClassCastException here.
     */
    public final Function1 unwrap() {
        switch (this.$flag) {
            case 0:
                return (LiveDataSetter) this.$function;
            case 1:
                return (Function1) this.$function;
            default:
                return this.$function;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.$flag) {
            case 0:
                // Only another ObserverWrapper can be equal. This wrapper's function is compared
                // with the other's unwrapped function, so wrappers with different flags still
                // match when their functions do.
                return obj instanceof Observer && obj instanceof ObserverWrapper ? ((LiveDataSetter) this.$function).equals(((ObserverWrapper) obj).unwrap()) : false;
            case 1:
                return obj instanceof Observer && obj instanceof ObserverWrapper ? ((Function1) this.$function).equals(((ObserverWrapper) obj).unwrap()) : false;
            default:
                if ((obj instanceof Observer) && (obj instanceof ObserverWrapper)) {
                    Function1 function1Unwrap = ((ObserverWrapper) obj).unwrap();
                    return this.$function.equals(function1Unwrap);
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same function that equals compares, so equal wrappers give equal hash codes.
        switch (this.$flag) {
            case 0:
                return ((LiveDataSetter) this.$function).hashCode();
            case 1:
                return ((Function1) this.$function).hashCode();
            default:
                return this.$function.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.$flag) {
            case 0:
                ((LiveDataSetter) this.$function).invoke(obj);
                return;
            case 1:
                ((Function1) this.$function).invoke(obj);
                return;
            default:
                this.$function.invoke(obj);
                return;
        }
    }
}
