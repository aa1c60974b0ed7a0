package app.work;

import androidx.emoji2.text.EmojiCompat;

/** Adapter: emoji2's EmojiCompat.MetadataRepoLoaderCallback under the name these callers use. */
public abstract class InitCallback extends EmojiCompat.MetadataRepoLoaderCallback {
}
