/*
 * A two-argument suspend lambda that takes a long change value and a continuation, works out which
 * widget configuration the editor should edit, and stores it on the view model. invoke builds a
 * fresh instance through create and runs invokeSuspend directly. invokeSuspend has no suspension
 * point, so every call finishes in one pass. The lookup reads the config id and the app widget id
 * from the view model's saved state.
 */
package app.settings.sync;

import app.appinfo.AppHelpers;

import app.config.AppConfigurationsRepository;

import kotlin.jvm.functions.Function2;

import app.widgetconfig.WidgetConfigurationHolder;

import app.config.WidgetPreferences;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import widgetsettings.WidgetSettingsRepository;

public final class EditorStateLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditorViewModel viewModel;

    public EditorStateLoader(EditorViewModel editorViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = editorViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EditorStateLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        // The long is boxed again for create, which ignores it, so only the view model is carried
        // into the new instance.
        EditorStateLoader loader = (EditorStateLoader) create(longValue, (Continuation) obj2);
        // The value from invokeSuspend is discarded and Unit is returned. Since invokeSuspend
        // never suspends, it either finishes or throws.
        loader.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    // Loads the configuration by config id, or by app widget id when the config id is not valid.
    @Override
    public final Object invokeSuspend(Object obj) {
        WidgetPreferences clockWidget;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EditorViewModel editorViewModel = this.viewModel;
        WidgetConfigurationHolder widgetConfigurationHolder = editorViewModel.editorService;
        int configId = editorViewModel.getConfigId();
        int appWidgetId = editorViewModel.getAppWidgetId();
        // The config id defaults to -1 when it is absent from saved state. The app widget id is
        // consulted only when isValueInRange rejects the config id.
        if (AppHelpers.isValueInRange(configId)) {
            Object obj2 = ((AppConfigurationsRepository) widgetConfigurationHolder.configurationsList).getConfigurations().get(configId);
            clockWidget = (WidgetPreferences) obj2;
        } else {
            // getAppWidgetId falls back to 0 when no id was saved, so having both ids missing ends
            // here.
            if (appWidgetId == 0) {
                throw new IllegalArgumentException("Invalid both config and appWidget id!");
            }
            clockWidget = ((WidgetSettingsRepository) widgetConfigurationHolder.widgetConfigurationService).refresh(appWidgetId);
        }
        // This is a plain field write, and each later config change overwrites it.
        editorViewModel.configuration = clockWidget;
        return Unit.INSTANCE;
    }
}
