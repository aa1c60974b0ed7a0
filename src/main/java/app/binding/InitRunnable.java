/*
 * Runs one background loading step for emoji2. The target is read as an AppContextHelper, and its
 * context, the metadata callback and the executor all go to DefaultLoaderAccess.doLoad. Only kind
 * 6 is handled; any other kind throws when the runnable is run, not when it is built.
 */
package app.binding;

import androidx.emoji2.text.DefaultLoaderAccess;

import app.appinfo.AppContextHelper;
import androidx.emoji2.text.EmojiCompat;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Adapter (kind 6): emoji2's background default loader step, run on the loader's executor: it
 * loads the emoji metadata through the library's own loader and hands it to the callback.
 */
public final class InitRunnable implements Runnable {
    private final Object target;
    private final EmojiCompat.MetadataRepoLoaderCallback callback;
    private final ThreadPoolExecutor executor;
    private final int kind;

    public InitRunnable(Object target, EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor, int kind) {
        this.target = target;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 6) {
            throw new IllegalStateException("Unknown init runnable kind " + kind);
        }
        // A target that is not an AppContextHelper throws ClassCastException here, on the
        // executor's thread.
        DefaultLoaderAccess.doLoad(((AppContextHelper) target).context, callback, executor);
    }
}
