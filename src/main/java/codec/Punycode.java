/*
 * Punycode helpers for IDNA labels: the ACE prefix as UTF-8 bytes, the mapping from digits to
 * characters, and the bias adaptation step.
 */
package codec;

import okio.ByteString;


public abstract class Punycode {
    public static final ByteString acePrefix = ByteString.encodeUtf8("xn--");

    // Maps a digit value 0..35 to its basic code point ('a'..'z', then '0'..'9').
    public static int digitToBasic(int digit) {
        if (digit < 26) {
            return digit + 97;
        }
        if (digit < 36) {
            // Digits 26 to 35 map to '0' to '9', for example 26 + 22 = 48, which is '0'.
            return digit + 22;
        }
        throw new IllegalStateException(("unexpected digit: " + digit).toString());
    }

    /**
     * Uses base 36, tmin 1, tmax 26, skew 38 and damp 700. For example, delta 1000 with numPoints
     * 2 and first true gives scaled 1, then value 1 + 1/2 = 1, and the result is 36/39 = 0.
     */
    public static int adapt(int delta, int numPoints, boolean first) {
        int scaled = first ? delta / 700 : delta / 2;
        int value = scaled + (scaled / numPoints);
        int k = 0;
        while (value > 455) {
            value /= 35;
            k += 36;
        }
        return ((value * 36) / (value + 38)) + k;
    }
}
