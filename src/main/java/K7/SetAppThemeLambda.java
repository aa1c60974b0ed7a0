/*
 * A coroutine body that writes the chosen app theme through the view model's configuration store.
 * invoke uses create to build a fresh copy bound to the given continuation, then starts it with
 * Unit. invokeSuspend is a two-state machine: label 0 starts the write, and label 1 is the resume
 * after the write suspended.
 */
package K7;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import coroutinejvm.SuspendLambda;
import sk.quarofen.worldclock.base.data.EnumAppTheme;
import thememodel.AppThemePickerViewModel;

/** Saves the picked app theme (AppConfiguration.appTheme), launched in the view model's scope. */
public final class SetAppThemeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppThemePickerViewModel viewModel;
    public final EnumAppTheme appTheme;
    public int label;

    public SetAppThemeLambda(AppThemePickerViewModel viewModel, EnumAppTheme appTheme, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.appTheme = appTheme;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // create gives a new instance, so each launch has its own label starting at 0.
        return ((SetAppThemeLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new SetAppThemeLambda(viewModel, appTheme, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            // Set before the call, so a resume after suspension lands in the label 1 branch
            // instead of writing twice.
            label = 1;
            if (viewModel.appConfiguration.getAppTheme().set(appTheme, this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            // Rethrows a failure delivered by the resumed write.
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            // Any other label means the body was resumed without ever being started.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
