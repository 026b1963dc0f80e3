/*
 * Models the body for creating an anonymous session: a brand, a client id and a scope, each
 * converted to and from its wire form by its own custom serializer.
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
 * Keys follow the property names except clientId, which is serialized as client_id; scope defaults
 * to the anonymous scope, so callers supply only brand and client id.
 */
@Serializable
internal data class AnonymousSessionCreationRequest(
    @Serializable(with = SecurityBrandSerializer::class)
    val brand: SecurityBrand,
    @SerialName("client_id")
    @Serializable(with = ClientIdSerializer::class)
    val clientId: ClientId,
    @Serializable(with = AuthenticationScopeSerializer::class)
    val scope: AuthenticationScope = AuthenticationScope.anonymous,
)
