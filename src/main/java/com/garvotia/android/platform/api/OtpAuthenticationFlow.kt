/*
 * Holds one serialized one-time passcode sign-in step, with its token, code length, expiry and
 * address, and tells whether the passcode has expired.
 */
package com.garvotia.android.platform.api

import com.garvotia.android.platform.api.serializers.DateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Date

@kotlinx.serialization.Serializable
data class OtpAuthenticationFlow(
    @SerialName("csrf_token") val csrfToken: String,
    @SerialName("code_length") val passcodeLength: Int,
    @Serializable(with = DateSerializer::class) @SerialName("expiration_time") val passcodeExpirationTime: Date,
    @SerialName("email_address") val emailAddress: String
) {
    /**
     * The check is strictly after, so at exactly the expiration millisecond this still returns
     * false; now defaults to the current clock time.
     */
    fun isExpired(now: Long = System.currentTimeMillis()) = Date(now).after(passcodeExpirationTime)
}
