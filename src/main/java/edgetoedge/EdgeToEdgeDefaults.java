package edgetoedge;

import android.graphics.Color;

/** Adapter: EdgeToEdge's default light scrim colour. */
public final class EdgeToEdgeDefaults {
    /**
     * Alpha 0xe6 is 230 of 255, about 90% opaque white.
     */
    public static final int defaultScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);

    private EdgeToEdgeDefaults() {
    }
}
