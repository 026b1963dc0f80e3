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
 * Represents a 3rd Party Authentication Request.
 */
@Serializable
public data class ThirdPartyAccountAuthenticationRequest(
    /**
     * The [SecurityBrand] being authenticated with.
     */
    @Serializable(with = SecurityBrandSerializer::class)
    val brand: SecurityBrand,

    /**
     * The [ClientId] to use for this authentication request.
     */
    @Serializable(with = ClientIdSerializer::class)
    @SerialName("client_id")
    val clientId: ClientId,

    /**
     * The email address associated with the account.
     */
    @SerialName("email")
    val emailAddress: String? = null,

    /**
     * The [AuthenticationScope] being authenticated with.
     */
    @Serializable(with = AuthenticationScopeSerializer::class)
    val scope: AuthenticationScope? = null,

    /**
     * The access token from the provider.
     */
    @SerialName("provider_access_token")
    val providerAccessToken: String? = null,

    /**
     * The refresh token from the provider.
     */
    @SerialName("refresh_token")
    val refreshToken: String? = null,

    /**
     * The id token from the provider.
     */
    @SerialName("id_token")
    val idToken: String? = null,

    /**
     * The identifier associated with this device.
     */
    @SerialName("device_id")
    val deviceIdentifier: String? = null,

    /**
     * The public key associated with this device.
     */
    @SerialName("device_public_key")
    val devicePublicKey: String? = null,

    /**
     * Additional security metadata.
     */
    @SerialName("metadata_map")
    val securityMetadata: Map<String, String>? = null
)
