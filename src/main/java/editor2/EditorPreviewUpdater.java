/*
 * Coroutine body that reacts to one ConfigState for the tabbed editor activity's preview. invoke
 * clones the lambda through create, storing the state in scope, and then runs invokeSuspend. A
 * Loading state swaps the preview content for a progress indicator. A Success state logs the
 * received snapshot and passes it, with its preview size, to the preview view.
 */
package editor2;

import app.binding2.TimeZoneItemBinding;
import app.config.state.ConfigState;
import app.editor.model.FragmentComponent;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.mirazo.Loading;
import app.mirazo.Resource;
import app.mirazo.Success;
import kotlin.coroutines.Continuation;
import app.ui.binding.DigitalWidgetBinding;
import kotlin.Unit;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.NoWhenBranchMatchedException;

import sk.quarofen.worldclock.config.ui.activity.editor.tabbed.system.EditorTabbedActivity;
import sk.quarofen.worldclock.config.ui.features.editor.views.ConfigurationPreviewView;
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;
import timber.log.Timber;
import android.view.View;

public final class EditorPreviewUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. invokeSuspend casts it to ConfigState, so any other type fails with a
     * ClassCastException.
     */
    public Object scope;

    public final EditorTabbedActivity activity;

    public EditorPreviewUpdater(EditorTabbedActivity activity, Continuation continuation) {
        // Arity 2 matches the two invoke arguments: the state and the continuation.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps each state in its own scope field.
        return ((EditorPreviewUpdater) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EditorPreviewUpdater editorPreviewUpdater = new EditorPreviewUpdater(activity, continuation);
        editorPreviewUpdater.scope = obj;
        return editorPreviewUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ConfigState configState = (ConfigState) scope;
        // Rethrows when the resumed value carries a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        Resource state = configState.state;
        boolean isLoading = state instanceof Loading;
        EditorTabbedActivity editorActivity = activity;
        if (isLoading) {
            int initialTab = EditorTabbedActivity.initialTab;
            // While loading, hide the preview content and show the progress indicator.
            TimeZoneItemBinding binding = editorActivity.getBinding().configurationPreviewView.binding;
            ((DigitalWidgetBinding) binding.binding).root.setVisibility(View.GONE);
            ((CircularProgressIndicator) binding.clockView).show();
        } else {
            // Resource is handled only as Loading or Success; any other subtype throws instead of
            // being ignored.
            if (!(state instanceof Success)) {
                throw new NoWhenBranchMatchedException();
            }
            // Timber is shared process-wide, so the tag is set again before each message.
            Timber.tag("EditorTabbedActivity:");
            Object data = ((Success) state).value;
            Timber.d("Received configuration snapshot=" + ((FragmentComponent) data).configurationSnapshot);
            int initialTab = EditorTabbedActivity.initialTab;
            ConfigurationPreviewView previewView = editorActivity.getBinding().configurationPreviewView;
            // The Success value must be a FragmentComponent, which supplies both the preview size
            // and the snapshot.
            FragmentComponent component = (FragmentComponent) data;
            ConfigurationSnapshot snapshot = component.configurationSnapshot;
            previewView.updatePreview(component.previewSize, snapshot);
        }
        return Unit.INSTANCE;
    }
}
