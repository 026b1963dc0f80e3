/*
 * Computes an HMAC-SHA1 signature. The key is Base64-decoded to raw bytes and the data is signed
 * as UTF-8. The digest is returned as Base64, with + and / replaced by - and _.
 */
package com.garvotia.common.util

import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@ExcludeFromJacocoGeneratedReport(reason = "This class can only be tested via instrumentation. See SigningUtilTest")
class SigningUtil {

    companion object {
        const val HMAC_SHA1_ALGO = "HmacSHA1"
    }

    @OptIn(ExperimentalEncodingApi::class)
    fun signHmacSha1(data: String, key: String): String {
        // Padding is optional, so keys with or without trailing = decode, while malformed input
        // throws.
        val base64Encoder =
            Base64.withPadding(Base64.PaddingOption.PRESENT_OPTIONAL)
        val signingKey =
            SecretKeySpec(base64Encoder.decode(key.toByteArray()), HMAC_SHA1_ALGO)
        val mac = Mac.getInstance(HMAC_SHA1_ALGO)
        mac.init(signingKey)
        val bytes = mac.doFinal(data.toByteArray(charset("UTF-8")))
        return Base64.encode(bytes)
            .replace("+", "-")
            .replace("/", "_")
    }
}
