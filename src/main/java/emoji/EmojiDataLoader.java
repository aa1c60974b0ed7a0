package emoji;

import app.work.InitCallback;

/** Adapter: emoji2's EmojiCompat.MetadataRepoLoader under the name these implementers use (load = initialize). */
public interface EmojiDataLoader {
    /**
     * Returns nothing; any outcome has to go through callback.
     */
    void initialize(InitCallback callback);
}
