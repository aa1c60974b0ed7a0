/*
 * Drives the program under Robolectric the way a user adds a clock. startApp resolves the launcher
 * activity from the package manager and builds it; openChooseTimezone first marks app init done,
 * so that start lands on the main list, and then taps add. The step helpers click views looked up
 * by resource entry name through id(). After each click they call idle(), which pumps the main
 * looper and its delayed tasks, while idleUntil repeats idle() with real sleeps for work that
 * finishes off the main thread. The store accessors reach the program's own Hilt component, and
 * first() blocks on a flow's first value.
 */
package sk.quarofen.worldclock.config.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.datastore.core.DataStore;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.config.AppConfigurationsRepository;
import app.config.ConfigRepository;
import app.di.AppComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The steps a user takes to add a clock, from the program's start (the Application of the manifest,
 * then the launcher activity): the main screen's add button, the choose-time-zone screen, the theme
 * picker, the themed styles, the wizard. Shared by the tests that add a clock.
 */
public final class AddClockSteps {
    private AddClockSteps() {
    }

    /** Runs the main looper, its delayed tasks (debounces) and lets background work land. */
    public static void idle() {
        // Eight rounds, each running what is due now and then advancing the looper clock 300 ms,
        // so a chain of up to eight tasks that each schedule the next all run; in total the looper
        // clock moves 2.4 s.
        for (int i = 0; i < 8; i++) {
            ShadowLooper.idleMainLooper();
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        }
    }

    /** Waits (up to 15 s) until [done] holds, running the main looper meanwhile (the previews are built off it). */
    public static void idleUntil(java.util.function.BooleanSupplier done) {
        // At most 150 rounds of a 100 ms sleep plus idle(), which is where the 15 s comes from.
        // The condition is checked before each round, so nothing waits when it already holds. On
        // timeout the method just returns and the caller's own assertion fails.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            try {
                // A real sleep, unlike the looper's clock, lets background threads run and post
                // their results.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            idle();
        }
    }

    /** The text of view [name] under [root] once it equals [expected] (or, after the wait, whatever it is). */
    public static String awaitText(java.util.function.Supplier<View> root, String name, String expected) {
        // The root is fetched anew every round, so a view that appears or is replaced during the
        // wait is still found.
        idleUntil(() -> expected.equals(textOrNull(root.get(), name)));
        // Read once more after the wait, so on timeout the caller's assertion reports the text
        // actually shown.
        return textOrNull(root.get(), name);
    }

    private static String textOrNull(View root, String name) {
        // Null when the root or the view is missing, so waits can poll screens that are not built
        // yet; a found view that is not a TextView throws ClassCastException.
        TextView view = root == null ? null : (TextView) root.findViewById(id(name));
        return view == null ? null : view.getText().toString();
    }

    /** Waits until [preview] (a clock preview's id on [activity]'s screen) shows a clock. */
    public static void awaitPreview(Activity activity, String preview) {
        // The preview counts as ready once its time zone text view exists; a null from view() for
        // a preview not yet on screen also reads as not ready.
        idleUntil(() -> textOrNull(view(activity, preview), "timeDateDigitalTimezone") != null);
    }

    /**
     * Resolves an id by its resource entry name in the app's package, so the tests need no R
     * class; getIdentifier gives 0 for an unknown name.
     */
    public static int id(String name) {
        Application app = RuntimeEnvironment.getApplication();
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    /** The view named [name] on [activity]'s screen. */
    public static View view(Activity activity, String name) {
        // Searches from the window's decor view, so it also finds views inside fragments and the
        // toolbar; returns null when the view is absent.
        return activity.getWindow().getDecorView().findViewById(id(name));
    }

    /**
     * Unlike textOrNull, this throws when the view is missing, for screens known to be built.
     */
    public static String text(View root, String name) {
        return ((TextView) root.findViewById(id(name))).getText().toString();
    }

    /** Starts the program as a launcher does and returns its activity (the main screen). */
    public static FragmentActivity startApp() {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest through the package manager, so whatever
        // activity is marked as launcher is the one started.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, post-create, resume and visible, so the activity's views
            // are laid out when it returns.
            FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(cls, intent).setup().get();
            // The first page follows the stored settings, which are read off the main thread.
            idleUntil(() -> shownFragment(activity) != null);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A returning user: app init done (as the wizard marks it), so the program starts on the main list. */
    public static void returningUser() {
        try {
            // Writes the flag through the program's settings repository and blocks until the
            // suspending set() completes; it must run before startApp so the first page reads it.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> appSettings().appInitDone.set(true, cont));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A returning user's main screen, its add button: the choose-time-zone screen. */
    public static FragmentActivity openChooseTimezone() {
        returningUser();
        FragmentActivity activity = startApp();
        // The add button belongs to the main list, which is why returningUser() comes first.
        view(activity, "mainConfigFab").performClick();
        idle();
        // Returns only once the preview shows a clock, so callers can assert on a built screen.
        awaitPreview(activity, "chooseTimezoneConfigurationPreviewView");
        return activity;
    }

    /** The fragment shown by the activity's navigation host. */
    public static Fragment shownFragment(FragmentActivity activity) {
        // Takes the first fragment of the activity's manager as the navigation host and throws if
        // there is none; the primary navigation fragment stays null until navigation sets it,
        // which startApp polls for.
        Fragment host = activity.getSupportFragmentManager().getFragments().get(0);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The single-choice dialog on screen. */
    public static Dialog dialog() {
        // The most recently shown dialog, so it is the single-choice one only when nothing opened
        // after it.
        return ShadowDialog.getLatestDialog();
    }

    /** Picks row [index] of the single-choice dialog on screen. */
    public static void pickRow(int index) {
        RecyclerView rows = dialog().findViewById(id("dialogRecyclerView"));
        // Only rows the RecyclerView has already bound have a view holder, so an index that is off
        // screen gives null and a NullPointerException.
        rows.findViewHolderForAdapterPosition(index).itemView.performClick();
        idle();
    }

    /** In the time zone search: types [query] and picks the first place found. */
    public static void searchAndPick(FragmentActivity activity, String query) {
        ((SearchView) view(activity, "ixvaNixSearchView")).setQuery(query, false);
        // setQuery with submit false only types the query; idle() then lets the delayed search run
        // and its results bind.
        idle();
        RecyclerView results = (RecyclerView) view(activity, "ixvaNixSearchRecyclerView");
        // Row 0 is the first place found.
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
    }

    /** From the choose-time-zone screen on: "continue", then "show all" of the black-and-white group. */
    public static void openBlackAndWhiteStyles(FragmentActivity activity) {
        view(activity, "chooseTimezoneContinueButton").performClick();
        idle();
        // The groups come from the store: the user sees them before tapping.
        idleUntil(() -> view(activity, "themePickerRecyclerViewBWThemes") != null
                && ((RecyclerView) view(activity, "themePickerRecyclerViewBWThemes")).getChildCount() > 0);
        // The show-all button is looked up under the black-and-white group's separator rather than
        // the whole window, because the id is found relative to that group.
        view(activity, "themePickerSeparatorBWThemes").findViewById(id("themesSeparatorShowAllTxtBtn")).performClick();
        idle();
    }

    /** Picks style [index] of the themed styles on screen and returns the intent the picker started. */
    public static Intent pickStyle(FragmentActivity activity, int index) {
        // dorteRenRecyclerView is the styles list that show-all opened.
        RecyclerView styles = (RecyclerView) view(activity, "dorteRenRecyclerView");
        styles.findViewHolderForAdapterPosition(index).itemView.performClick();
        idle();
        // Does not start the wizard itself. It returns the intent the shadow recorded, which the
        // caller builds into an activity, and it is null if nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    static AppComponent component() {
        // Works because the test Application is a Hilt GeneratedComponentManager; the cast to
        // AppComponent exposes the provider fields used below.
        return (AppComponent) ((GeneratedComponentManager) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /** The app settings (24-hour, appInitDone...) the program itself uses. */
    public static ConfigRepository appSettings() {
        // The object the component's clockFormatterProvider supplies, cast to ConfigRepository, so
        // writes here go to the settings the screens read.
        return (ConfigRepository) component().clockFormatterProvider.get();
    }

    /** The ten clock slots in the program's own store. */
    public static AppConfigurationsRepository slots() {
        // Returns a new repository object on each call, but it sits over the component's
        // preferences DataStore, so it reads the slots the program wrote.
        return new AppConfigurationsRepository((DataStore) component().preferencesProvider.get());
    }

    /** The first value of [flow]. */
    public static Object first(Object flow) {
        try {
            // Blocks the test thread until the flow emits once; a flow that never emits blocks
            // forever, and an empty one throws NoSuchElementException.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first((Flow) flow, cont));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
