/*
 * Holds the payload for authenticating with an emailed confirmation code: brand, client, email,
 * CSRF token and code, plus optional device key, metadata and a session flag, encoded by kotlinx
 * under snake_case keys.
 */
package com.garvotia.android.platform.api.core.request

import com.garvotia.android.platform.api.configuration.ClientId
import com.garvotia.android.platform.api.configuration.SecurityBrand
import com.garvotia.android.platform.api.serializers.ClientIdSerializer
import com.garvotia.android.platform.api.serializers.SecurityBrandSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Brand and client id are written by their own serializers, and brand keeps its property name as
 * its key. Fields left at their null or false defaults are left out unless the Json instance
 * encodes defaults.
 */
@Serializable
data class OtpAuthenticationRequest(
    @Serializable(with = SecurityBrandSerializer::class)
    val brand: SecurityBrand,
    @SerialName("client_id")
    @Serializable(with = ClientIdSerializer::class)
    val clientId: ClientId,
    @SerialName("email")
    val emailAddress: String,
    @SerialName("csrf_token")
    val csrfToken: String,
    @SerialName("confirmation_code")
    val passcode: String,
    @SerialName("device_id")
    val deviceIdentifier: String? = null,
    @SerialName("device_public_key")
    val devicePublicKey: String? = null,
    @SerialName("metadata_map")
    val securityMetadata: Map<String, String>? = null,
    @SerialName("exclusive_session")
    val useExclusiveSession: Boolean = false
)
