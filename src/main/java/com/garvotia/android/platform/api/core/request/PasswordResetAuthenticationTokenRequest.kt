/*
 * Defines a serializable request body holding a client ID, CSRF token, confirmation code, email
 * address and security brand.
 */
package com.garvotia.android.platform.api.core.request

import com.garvotia.android.platform.api.configuration.ClientId
import com.garvotia.android.platform.api.configuration.SecurityBrand
import com.garvotia.android.platform.api.serializers.ClientIdSerializer
import com.garvotia.android.platform.api.serializers.SecurityBrandSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The client ID and brand go through custom serializers; brand has no SerialName, so its key stays
 * brand, while emailAddress is written as email.
 */
@Serializable
data class PasswordResetAuthenticationTokenRequest(

    @SerialName("client_id")
    @Serializable(with = ClientIdSerializer::class)
    val clientId: ClientId,

    @SerialName("csrf_token")
    val csrfToken: String,

    @SerialName("confirmation_code")
    val confirmationCode: String,

    @SerialName("email")
    val emailAddress: String,

    @Serializable(with = SecurityBrandSerializer::class)
    val brand: SecurityBrand
)
