/*
 * Defines the serializable body of a request that sends a client id and a signed device identity
 * token for authentication. Custom serializers encode the client id, token and scope, and
 * properties map to snake_case keys. Grant type and scope have defaults, the scope coming from the
 * private extension property below.
 */
package com.garvotia.android.platform.api.core.request

import com.garvotia.android.platform.api.configuration.AuthenticationScope
import com.garvotia.android.platform.api.configuration.ClientId
import com.garvotia.android.platform.api.core.SignedDeviceIdentityToken
import com.garvotia.android.platform.api.core.SignedDeviceIdentityTokenSerializer
import com.garvotia.android.platform.api.serializers.AuthenticationScopeSerializer
import com.garvotia.android.platform.api.serializers.ClientIdSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization's default encodeDefaults=false, grant_type and scope are left out of
 * the output when they hold their default values. The scope property has no SerialName, so its key
 * is "scope".
 */
@Serializable
internal data class DeviceIdentityAuthenticationRequest(
    @Serializable(with = ClientIdSerializer::class)
    @SerialName("client_id")
    val clientId: ClientId,
    @Serializable(with = SignedDeviceIdentityTokenSerializer::class)
    @SerialName("id_token")
    val idToken: SignedDeviceIdentityToken,
    @SerialName("grant_type")
    val grantType: String = "token",
    @Serializable(with = AuthenticationScopeSerializer::class)
    val scope: AuthenticationScope = AuthenticationScope.Extensions.openIdDiner
)

// Default scope for device identity authentication; a new instance on each access
private val AuthenticationScope.Extensions.openIdDiner: AuthenticationScope
    get() = AuthenticationScope("openid diner")
