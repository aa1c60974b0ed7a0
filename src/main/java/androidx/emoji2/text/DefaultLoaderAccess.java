package androidx.emoji2.text;

import android.content.Context;

import java.util.concurrent.ThreadPoolExecutor;

/** Adapter: reaches emoji2's own background default loader (package-private) for app.binding.InitRunnable. */
public final class DefaultLoaderAccess {
    private DefaultLoaderAccess() {
    }

    /**
     * This class has to live in androidx.emoji2.text because BackgroundDefaultLoader is
     * package-private; the result is reported to callback.
     */
    public static void doLoad(Context context, EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
        new EmojiCompatInitializer.BackgroundDefaultLoader(context).doLoad(callback, executor);
    }
}
