package helpers;

/** Adapter: R8-outlined steps of generated data-class hashCode/toString code, written out plainly. */
public final class DataClassHelper {
    private DataClassHelper() {}
    public static int combineHash(int value, int hash, int multiplier) {
        // Here the value comes first. Example: value 5, hash 2, multiplier 31 gives (2+5)*31 =
        // 217.
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
