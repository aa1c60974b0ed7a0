/*
 * A three-argument suspend lambda that turns a preview input and a Size into a
 * SettingsWizardAdapter wrapping a Success. invoke builds a fresh instance with the same variant,
 * puts the first two arguments into input and size, and runs invokeSuspend directly. invokeSuspend
 * has no suspension point. Variants 0 and 1 expect a ConfigurationSnapshot and wrap a
 * FragmentComponent. Any other variant expects a List and wraps a ConfigurationPicker.
 */
package app.settings.sync;

import android.util.Size;

import kotlin.jvm.functions.Function3;

import app.mirazo.Success;

import app.settings.SettingsWizardAdapter;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.Unit;

import app.preview2.ConfigurationPicker;

import app.settings.SettingsWizardAdapter;

import kotlin.ResultKt;

import app.editor.model.FragmentComponent;

import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PreviewStateBuilder extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Holds a ConfigurationSnapshot for variants 0 and 1 and a List otherwise. Only invoke sets
     * it.
     */
    public Object input;
    public Size size;
    // Selects which kind of preview state is built.
    public final int variant;

    /**
     * The arity goes to SuspendLambda, and invoke always passes 3.
     */
    public PreviewStateBuilder(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is the continuation. If the input type is wrong for the variant, the
        // cast fails here with a ClassCastException.
        switch (this.variant) {
            case 0:
                PreviewStateBuilder previewStateBuilder = new PreviewStateBuilder(3, (Continuation) obj3, 0);
                previewStateBuilder.input = (ConfigurationSnapshot) obj;
                previewStateBuilder.size = (Size) obj2;
                return previewStateBuilder.invokeSuspend(Unit.INSTANCE);
            case 1:
                PreviewStateBuilder previewStateBuilder2 = new PreviewStateBuilder(3, (Continuation) obj3, 1);
                previewStateBuilder2.input = (ConfigurationSnapshot) obj;
                previewStateBuilder2.size = (Size) obj2;
                return previewStateBuilder2.invokeSuspend(Unit.INSTANCE);
            default:
                // Any variant other than 0 and 1 lands here, and the new instance is stored as
                // variant 2.
                PreviewStateBuilder previewStateBuilder3 = new PreviewStateBuilder(3, (Continuation) obj3, 2);
                previewStateBuilder3.input = (List) obj;
                previewStateBuilder3.size = (Size) obj2;
                return previewStateBuilder3.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                ConfigurationSnapshot configurationSnapshot = (ConfigurationSnapshot) this.input;
                Size size = this.size;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows only if the passed result is a failure. When called directly from
                // invoke, the result is Unit, so the check passes.
                ResultKt.throwOnFailure(obj);
                // Variants 0 and 1 build the same kind of result from the same two inputs.
                return new SettingsWizardAdapter(new Success(new FragmentComponent(size, configurationSnapshot)));
            case 1:
                ConfigurationSnapshot configurationSnapshot2 = (ConfigurationSnapshot) this.input;
                Size size2 = this.size;
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return new SettingsWizardAdapter(new Success(new FragmentComponent(size2, configurationSnapshot2)));
            default:
                List list = (List) this.input;
                Size size3 = this.size;
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The list variant wraps a preview of the whole list of snapshots.
                return new SettingsWizardAdapter(new Success(new ConfigurationPicker(list, size3)));
        }
    }
}
