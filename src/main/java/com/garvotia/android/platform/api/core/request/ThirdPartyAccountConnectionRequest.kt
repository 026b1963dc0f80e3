/*
 * Builds the serializable body for connecting a third-party account: the brand and client id come
 * from the authenticator configuration, and the token fields come from the credential. Brand and
 * client id are encoded through their own serializers, and the JSON keys use snake_case names.
 */
package com.garvotia.android.platform.api.core.request

import com.garvotia.android.platform.api.configuration.ClientId
import com.garvotia.android.platform.api.configuration.GarvotiaAuthenticatorConfiguration
import com.garvotia.android.platform.api.configuration.SecurityBrand
import com.garvotia.android.platform.api.request.AmazonCredential
import com.garvotia.android.platform.api.request.FacebookCredential
import com.garvotia.android.platform.api.request.GoogleCredential
import com.garvotia.android.platform.api.request.ThirdPartyAccountCredential
import com.garvotia.android.platform.api.serializers.ClientIdSerializer
import com.garvotia.android.platform.api.serializers.SecurityBrandSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each token field defaults to null, so one class serves every provider and each builder fills
 * only the tokens that provider has.
 */
@Serializable
data class ThirdPartyAccountConnectionRequest(
    @Serializable(with = SecurityBrandSerializer::class)
    val brand: SecurityBrand,
    @SerialName("client_id")
    @Serializable(with = ClientIdSerializer::class)
    val clientId: ClientId,
    @SerialName("provider_access_token")
    val providerAccessToken: String? = null,
    @SerialName("refresh_token")
    val refreshToken: String? = null,
    @SerialName("id_token")
    val idToken: String? = null
)

/**
 * Fills tokens by credential type: Amazon gives an access token and a refresh token, Facebook an
 * access token only, and Google only an ID token. The when has no else branch, so it compiles only
 * while these three cases cover every credential subtype.
 */
fun ThirdPartyAccountCredential.createConnectionRequest(
    configuration: GarvotiaAuthenticatorConfiguration
): ThirdPartyAccountConnectionRequest =
    when (this) {
        is AmazonCredential -> ThirdPartyAccountConnectionRequest(
            brand = configuration.brand,
            clientId = configuration.clientId,
            providerAccessToken = providerAccessToken,
            refreshToken = refreshToken
        )
        is FacebookCredential -> ThirdPartyAccountConnectionRequest(
            brand = configuration.brand,
            clientId = configuration.clientId,
            providerAccessToken = providerAccessToken
        )
        is GoogleCredential -> ThirdPartyAccountConnectionRequest(
            brand = configuration.brand,
            clientId = configuration.clientId,
            idToken = idToken
        )
    }
