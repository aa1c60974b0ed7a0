/*
 * Holds a Lifecycle together with a list named pending, which is created empty and, being final,
 * is never replaced.
 */
package app.activityresult;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class LifecycleHolder {

    public final Lifecycle lifecycle;

    public final ArrayList pending;

    public LifecycleHolder(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.pending = new ArrayList();
    }
}
