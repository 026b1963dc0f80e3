package com.garvotia.android.platform.api.core.request

import com.garvotia.android.platform.api.configuration.GarvotiaAuthenticatorConfiguration
import com.garvotia.android.platform.api.core.Base64Encoder
import com.garvotia.android.platform.api.core.DeviceIdentity
import com.garvotia.android.platform.api.core.encodeToString
import com.garvotia.android.platform.api.request.AmazonCredential
import com.garvotia.android.platform.api.request.FacebookCredential
import com.garvotia.android.platform.api.request.GoogleCredential
import com.garvotia.android.platform.api.request.ThirdPartyAccountCredential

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
