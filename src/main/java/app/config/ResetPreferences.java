/*
 * A suspend lambda run against a PreferencesEditor that removes every widget setting key held by
 * the owning WidgetPreferences. create binds a fresh copy to the editor, and invoke runs that copy
 * at once. The body has no suspension point, so the whole removal finishes within invoke and
 * reports Unit. It covers the same set of keys that SavePreferences writes.
 */
package app.config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.datastore.PreferencesEditor;
import app.datastore.PreferencesKey;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ResetPreferences extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the editor passed to create; invokeSuspend reads it as a PreferencesEditor.
     */
    public Object value;
    public final WidgetPreferences owner;

    public ResetPreferences(WidgetPreferences owner, Continuation continuation) {
        // Arity 2: the editor and the continuation.
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is made per call so the stored editor belongs to this run only.
        ResetPreferences resetPreferences = (ResetPreferences) create((PreferencesEditor) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is not checked; with no suspension point it always ends with
        // Unit.
        resetPreferences.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResetPreferences resetPreferences = new ResetPreferences(this.owner, continuation);
        resetPreferences.value = obj;
        return resetPreferences;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PreferencesEditor preferencesEditor = (PreferencesEditor) this.value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value the lambda was started with is a failure, before any key is
        // removed.
        ResultKt.throwOnFailure(obj);
        WidgetPreferences widgetPreferences = this.owner;
        // Thirty-five keys follow. Most settings keep their key under entry.key, enum-backed ones
        // under key directly, and the selected-app setting under entry.E; a key added to
        // WidgetPreferences must be listed here as well as in SavePreferences, or it survives a
        // reset.
        preferencesEditor.remove((PreferencesKey) widgetPreferences.sortId.entry.key);
        preferencesEditor.remove((PreferencesKey) widgetPreferences.iaActive.entry.key);
        preferencesEditor.remove((PreferencesKey) widgetPreferences.timezoneId.entry.key);
        preferencesEditor.remove((PreferencesKey) widgetPreferences.timezoneName.entry.key);
        preferencesEditor.remove((PreferencesKey) widgetPreferences.latitude.entry.key);
        preferencesEditor.remove((PreferencesKey) widgetPreferences.longitude.entry.key);
        preferencesEditor.remove((PreferencesKey) widgetPreferences.hour24.entry.key);
        preferencesEditor.remove((PreferencesKey) widgetPreferences.leadingZero.entry.key);
        preferencesEditor.remove((PreferencesKey) widgetPreferences.hoursBold.entry.key);
        preferencesEditor.remove((PreferencesKey) widgetPreferences.showTimeSeparator.entry.key);
        preferencesEditor.remove((PreferencesKey) widgetPreferences.showSeconds.entry.key);
        // Enum-backed settings hold the key on the option itself, not in an entry.
        preferencesEditor.remove((PreferencesKey) widgetPreferences.alignment.key);
        preferencesEditor.remove((PreferencesKey) widgetPreferences.colorHours.entry.key);
        preferencesEditor.remove((PreferencesKey) widgetPreferences.colorTimeSeparator.entry.key);
        preferencesEditor.remove((PreferencesKey) widgetPreferences.colorMinutes.entry.key);
        preferencesEditor.remove((PreferencesKey) widgetPreferences.colorMarker.entry.key);
        preferencesEditor.remove((PreferencesKey) widgetPreferences.colorSeconds.entry.key);
        preferencesEditor.remove((PreferencesKey) widgetPreferences.colorDate.entry.key);
        preferencesEditor.remove((PreferencesKey) widgetPreferences.colorTimeZone.entry.key);
        preferencesEditor.remove((PreferencesKey) widgetPreferences.markerPosition.key);
        preferencesEditor.remove((PreferencesKey) widgetPreferences.showDate.entry.key);
        preferencesEditor.remove((PreferencesKey) widgetPreferences.dateFormat.key);
        preferencesEditor.remove((PreferencesKey) widgetPreferences.timeFont.key);
        preferencesEditor.remove((PreferencesKey) widgetPreferences.dateFont.key);
        preferencesEditor.remove((PreferencesKey) widgetPreferences.timeZoneFont.key);
        preferencesEditor.remove((PreferencesKey) widgetPreferences.backgroundType.key);
        preferencesEditor.remove((PreferencesKey) widgetPreferences.backgroundSolidColor.entry.key);
        preferencesEditor.remove((PreferencesKey) widgetPreferences.backgroundGradientColor1.entry.key);
        preferencesEditor.remove((PreferencesKey) widgetPreferences.backgroundGradientColor2.entry.key);
        preferencesEditor.remove((PreferencesKey) widgetPreferences.backgroundGradientPosition1.entry.key);
        preferencesEditor.remove((PreferencesKey) widgetPreferences.backgroundGradientPosition2.entry.key);
        preferencesEditor.remove((PreferencesKey) widgetPreferences.backgroundGradientDirection.key);
        preferencesEditor.remove((PreferencesKey) widgetPreferences.backgroundOpacity.entry.key);
        preferencesEditor.remove((PreferencesKey) widgetPreferences.clickAction.key);
        // The selected-app key sits in field E of its entry.
        preferencesEditor.remove((PreferencesKey) widgetPreferences.clickSelectedApp.entry.E);
        return Unit.INSTANCE;
    }
}
