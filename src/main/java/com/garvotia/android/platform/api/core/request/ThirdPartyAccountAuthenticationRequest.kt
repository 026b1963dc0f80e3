package com.garvotia.android.platform.api.core.request

import com.garvotia.android.platform.api.configuration.AuthenticationScope
import com.garvotia.android.platform.api.configuration.ClientId
import com.garvotia.android.platform.api.configuration.GarvotiaAuthenticatorConfiguration
import com.garvotia.android.platform.api.configuration.SecurityBrand
import com.garvotia.android.platform.api.core.Base64Encoder
import com.garvotia.android.platform.api.core.DeviceIdentity
import com.garvotia.android.platform.api.core.encodeToString
import com.garvotia.android.platform.api.request.AmazonCredential
import com.garvotia.android.platform.api.request.FacebookCredential
import com.garvotia.android.platform.api.request.GoogleCredential
import com.garvotia.android.platform.api.request.ThirdPartyAccountCredential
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
    val email: String? = null,

    /**
     * The [AuthenticationScope] being authenticated with.
     */
    @Serializable(with = AuthenticationScopeSerializer::class)
    val scope: AuthenticationScope? = null,

    /**
     * The access token from the provider.
     */
    @SerialName("provider_access_token")
    val accessToken: String? = null,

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
    val publicKey: String? = null,

    /**
     * Additional security metadata.
     */
    @SerialName("metadata_map")
    val securityMetadata: Map<String, String>? = null
)

/**
 * Each credential kind fills only its own token fields: Amazon sends the access and refresh
 * tokens, Facebook only the access token, Google only the ID token. Adding a credential subtype
 * needs a branch here, because this `when` is used as a value and has no else. Device identifier
 * and public key both come from `deviceIdentity`; without one, no identifier is sent. Security
 * metadata is left null when no provider is configured.
 */
fun ThirdPartyAccountCredential.createAuthenticationRequest(
    configuration: GarvotiaAuthenticatorConfiguration,
    base64Encoder: Base64Encoder,
    emailAddress: String? = null,
    deviceIdentity: DeviceIdentity? = null,
): ThirdPartyAccountAuthenticationRequest =
    when (this) {
        is AmazonCredential -> ThirdPartyAccountAuthenticationRequest(
            brand = configuration.brand,
            clientId = configuration.clientId,
            email = emailAddress,
            scope = configuration.authenticationScope,
            accessToken = providerAccessToken,
            refreshToken = refreshToken,
            deviceIdentifier = deviceIdentity?.deviceIdentifier,
            publicKey = base64Encoder.encodeToString(deviceIdentity?.publicKey),
            securityMetadata = configuration.securityMetadataProvider?.securityMetadata
        )
        is FacebookCredential -> ThirdPartyAccountAuthenticationRequest(
            brand = configuration.brand,
            clientId = configuration.clientId,
            email = emailAddress,
            scope = configuration.authenticationScope,
            accessToken = providerAccessToken,
            deviceIdentifier = deviceIdentity?.deviceIdentifier,
            publicKey = base64Encoder.encodeToString(deviceIdentity?.publicKey),
            securityMetadata = configuration.securityMetadataProvider?.securityMetadata
        )
        is GoogleCredential -> ThirdPartyAccountAuthenticationRequest(
            brand = configuration.brand,
            clientId = configuration.clientId,
            email = emailAddress,
            scope = configuration.authenticationScope,
            idToken = idToken,
            deviceIdentifier = deviceIdentity?.deviceIdentifier,
            publicKey = base64Encoder.encodeToString(deviceIdentity?.publicKey),
            securityMetadata = configuration.securityMetadataProvider?.securityMetadata
        )
    }
