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
 * Under kotlinx.serialization's default configuration, fields still holding their default values
 * are not encoded, so exclusive_session is sent only when true unless the Json instance enables
 * encodeDefaults. Keys client_id, refresh_token and exclusive_session are snake_case, while brand
 * and scope keep their property names.
 */
@Serializable
internal data class AuthenticatedSessionRefreshRequest

/**
 * @param brand One of [SecurityBrand]
 * @param clientId The customer's clientId
 * @param refreshToken The refresh token of the session to refresh
 * @param scope Optional authentication scope; omitted when null
 * @param useExclusiveSession Flag indicating if delete other sessions
 */(@Serializable(with = SecurityBrandSerializer::class)
                                                 val brand: SecurityBrand,
    @SerialName(value = "client_id")
    @Serializable(with = ClientIdSerializer::class)
    val clientId: ClientId,
    @SerialName(value = "refresh_token")
    val refreshToken: String,
    @Serializable(with = AuthenticationScopeSerializer::class)
    val scope: AuthenticationScope? = null,
    @SerialName(value = "exclusive_session")
    val useExclusiveSession: Boolean = false)
