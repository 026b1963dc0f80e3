/*
 * Produces signed tokens. The payload is serialized to JSON, Base64url-encoded without padding,
 * and joined to the fixed header. The joined text is signed with SHA512withRSA using a private
 * key, then checked against a public key before the three dot-joined segments are returned. Both
 * keys are read again from raw resources on every generateJwt call.
 */
package com.garvotia.services.domain.jwt

import android.content.Context
import android.util.Base64
import com.google.gson.Gson
import com.garvotia.services.R
import com.garvotia.services.domain.BaseWorkerService
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec

class JwtService(context: Context) : BaseWorkerService(context), IJwtService {
    /**
     * Omitting padding and line wraps keeps output in token-segment form; e.g. 2 bytes become 3
     * characters instead of 3 plus "=".
     */
    fun base64UrlEncode(value: ByteArray): String = Base64.encodeToString(value, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    fun base64UrlEncode(value: String) = base64UrlEncode(value.toByteArray(Charsets.UTF_8))

    private fun getPrivateKey(): PrivateKey {
        // The resource holds Base64 text, which is decoded first and then parsed as PKCS#8 key
        // bytes.
        val privateKeySecret = context.resources.openRawResource(R.raw.pk_prod_rsa).use { it.readBytes() }
        val decodedPrivateKey = Base64.decode(privateKeySecret, Base64.DEFAULT)
        val spec = PKCS8EncodedKeySpec(decodedPrivateKey)
        val kf = KeyFactory.getInstance("RSA")
        return kf.generatePrivate(spec)
    }

    private fun getPublicKey(): PublicKey {
        // Same handling as the private key, but the decoded bytes are parsed as an X.509 public
        // key encoding.
        val publicKeySecret = context.resources.openRawResource(R.raw.prod_rsa).use { it.readBytes() }
        val decodedPublicKey = Base64.decode(publicKeySecret, Base64.DEFAULT)
        val spec = X509EncodedKeySpec(decodedPublicKey)
        val kf = KeyFactory.getInstance("RSA")
        return kf.generatePublic(spec)
    }

    override fun generateJwt(payload: IJwtService.Payload): String {
        val encodedPayload = base64UrlEncode(Gson().toJson(payload))

        val privateKey = getPrivateKey()
        val publicKey = getPublicKey()

        // The signing input is the header and encoded payload joined by one dot, taken as UTF-8
        // bytes.
        val requestHeaderPayload = IJwtService.header + "." + encodedPayload
        val rs512Binary = requestHeaderPayload.toByteArray(Charsets.UTF_8)
        Signature.getInstance("SHA512withRSA").run {
            initSign(privateKey)
            update(rs512Binary)
            val signature = sign()

            // Verify the fresh signature with the matching public key before handing out the token
            initVerify(publicKey)
            // The data must be fed again because initVerify resets the Signature object.
            update(rs512Binary)
            // A key pair that does not match makes this throw, so no token is returned.
            if (!verify(signature)) throw IllegalStateException("JWT signature could not be verified!")
            // The signature uses the same unpadded URL-safe encoding as the other two segments.
            val encodedSignature = base64UrlEncode(signature)
            return "$requestHeaderPayload.$encodedSignature"
        }
    }
}
