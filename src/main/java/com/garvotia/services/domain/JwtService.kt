/*
 * Builds RSA-signed compact tokens and reads their payloads back. generateJwt serializes a Payload
 * with Gson and Base64url-encodes it. It joins that to the fixed header and signs the text with
 * the private key loaded from a raw resource. It then checks the signature with the matching
 * public key before appending it. The key pair is chosen by build type, so debug builds and all
 * other builds use different resources, while the companion functions read only the middle segment
 * and need no keys.
 */
package com.garvotia.services.domain

import android.content.Context
import android.util.Base64
import com.google.gson.Gson
import com.garvotia.services.BuildConfig
import com.garvotia.services.R
import com.newrelic.agent.android.instrumentation.Instrumented
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.regex.Pattern

@Instrumented
class JwtService(context: Context): BaseWorkerService(context) {
    /**
     * Reads the Base64 encoded PKCS#8 private key from the raw resources of the current build type.
     */
    private fun getPrivateKey(): PrivateKey {
        // Any build type other than exactly "debug" falls through to the production key resource.
        val pkResId = if(BuildConfig.BUILD_TYPE == "debug") R.raw.pk_staging_rsa else R.raw.pk_prod_rsa
        val key = context.resources.openRawResource(pkResId).use { it.readBytes() }
        val privateBytes = Base64.decode(key, Base64.DEFAULT)
        val keyFactory = KeyFactory.getInstance("RSA")
        return keyFactory.generatePrivate(PKCS8EncodedKeySpec(privateBytes))
    }

    private fun getPublicKey(): PublicKey {
        val pkResId = if(BuildConfig.BUILD_TYPE == "debug") R.raw.staging_rsa else R.raw.prod_rsa
        val key = context.resources.openRawResource(pkResId).use { it.readBytes() }
        val publicBytes = Base64.decode(key, Base64.DEFAULT)
        val keyFactory = KeyFactory.getInstance("RSA")
        return keyFactory.generatePublic(X509EncodedKeySpec(publicBytes))
    }

    private fun base64UrlEncode(input: String) = base64UrlEncode(input.toByteArray())
    /**
     * Uses the URL-safe alphabet with no padding or line breaks, so the output can sit between
     * dots; for example, 5 input bytes give 7 characters instead of 8 with a trailing "=".
     */
    private fun base64UrlEncode(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE)

    data class Payload (
        val iss: String? = null, // issuer
        val sub: String? = null, // subject
        val aud: String? = null, // audience
        val exp: Long? = null, // expiration
        val nbf: String? = null, // not before
        val iat: Long? = null, // issued at
        val jti: String? = null // JWT ID
    )

    /**
     * Generate a SHA-512 RSA signed JWT using the bundled private key and verify it with the public key.
     */
    fun generateJwt(payload: Payload): String {
        // Gson leaves out null fields by default, so claims left unset do not appear in the
        // encoded payload.
        val payloadString = base64UrlEncode(Gson().toJson(payload))

        val key = getPrivateKey()
        val publicKey = getPublicKey()
        // This header-dot-payload text is exactly what gets signed; the returned token appends the
        // signature as a third dot-separated segment.
        val data = "$header.$payloadString"

        val dataVerify = data.toByteArray()
        val signature = Signature.getInstance("SHA512withRSA")
        signature.initSign(key)
        signature.update(dataVerify)
        val sigBytes = signature.sign()

        signature.initVerify(publicKey)
        signature.update(dataVerify)

        // Verifying right after signing makes a private and public resource that do not belong
        // together fail here, before any token is returned.
        if (!signature.verify(sigBytes)) {
            throw IllegalStateException("JWT signature could not be verified!")
        }
        val signedJWT = base64UrlEncode(sigBytes)


        return "$data.$signedJWT"
    }

    companion object {
        // header is constant
        private const val header = "eyJ0eXAiOiJKV1QiLCJhbGciOiJSUzUxMiJ9"

        inline fun <reified T: Any> getCustomPayloadFromJwt(token: String): T? {
            // Captures the first run of URL-safe characters that has a dot on both sides, which in
            // header.payload.signature is the payload segment.
            val matcher = Pattern.compile("\\.([a-zA-Z0-9_-]+)\\.").matcher(token)
            if (!matcher.find()) throw IllegalArgumentException("Invalid JWT token")
            val bytes = matcher.group(1)!!.toByteArray()
            val decodedBytes = Base64.decode(bytes, Base64.URL_SAFE)
            // T is reified, so the class passed to Gson comes from the caller's type argument.
            return Gson().fromJson(String(decodedBytes), T::class.java)
        }

        fun getPayloadFromJwt(token: String): Payload? {
            // T is inferred as Payload from this function's return type.
            return this.getCustomPayloadFromJwt(token)
        }
    }
}
