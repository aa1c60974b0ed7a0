/*
 * Coroutine body run once for each ThemedStylesPickerState, performing one-shot effects the state
 * asks for and then clearing them in the view model's state flow. When navigateToMain is set, it
 * navigates to the main configuration and resets the flag. When a snapshot is present, it launches
 * EditorWizardActivity with that snapshot through the fragment's launcher and clears the snapshot.
 * Both clears use compare-and-set loops so concurrent writes to the flow are not lost. invoke
 * builds a fresh instance per state through create and runs it directly.
 */
package dorteren;

import android.content.Context;
import android.content.Intent;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.ResultKt;
import common.FragmentViewBindings;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.editor.EditorHelperService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import androidx.activity.result.ActivityResultLauncher;

import app.resources3.ViewIds;

import sk.quarofen.worldclock.config.ui.activity.editor.wizard.system.EditorWizardActivity;
import sk.quarofen.worldclock.config.ui.features.theme.dorteren.system.DorteRenFragment;
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

import state.ThemedStylesPickerState;

public final class DorteRenEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create; read by invokeSuspend.
     */
    public Object currentState;

    public final DorteRenFragment fragment;

    public DorteRenEffect(DorteRenFragment dorteRenFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = dorteRenFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps each emitted state separate.
        DorteRenEffect dorteRenEffect = (DorteRenEffect) create((ThemedStylesPickerState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension points, so it finishes before invoke returns Unit.
        dorteRenEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DorteRenEffect dorteRenEffect = new DorteRenEffect(this.fragment, continuation);
        dorteRenEffect.currentState = obj;
        return dorteRenEffect;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ThemedStylesPickerState dorteRenState = (ThemedStylesPickerState) this.currentState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        // Both values come from the captured state before any update, so the snapshot branch still
        // sees this emission's snapshot after the flag is cleared.
        boolean z = dorteRenState.navigateToMain;
        ConfigurationSnapshot configurationSnapshot = dorteRenState.snapshot;
        DorteRenFragment dorteRenFragment = this.fragment;
        // The two checks are independent, so one state can trigger both navigation and the wizard
        // launch.
        if (z) {
            FragmentViewBindings.navigate(dorteRenFragment, new ActionOnlyNavDirections(ViewIds.actionFromDorteRenToMainConfig));
            KProperty[] kPropertyArr = DorteRenFragment.delegatedProperties;
            // Clear the navigation flag once handled
            MutableStateFlow uiState = dorteRenFragment.getViewModel().uiState;
            Object expected;
            ThemedStylesPickerState current;
            // Retries when another writer changed the flow between the read and the set.
            // copy(false, current.snapshot) changes only the flag and keeps the latest snapshot.
            do {
                expected = uiState.getValue();
                current = (ThemedStylesPickerState) expected;
            } while (!uiState.compareAndSet(expected, current.copy(false, current.snapshot)));
        }
        if (configurationSnapshot != null) {
            ActivityResultLauncher fragmentBindingHolder = dorteRenFragment.editorWizardLauncher;
            EditorHelperService editorHelperService = (EditorHelperService) dorteRenFragment.getViewModel().editorHelperService.get();
            int wizardCompanion = EditorWizardActivity.COMPANION_ID;
            Context context = editorHelperService.context;
            Intent intent = new Intent(context, EditorWizardActivity.class);
            // The snapshot is attached to the intent under this extra key.
            intent.putExtra("extra_editor_wizard_conf_snapshot", configurationSnapshot);
            fragmentBindingHolder.launch(intent);
            // Clear the pending snapshot once the wizard is launched
            MutableStateFlow uiState = dorteRenFragment.getViewModel().uiState;
            Object expected;
            ThemedStylesPickerState current;
            // Keeps the flow's current navigateToMain rather than the captured one, so a flag set
            // after this emission survives.
            do {
                expected = uiState.getValue();
                current = (ThemedStylesPickerState) expected;
            } while (!uiState.compareAndSet(expected, current.copy(current.navigateToMain, null)));
        }
        return Unit.INSTANCE;
    }
}
