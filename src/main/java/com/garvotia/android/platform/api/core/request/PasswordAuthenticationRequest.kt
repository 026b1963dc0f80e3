/*
 * Models the body of a password sign-in request and turns it into JSON, or back, with
 * kotlinx.serialization. Brand, client id and scope go through their own serializers, and several
 * properties are sent under snake_case keys.
 */
package com.garvotia.android.platform.api.core.request

import com.garvotia.android.platform.api.configuration.AuthenticationScope
import com.garvotia.android.platform.api.configuration.ClientId
import com.garvotia.android.platform.api.configuration.SecurityBrand
import com.garvotia.android.platform.api.serializers.AuthenticationScopeSerializer
import com.garvotia.android.platform.api.serializers.ClientIdSerializer
import com.garvotia.android.platform.api.serializers.SecurityBrandSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Brand, password and scope keep their property names as keys. Every field after password has a
 * default, so callers may leave it out; whether those defaults reach the output depends on the
 * Json instance's encodeDefaults setting.
 */
@Serializable
data class PasswordAuthenticationRequest(
    @Serializable(SecurityBrandSerializer::class)
    val brand: SecurityBrand,
    @SerialName("client_id")
    @Serializable(ClientIdSerializer::class)
    val clientId: ClientId,
    @SerialName("email")
    val emailAddress: String,
    val password: String,
    @SerialName("exclusive_session")
    val useExclusiveSession: Boolean = false,
    @Serializable(AuthenticationScopeSerializer::class)
    val scope: AuthenticationScope? = null,

    @SerialName("device_id")
    val deviceIdentifier: String? = null,
    @SerialName("device_public_key")
    val devicePublicKey: String? = null,

    @SerialName("metadata_map")
    val securityMetadata: Map<String, String>? = null
)
