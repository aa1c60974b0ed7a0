/*
 * Declares one method, initialize, which receives emoji2's metadata loader callback.
 */
package emoji;

import androidx.emoji2.text.EmojiCompat;

/** Adapter: emoji2's EmojiCompat.MetadataRepoLoader under the name these implementers use (load = initialize). */
public interface EmojiDataLoader {
    void initialize(EmojiCompat.MetadataRepoLoaderCallback callback);
}
