/*
 * Decodes the reply to a one-time passcode send request, which carries a CSRF token, the expected
 * code length and an expiry time.
 */
package com.garvotia.android.platform.api.core.response

import com.garvotia.android.platform.api.serializers.DateSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The expiration field is decoded into a java.util.Date by the custom DateSerializer.
 */
@Serializable
data class OtpSendResponse(
    @SerialName("csrf_token") val csrfToken: String,
    @SerialName("code_length") val passcodeLength: Int,
    @SerialName("expiration_time") @Serializable(with = DateSerializer::class) val passcodeExpirationTime: Date,
)
