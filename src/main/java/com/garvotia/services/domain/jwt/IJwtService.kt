/*
 * Declares the token-producing contract and its claim set, plus shared helpers that read tokens
 * back. The readers take the middle dot-delimited segment of a token, URL-safe Base64-decode it to
 * UTF-8 JSON, and map that JSON with Gson into either Payload or a type chosen by the caller.
 */
package com.garvotia.services.domain.jwt

import android.util.Base64
import com.google.gson.Gson
import java.util.regex.Pattern

interface IJwtService {
    data class Payload(
            val iss: String? = null,
            val sub: String? = null,
            val aud: String? = null,
            val exp: Long? = null,
            val nbf: String? = null,
            val iat: Long? = null,
            val jti: String? = null
    )

    fun generateJwt(payload: Payload): String

    companion object {
        /**
         * Header segment that is already encoded, so generators prepend it to every token
         * verbatim.
         */
        const val header = "eyJ0eXAiOiJKV1QiLCJhbGciOiJSUzUxMiJ9"

        fun getPayloadFromJwt(token: String): Payload {
            // Captures the first run of URL-safe Base64 characters between two dots, e.g. "a.b.c"
            // yields "b"; a token lacking such a segment throws IllegalArgumentException.
            val matcher = Pattern.compile("\\.([a-zA-Z0-9_-]+)\\.").matcher(token)
            if (!matcher.find()) throw IllegalArgumentException("Invalid JWT token")
            val jsonPayload = Base64.decode(matcher.group(1)!!.toByteArray(Charsets.UTF_8), Base64.URL_SAFE)
                    .toString(Charsets.UTF_8)
            val json = Gson().fromJson(jsonPayload, Payload::class.java)

            return json
        }

        /**
         * Inline and reified so T::class.java resolves at each call site, letting callers read
         * claims beyond those in Payload.
         */
        inline fun <reified T> getCustomPayloadFromJwt(token: String): T {
            val matcher = Pattern.compile("\\.([a-zA-Z0-9_-]+)\\.").matcher(token)
            if (!matcher.find()) throw IllegalArgumentException("Invalid JWT token")
            val jsonPayload = Base64.decode(matcher.group(1)!!.toByteArray(Charsets.UTF_8), Base64.URL_SAFE)
                    .toString(Charsets.UTF_8)
            val json: T = Gson().fromJson(jsonPayload, T::class.java)

            return json
        }
    }
}
