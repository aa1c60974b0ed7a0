/*
 * Resets the editor's snapshot to the default snapshot with the current timezone user data
 * applied. It keeps the save-progress flag and writes the owner's mutable UI state flow with a
 * compare-and-set retry loop.
 */
package app.config2;

import app.config2.model.EditorUiState;
import app.presets.DefaultConfig;
import app.widget.util.WidgetUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

public final class StateUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfigEditorViewModel owner;

    public StateUpdateCoroutine(ConfigEditorViewModel owner,
                                Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object appCoroutineScope, Object continuation) {
        // The scope argument is only cast, never stored; create ignores it.
        return ((StateUpdateCoroutine) create((CoroutineScope) appCoroutineScope,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ConfigEditorViewModel configEditorViewModel = this.owner;
        StateUpdateCoroutine coroutine = new StateUpdateCoroutine(configEditorViewModel,
                                                                (Continuation) continuation);
        // Unlike the other coroutines here, this one has no receiver field, so nothing from the
        // argument reaches invokeSuspend.
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(object);
        ConfigEditorViewModel viewModel = this.owner;
        // Reads the current state and builds the replacement. If another writer changed the flow
        // in between, the loop retries from a fresh read, so that other update is not silently
        // overwritten.
        while (true) {
            MutableStateFlow uiStateFlow = viewModel.mutableUiState;
            Object currentValue = uiStateFlow.getValue();
            EditorUiState uiState = (EditorUiState) currentValue;
            // Rebuilt on every attempt, so a retry also picks up timezone user data that changed
            // in the meantime.
            ConfigurationSnapshot configurationSnapshot =
                    WidgetUtils.applyTimezoneUserData(DefaultConfig.defaultSnapshot,
                                           viewModel.getTimezoneData().getTimeZoneUserData());
            // mask 1 keeps the current value of the first property, only the snapshot changes
            uiState = uiState.copy(uiState.showSaveProgress, configurationSnapshot);
            // compareAndSet compares with equals, so it also succeeds when the current value was
            // replaced by an equal one.
            if (uiStateFlow.compareAndSet(currentValue, uiState))
                return Unit.INSTANCE;
        }
    }
}
