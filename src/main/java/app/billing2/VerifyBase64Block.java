/*
 * Suspend block that decodes a Base64 string into raw bytes. create copies the string into a new
 * instance bound to the given continuation, and invoke builds that instance and runs it at once,
 * returning the byte array directly.
 */
package app.billing2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import results.ErrorResults;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.SuspendLambda;
import runtime.Intrinsics;

import android.util.Base64;

public final class VerifyBase64Block extends SuspendLambda implements Function2 {
    public final String encodedKey;

    public VerifyBase64Block(String encodedKey, Continuation continuation) {
        super(2, continuation);
        this.encodedKey = encodedKey;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VerifyBase64Block) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VerifyBase64Block(this.encodedKey, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The block never suspends, so COROUTINE_SUSPENDED is never returned.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ErrorResults.throwOnFailure(result);
        String encoded = this.encodedKey;
        Intrinsics.checkParameterNotNull("<this>", encoded);
        // Flag 0 is Base64.DEFAULT; malformed input makes decode throw IllegalArgumentException,
        // which is not caught here.
        byte[] decoded = Base64.decode(encoded, 0);
        Intrinsics.checkExpressionNotNull("decode(...)", decoded);
        return decoded;
    }
}
