package textcodec;

import okio.ByteString;

/** Adapter: okio's ByteString.encodeUtf8 under the name these callers use. */
public final class ByteStrings {
    private ByteStrings() {
    }

    /**
     * Always UTF-8, whatever the platform's default charset is.
     */
    public static ByteString encodeUtf8(String string) {
        return ByteString.encodeUtf8(string);
    }
}
