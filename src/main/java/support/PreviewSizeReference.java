/*
 * A function reference bound to an OnboardingViewModel receiver; invoke casts the receiver and its
 * argument, passes the Size on, and returns Unit as Function1 requires.
 */
package support;

import android.util.Size;

import app.timezone.OnboardingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** The function reference OnboardingViewModel::onConfigurationPreviewSizeChanged (the preview's size listener). */
@SuppressWarnings("rawtypes")
public final class PreviewSizeReference extends FunctionReferenceImpl implements Function1 {
    /**
     * Only the first six arguments reach FunctionReferenceImpl; the last two are dropped.
     */
    public PreviewSizeReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int unused2) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object size) {
        ((OnboardingViewModel) this.receiver).onConfigurationPreviewSizeChanged((Size) size);
        return Unit.INSTANCE;
    }
}
