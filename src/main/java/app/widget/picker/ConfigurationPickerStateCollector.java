/*
 * Collects emitted screen states for the configuration picker fragment and switches its UI between
 * a loading spinner and the preview list. For each value, invoke builds a fresh collector through
 * create, which stores the value in state, and then runs invokeSuspend at once with Unit. While
 * loading, invokeSuspend shows the indicator and hides the list. On success it logs the snapshot
 * count, clears the adapter's native ad, passes the snapshots to the adapter only when the preview
 * size is positive in both dimensions, and then hides the indicator and shows the list.
 */
package app.widget.picker;

import app.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import app.configuration.preview.ConfigurationsPreviewAdapter;

import androidx.appcompat.widget.M0_2;

import app.config.state.ConfigState;
import app.preview2.ConfigurationPicker;
import loadstate.ConfigLoadState;
import loadstate.ConfigLoadStateLoading;
import loadstate.ConfigLoadStateSuccess;
import screenstate.ScreenState;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import coroutinesjvm.SuspendLambda;

import sk.quarofen.worldclock.widget.features.configurationpicker.system.ConfigurationPickerFragment;
import timber.log.Timber;
import android.view.View;

public final class ConfigurationPickerStateCollector extends SuspendLambda implements Function2 {
    /**
     * Value captured by create for this run and read once at the start of invokeSuspend.
     */
    public Object state;
    public final ConfigurationPickerFragment fragment;

    public ConfigurationPickerStateCollector(ConfigurationPickerFragment configurationPickerFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = configurationPickerFragment;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ConfigurationPickerStateCollector collector = (ConfigurationPickerStateCollector) create((ConfigState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The step runs synchronously, and its result is replaced by Unit.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutinesjvm.SuspendLambda
    public final Continuation create(Object obj, Continuation completion) {
        ConfigurationPickerStateCollector configurationPickerStateCollector = new ConfigurationPickerStateCollector(this.fragment, completion);
        configurationPickerStateCollector.state = obj;
        return configurationPickerStateCollector;
    }

    @Override // coroutinesjvm.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ScreenState screenState = (ScreenState) this.state;
        // A failure carried by the resume value is rethrown before any view is touched.
        ResultKt.throwOnFailure(obj);
        ConfigLoadState loadState = screenState.loadState;
        boolean isLoading = loadState instanceof ConfigLoadStateLoading;
        ConfigurationPickerFragment configurationPickerFragment = this.fragment;
        if (isLoading) {
            configurationPickerFragment.getBinding().configurationPickerProgressIndicator.show();
            configurationPickerFragment.getBinding().configurationPickerRecyclerView.setVisibility(View.GONE);
        } else {
            // Only loading and success states are handled; any other load state ends in
            // NoWhenBranchMatchedException.
            if (!(loadState instanceof ConfigLoadStateSuccess)) {
                throw new NoWhenBranchMatchedException();
            }
            Timber.tag("ConfigurationPickerFragment:");
            Object value = ((app.mirazo.Success) loadState).value;
            Timber.d(M0_2.n("Total ", ((ConfigurationPicker) value).snapshots.size(), " items received"));
            ConfigurationsPreviewAdapter adapter = configurationPickerFragment.configurationsPreviewAdapter;
            // The adapter is a late-initialised property, so reading it before the fragment
            // assigns it throws an UninitializedPropertyAccessException that names it.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("configurationsPreviewAdapter");
                throw null;
            }
            // The native ad slot is reset on every successful load, even when the previews below
            // are not updated.
            adapter.setNativeAd(null);
            // previews are only produced once the preview size is known
            if (((ConfigurationPicker) value).previewSize.getWidth() > 0 && ((ConfigurationPicker) value).previewSize.getHeight() > 0) {
                ConfigurationsPreviewAdapter previewAdapter = configurationPickerFragment.configurationsPreviewAdapter;
                if (previewAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("configurationsPreviewAdapter");
                    throw null;
                }
                // Fresh empty maps go in on each update. For example, a preview size of 0 by 400
                // fails the check above and skips this call, so the adapter keeps its previous
                // items, but the list is still revealed below.
                previewAdapter.updateConfigurations(((ConfigurationPicker) value).snapshots, new HashMap<>(), new HashMap<>(), ((ConfigurationPicker) value).previewSize);
            }
            // Reached whether or not the adapter was updated, so the spinner is hidden after every
            // success.
            configurationPickerFragment.getBinding().configurationPickerProgressIndicator.hide();
            configurationPickerFragment.getBinding().configurationPickerRecyclerView.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
