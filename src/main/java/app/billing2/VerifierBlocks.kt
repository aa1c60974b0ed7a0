/*
 * Runs the purchase verifier's block classes in the caller's scope. Each helper builds a block,
 * and runBlock invokes it as a suspend lambda with that scope as its receiver.
 */
package app.billing2

import java.security.PublicKey
import kotlinx.coroutines.CoroutineScope

// PurchaseVerifier's withContext blocks, run through their compiled forms in this package
// (DecodeKeyBlock, VerifyBase64Block, VerifySignatureBlock).

internal suspend fun CoroutineScope.decodeKeyBlock(encodedKey: String?): PublicKey =
    runBlock(DecodeKeyBlock(encodedKey, null))

internal suspend fun CoroutineScope.verifyBase64Block(encoded: String?): ByteArray =
    runBlock(VerifyBase64Block(encoded, null))

internal suspend fun CoroutineScope.verifySignatureBlock(publicKey: PublicKey?, signedData: String?, signature: ByteArray): Boolean =
    runBlock(VerifySignatureBlock(publicKey, signedData, signature, null))

/**
 * T goes unchecked here, so a wrong result type fails only where the value is used.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun <T> CoroutineScope.runBlock(block: Any): T = (block as suspend CoroutineScope.() -> T).invoke(this)
