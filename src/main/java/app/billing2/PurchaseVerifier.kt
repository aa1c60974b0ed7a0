package app.billing2

import android.text.TextUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException

class PurchaseVerifier(
    private val defaultDispatcher: CoroutineDispatcher
) {
    /**
     * Generates a PublicKey instance from a pubKey string.
     */
    suspend fun decodeKey(pubKey: String?): PublicKey {
        // Key decoding runs on the default dispatcher, off the caller's thread.
        try {
            return withContext(defaultDispatcher) {
                decodeKeyBlock(pubKey)
            }
        } catch (e: NoSuchAlgorithmException) {
            // A missing algorithm is an environment problem, so it is rethrown unchecked.
            throw RuntimeException(e)
        } catch (e: InvalidKeySpecException) {
            AppLog.tag("BillingSecurity:")
            AppLog.error(e, "Invalid key specification: $e")
            // A malformed key surfaces as IOException, so callers handle it like other I/O
            // failures.
            throw IOException("Invalid key specification: $e")
        }
    }

    /**
     * Verifies that the data was signed with the given signature.
     */
    suspend fun verifySignature(
        publicKey: PublicKey?,
        signedData: String?,
        base64Signature: String?
    ): Boolean {
        // Decoding the signature first means a bad Base64 string returns false instead of
        // throwing.
        val sig: ByteArray
        try {
            sig = withContext(defaultDispatcher) {
                verifyBase64Block(base64Signature)
            }
        } catch (e: IllegalArgumentException) {
            AppLog.tag("BillingSecurity:")
            AppLog.warn("Base64 decoding failed.")
            return false
        }
        return withContext(defaultDispatcher) {
            verifySignatureBlock(publicKey, signedData, sig)
        }
    }

    /**
     * Verifies that the signature from the server matches the computed signature on the data.
     * Returns true if the data is correctly signed.
     *
     * @param base64PublicKey base64-encoded public key
     * @param signedData      signed data
     * @param signature       signature
     *
     * @return true if the data and signature match
     */
    suspend fun verifyPurchase(
        base64PublicKey: String?, signedData: String?,
        signature: String?
    ): Boolean {
        // Null or empty data, key, or signature fails fast without attempting any decoding.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(
                signature
            )
        ) {
            AppLog.tag("BillingSecurity:")
            AppLog.warn("Purchase verification failed: missing data.")
            return false
        }
        // Decoding can throw IOException for a malformed key instead of returning false.
        val key = decodeKey(base64PublicKey)
        return verifySignature(key, signedData, signature)
    }

    private companion object {
        // Static test product IDs.
        private val SKUS = listOf(
            "android.test.purchased",
            "android.test.canceled",
            "android.test.refunded",
            "android.test.item_unavailable"
        )
    }
}
