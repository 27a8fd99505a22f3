/*
 * Yields true only when every step succeeds and the signature matches.
 */
package remote.market.google.iap

import android.util.Base64
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Checks a purchase's signature (SHA1withRSA over its original JSON) against the app's Base64
 * X.509 public key from the Play Console. Anything that cannot be checked counts as invalid.
 */
object Security {
    fun verifyPurchase(signedData: String, signature: String, base64PublicKey: String): Boolean {
        // Empty input is rejected before any crypto runs.
        if (signedData.isEmpty() || signature.isEmpty() || base64PublicKey.isEmpty()) return false
        return try {
            val publicKey = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)))
            val verifier = Signature.getInstance("SHA1withRSA")
            verifier.initVerify(publicKey)
            // toByteArray encodes as UTF-8, which must match the bytes that were signed.
            verifier.update(signedData.toByteArray())
            verifier.verify(Base64.decode(signature, Base64.DEFAULT))
        } catch (e: Exception) {
            false
        }
    }
}
