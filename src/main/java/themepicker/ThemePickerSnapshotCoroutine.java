/*
 * Reacts to one SnapshotUpdate from the theme picker's view model. When its flag is set, it
 * navigates from the picker to the main config screen. When it carries a configuration snapshot,
 * it starts the editor wizard activity with that snapshot. After acting on each part it clears
 * that part in the view model's mutableUiState, and both parts can be handled in one call.
 */
package themepicker;

import navigation.ActionOnlyNavDirections;

import kotlin.ResultKt;
import common.FragmentViewBindings;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.content.Intent;

import app.functions.Function2;

import app.resources3.ViewIds;

import pickerevents.SnapshotUpdate;

import kotlin.Unit;

import activityresult.ResultLauncher;

import kotlin.coroutines.Continuation;

import sk.quarofen.worldclock.config.ui.activity.editor.wizard.system.EditorWizardActivity;
import sk.quarofen.worldclock.config.ui.features.theme.themepicker.system.ThemePickerFragment;
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

import coroutinesjvm.SuspendLambda;

import app.editor.EditorHelperService;

public final class ThemePickerSnapshotCoroutine extends SuspendLambda implements Function2 {
    public Object state;
    public final ThemePickerFragment themePickerFragment;

    public ThemePickerSnapshotCoroutine(ThemePickerFragment themePickerFragment, Continuation continuation) {
        super(2, continuation);
        this.themePickerFragment = themePickerFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ThemePickerSnapshotCoroutine themePickerSnapshotCoroutine = new ThemePickerSnapshotCoroutine(this.themePickerFragment, continuation);
        themePickerSnapshotCoroutine.state = obj;
        return themePickerSnapshotCoroutine;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend runs to completion here without suspending, and the result is always Unit.
        ThemePickerSnapshotCoroutine themePickerSnapshotCoroutine = (ThemePickerSnapshotCoroutine) create((SnapshotUpdate) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        themePickerSnapshotCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SnapshotUpdate snapshotUpdate = (SnapshotUpdate) this.state;
        // Rethrows if the coroutine was resumed with a failure, before any navigation or launch.
        ResultKt.throwOnFailure(obj);
        // Both fields are read up front from the captured update, so the later state-flow writes
        // do not change what this call does.
        boolean isActive = snapshotUpdate.isActive;
        ConfigurationSnapshot snapshot = snapshotUpdate.snapshot;
        ThemePickerFragment themePickerFragment = this.themePickerFragment;
        if (isActive) {
            FragmentViewBindings.navigate(themePickerFragment, new ActionOnlyNavDirections(ViewIds.actionFromThemePickerToMainConfig));
            KProperty[] kPropertyArr = ThemePickerFragment.bindingProperties;
            MutableStateFlow mutableUiState = themePickerFragment.getViewModel().mutableUiState;
            Object value;
            SnapshotUpdate current;
            // Consume the navigation flag, keeping the snapshot.
            do {
                // compareAndSet retries with a fresh read if another writer replaced the value
                // between getValue and the write, so no concurrent update is lost.
                value = mutableUiState.getValue();
                current = (SnapshotUpdate) value;
            } while (!mutableUiState.compareAndSet(value, SnapshotUpdate.copy(current, false, null, 2)));
        }
        // This check is independent of the branch above, so an update with the flag set and a
        // snapshot both navigates and launches the wizard.
        if (snapshot != null) {
            ResultLauncher launcher = themePickerFragment.editorWizardLauncher;
            EditorHelperService editorHelperService = themePickerFragment.getViewModel().editorHelperService;
            int initialStep = EditorWizardActivity.initialStep;
            Context context = editorHelperService.context;
            Intent intent = new Intent(context, EditorWizardActivity.class);
            // The snapshot travels as an intent extra under extra_editor_wizard_conf_snapshot; the
            // context comes from the editor helper service.
            intent.putExtra("extra_editor_wizard_conf_snapshot", snapshot);
            launcher.launch(intent);
            MutableStateFlow mutableUiState = themePickerFragment.getViewModel().mutableUiState;
            Object value;
            SnapshotUpdate current;
            // Consume the snapshot, keeping the navigation flag.
            do {
                // When both branches ran, this read sees the result of the first loop, so the flag
                // stays cleared while the snapshot is dropped.
                value = mutableUiState.getValue();
                current = (SnapshotUpdate) value;
            } while (!mutableUiState.compareAndSet(value, SnapshotUpdate.copy(current, false, null, 1)));
        }
        return Unit.INSTANCE;
    }
}
