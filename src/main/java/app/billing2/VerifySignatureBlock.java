/*
 * Suspend block that checks an RSA signature over a string and returns the result as a Boolean.
 * create copies the key, data and signature into a new instance bound to the given continuation,
 * and invoke runs it at once. A mismatch, an invalid key or a signature error all yield false and
 * are logged under "BillingSecurity:". A missing algorithm is rethrown as a RuntimeException.
 */
package app.billing2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.resources4.AppLogger;
import logging.AppLogs;
import results.ErrorResults;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.SuspendLambda;
import runtime.Intrinsics;
import kotlin.text.Charsets;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;

public final class VerifySignatureBlock extends SuspendLambda implements Function2 {
    /**
     * The key, signed text and raw signature bytes are fixed at construction and reused by create.
     */
    public final PublicKey publicKey;
    public final String signedData;
    public final byte[] signature;

    public VerifySignatureBlock(PublicKey publicKey, String signedData, byte[] signature, Continuation continuation) {
        super(2, continuation);
        this.publicKey = publicKey;
        this.signedData = signedData;
        this.signature = signature;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VerifySignatureBlock) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String data = this.signedData;
        byte[] signatureBytes = this.signature;
        return new VerifySignatureBlock(this.publicKey, data, signatureBytes, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppLogger appLogger;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ErrorResults.throwOnFailure(result);
        // Stays false unless verify completes, so every logged exception path returns false.
        boolean verified = false;
        try {
            // The algorithm is SHA-1 digest with RSA, so the key must be an RSA public key.
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(this.publicKey);
            String data = this.signedData;
            Charset charset = Charsets.UTF_8;
            // The signature is computed over the UTF-8 bytes of the text; any other encoding of
            // the same string would not match.
            byte[] dataBytes = data.getBytes(charset);
            Intrinsics.checkExpressionNotNull("getBytes(...)", dataBytes);
            verifier.update(dataBytes);
            // A false result is logged but not thrown; the caller only sees the Boolean.
            boolean matches = verifier.verify(this.signature);
            if (!matches) {
                appLogger = AppLogs.logger;
                appLogger.setTag("BillingSecurity:");
                appLogger.log("Signature verification failed...");
            }
            verified = matches;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            appLogger = AppLogs.logger;
            appLogger.setTag("BillingSecurity:");
            appLogger.log("Invalid key specification.");
        } catch (SignatureException e) {
            appLogger = AppLogs.logger;
            appLogger.setTag("BillingSecurity:");
            appLogger.log("Signature exception.");
        }
        // The boolean is boxed as the coroutine's result.
        return verified;
    }
}
