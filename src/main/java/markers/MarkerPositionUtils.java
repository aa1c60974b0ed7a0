package markers;

/**
 * An R8-merged helper (the int picks which); the billing DAO keeps one in an unused field. Other
 * members are added by the areas that call them.
 */
public final class MarkerPositionUtils {
    /**
     * Stored as given; no member here reads it.
     */
    public final int kind;

    public MarkerPositionUtils(int kind) {
        this.kind = kind;
    }
}
