/*
 * Runs the widget configuration screen. It shows a lazily held binding, stops a touch outside the
 * window from closing it, and, once creation completes, passes the view model's UI state to a
 * collector. The view model and two result launchers are created at construction, and each
 * callback receives this activity.
 */
package sk.quarofen.worldclock.widget.activity.configurewidget.system;

import B0.A_2;

import D5.s_2;

import M3.a_2;

import widgetconfig.ConfigureWidgetInitializer;
import widgetconfig.LauncherResultCallback;
import widgetconfig.UiStateCollector;

import android.os.Bundle;

import widgetbinding.ConfigureWidgetBinding;

import app.widget.config.ConfigureWidgetViewModel;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Lazy;
import o5.d_2;
import timber.log.Timber;

public final class ConfigureWidgetActivity extends Hilt_ConfigureWidgetActivity {

    public static final int noValue = 0;
    public final Object binding = a_2.n(d_2.NONE, new ConfigureWidgetInitializer(this, 0));
    public final A_2 viewModel;
    public final ActivityResultLauncher pickLocationLauncher;
    public final ActivityResultLauncher startActivityLauncher;

    public ConfigureWidgetActivity() {
        final int i = 1;
        ConfigureWidgetInitializer initializer = new ConfigureWidgetInitializer(this, i);
        // The view model holder gets the view model class and three initializers tagged 2, 1 and
        // 3. getViewModel() reads it through getValue().
        this.viewModel = new A_2(s_2.a(ConfigureWidgetViewModel.class), new ConfigureWidgetInitializer(this, 2), initializer, new ConfigureWidgetInitializer(this, 3));
        final int i2 = 0;
        // Both launchers are registered during construction because registerForActivityResult must
        // run before the activity starts. They use the same contract, and their callbacks differ
        // only by tag, 0 and 1.
        ActivityResultLauncher startLauncher = registerForActivityResult(new g.a_2(1), new LauncherResultCallback(this, i2));
        this.startActivityLauncher = startLauncher;
        ActivityResultLauncher pickLauncher = registerForActivityResult(new g.a_2(1), new LauncherResultCallback(this, i));
        this.pickLocationLauncher = pickLauncher;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Timber.tag applies only to the next log call, so it must come right before the debug
        // line.
        Timber.tag("ConfigureWidgetActivity:");
        Timber.d("Widget configuration activity started");
        setContentView(((ConfigureWidgetBinding) ((Lazy) binding).getValue()).root);
        setFinishOnTouchOutside(false);
    }

    @Override
    public final void onCreateComplete() {
        collectFlow(getViewModel().getUiState(), new UiStateCollector(this, null));
    }

    public final ConfigureWidgetViewModel getViewModel() {
        return (ConfigureWidgetViewModel) this.viewModel.getValue();
    }
}
