package e;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/** Adapter: androidx.activity's OnContextAvailableListener; a(activity) is onContextAvailable (the context is the activity). */
public interface a_2 extends OnContextAvailableListener {
    void a(ComponentActivity activity);

    @Override
    default void onContextAvailable(Context context) {
        a((ComponentActivity) context);
    }
}
