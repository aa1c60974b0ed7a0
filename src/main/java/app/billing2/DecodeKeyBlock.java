/*
 * Suspend block that turns a Base64 string into an RSA PublicKey read from X.509 encoding. create
 * copies the key into a new instance bound to the given continuation, and invoke creates that
 * instance and runs it at once, returning the key directly. Any failure while decoding or parsing
 * is rethrown to the caller unchanged.
 */
package app.billing2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import runtime.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.ErrorResults;
import coroutines.SuspendLambda;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;

public final class DecodeKeyBlock extends SuspendLambda implements Function2 {
    public final String encodedKey;

    public DecodeKeyBlock(String encodedKey, Continuation continuation) {
        super(2, continuation);
        this.encodedKey = encodedKey;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DecodeKeyBlock) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is ignored; only the encoded key and the new continuation are carried
        // over.
        return new DecodeKeyBlock(encodedKey, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ErrorResults.throwOnFailure(result);
            String key = this.encodedKey;
            Intrinsics.checkParameterNotNull("<this>", key);
            // Flag 0 is Base64.DEFAULT; malformed Base64 input makes decode throw
            // IllegalArgumentException.
            byte[] keyBytes = Base64.decode(key, 0);
            Intrinsics.checkExpressionNotNull("decode(...)", keyBytes);
            // KeyFactory throws InvalidKeySpecException if the bytes are not a valid X.509
            // public-key encoding.
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        } catch (Throwable thrown) {
            // Checked exceptions such as InvalidKeySpecException leave invokeSuspend as they are,
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
