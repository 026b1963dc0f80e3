/*
 * Models the body for refreshing an anonymous session: the same brand, client id and scope fields
 * as the creation request, plus the refresh token and a flag asking for an exclusive session.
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
 * refreshToken is serialized as refresh_token and useExclusiveSession as exclusive_session; scope
 * defaults to anonymous and the flag to false, so only brand, client id and token are required.
 */
@Serializable
internal data class AnonymousSessionRefreshRequest(
    @Serializable(with = SecurityBrandSerializer::class)
    val brand: SecurityBrand,
    @SerialName("client_id")
    @Serializable(with = ClientIdSerializer::class)
    val clientId: ClientId,
    @SerialName("refresh_token")
    val refreshToken: String,
    @Serializable(with = AuthenticationScopeSerializer::class)
    val scope: AuthenticationScope = AuthenticationScope.anonymous,
    @SerialName("exclusive_session")
    val useExclusiveSession: Boolean = false,
)
