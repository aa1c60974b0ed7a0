package codec;

import textcodec.MappingTable;

/**
 * Holds the shared mapping table and a helper that packs two chars into one int.
 */
public abstract class CharPairs {
    public static final MappingTable helper = new MappingTable();

    // Combines two adjacent chars into one value, the first shifted left by 7 bits.
    public static final int readCharPair(String str, int index) {
        return (str.charAt(index) << 7) + str.charAt(index + 1);
    }
}
