package Y5;

import java.util.ArrayList;

/** Adapter: OkHttpClient.Builder as the inlined code fills it: c = the interceptors, in order. */
public final class x_2 {
    /**
     * Order matters: y_2 adds these to the client in list order.
     */
    public final ArrayList c = new ArrayList();
}
