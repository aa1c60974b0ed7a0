/*
 * Looks up the trusted issuer of a certificate by reflectively calling the stored method on the
 * trust manager and unwrapping the TrustAnchor it returns.
 */
package app.context

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager
import m6.d_2

data class CustomTrustRootIndex(
    val trustManager: X509TrustManager,
    val findByIssuerAndSignatureMethod: Method
) : d_2 {

    override fun a(cert: X509Certificate): X509Certificate? {
        try {
            // When the call yields no anchor, the result is null.
            val trustAnchor: TrustAnchor? = findByIssuerAndSignatureMethod.invoke(trustManager, cert) as TrustAnchor?
            return trustAnchor?.trustedCert

        } catch (ignored: IllegalAccessException) {
            // Reflection access failure becomes an AssertionError.
            throw AssertionError("unable to get issues and signature", ignored)
        } catch (ignored: InvocationTargetException) {
            // An exception thrown inside the invoked method means no trusted issuer is found.
            return null
        }
    }

}
