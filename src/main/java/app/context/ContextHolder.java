/*
 * Lets an implementer store an Android Context and hand it back later.
 */
package app.context;

import android.content.Context;

public interface ContextHolder {
    void setContext(Context context);
    Context getContext();
}
