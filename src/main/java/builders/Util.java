/*
 * Static pass-throughs to merged.MergedHelpers that keep argument order and hand back results
 * unchanged.
 */
package builders;

/** Adapter: R8-outlined data-class hashCode/toString steps (merged.MergedHelpers). */
public final class Util {
    private Util() {
    }

    /**
     * The value, the hash so far and the multiplier go to addIntHash as given.
     */
    public static int combineInt(int value, int hash, int multiplier) {
        return merged.MergedHelpers.addIntHash(value, hash, multiplier);
    }

    public static StringBuilder startBuilder(String first, Object second, String third, Object fourth, String fifth) {
        return merged.MergedHelpers.startBuilder(first, second, third, fourth, fifth);
    }
}
