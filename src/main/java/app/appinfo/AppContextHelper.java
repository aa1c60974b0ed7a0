/*
 * Wraps a Context for package-manager lookups, instant-app checks, action-bar height and
 * screen-size bucketing. It also loads emoji metadata for EmojiCompat on a background thread. Each
 * query reads the stored context when it is called, so a constructor or fromContext must set it
 * first. The no-argument constructor leaves it null.
 */
package app.appinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Binder;

import androidx.appcompat.R;

import emoji.EmojiDataLoader;
import emoji.NamedThreadFactory;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.binding.InitRunnable;

import androidx.emoji2.text.EmojiCompat;

import dagger.internal.Preconditions;

public final class AppContextHelper implements EmojiDataLoader {

    /**
     * Null after the no-argument constructor until it is assigned. Every query method dereferences
     * it.
     */
    public Context context;

    public AppContextHelper() {
    }

    public static AppContextHelper fromContext(final Context context) {
        AppContextHelper appContextHelper = new AppContextHelper();
        appContextHelper.context = context;
        return appContextHelper;
    }

    @Override
    public void initialize(EmojiCompat.MetadataRepoLoaderCallback initCallback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        // Zero core threads and at most one worker, which times out after 15 idle seconds, so the
        // loader thread exists only while work is pending.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The runnable receives this helper, the callback and the executor itself.
        threadPoolExecutor.execute(new InitRunnable(this, initCallback, threadPoolExecutor, 6));
    }

    /**
     * The byte argument is ignored. The context is stored as given and is not reduced to the
     * application context.
     */
    public AppContextHelper(Context context, byte b) {
        this.context = context;
    }

    public ApplicationInfo getApplicationInfo2(final String str, final int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(str, flags);
    }

    public PackageInfo getPackageInfo2(final String str, final int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(str, flags);
    }

    public CharSequence getAppLabel(final String s) throws PackageManager.NameNotFoundException {
        // Looks up ApplicationInfo with no flags and returns its label. An unknown package throws
        // NameNotFoundException.
        return this.context.getPackageManager().getApplicationLabel(this.context.getPackageManager().getApplicationInfo(s, 0));
    }

    public boolean isCallerInstantApp() {
        final Context context = this.context;
        // When the caller is this same process, AppHelpers.isInstantApp2 answers for the stored
        // context and no package-name lookup is done.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return AppHelpers.isInstantApp2(context);
        }
        final String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
        // getNameForUid can return null for an unknown uid, and that case is reported as not an
        // instant app.
        return nameForUid != null && context.getPackageManager().isInstantApp(nameForUid);
    }

    public int getActionBarHeight() {
        final Context context = this.context;
        int height = 0;
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        // Takes the height from the action bar style, defaulting to 0 when it is unset.
        final int layoutDimension = obtainStyledAttributes.getLayoutDimension(R.styleable.ActionBar_height, 0);
        final Resources resources = context.getResources();
        // When tabs are not embedded, the height is capped at the stacked maximum. For example, a
        // 56 px style height with a 48 px cap yields 48.
        if (!this.context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs)) {
            height = Math.min(layoutDimension, resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
        }
        else {
            height = layoutDimension;
        }
        // The TypedArray is recycled only after both values have been read.
        obtainStyledAttributes.recycle();
        return height;
    }

    // Maps the screen size in dp to a bucket from 2 (smallest) to 5 (largest).
    public int getScreenSizeBucket() {
        final Configuration configuration = this.context.getResources().getConfiguration();
        final int widthDp = configuration.screenWidthDp;
        final int heightDp = configuration.screenHeightDp;
        // For example, 411x731 dp passes this test; it is below 500 wide and no dimension exceeds
        // 480, but it is at least 360, so it gets 3. 540x960 dp passes and is at least 500 wide,
        // so it gets 4. Any width over 600 dp gives 5.
        if (configuration.smallestScreenWidthDp <= 600 && widthDp <= 600 && (widthDp <= 960 || heightDp <= 720) && (widthDp <= 720 || heightDp <= 960)) {
            if (widthDp >= 500 || (widthDp > 640 && heightDp > 480) || (widthDp > 480 && heightDp > 640)) {
                return 4;
            }
            if (widthDp >= 360) {
                return 3;
            }
            return 2;
        }
        else {
            return 5;
        }
    }

    /**
     * Mode 4 stores the application context without checks. Every other mode first rejects a null
     * argument, and then a null application context, with a NullPointerException.
     */
    public AppContextHelper(Context applicationContext, int i) {
        switch (i) {
            case 4:
                this.context = applicationContext.getApplicationContext();
                break;
            default:
                Preconditions.checkNotNull(applicationContext);
                applicationContext = applicationContext.getApplicationContext();
                Preconditions.checkNotNull(applicationContext);
                this.context = applicationContext;
                break;
        }
    }
}
