/*
 * Holds the data sent to create an account and is serialized with kotlinx.serialization. Brand and
 * client ID go through custom serializers, several properties map to snake_case keys, and the
 * optional profile, device and metadata fields default to null.
 */
package com.garvotia.android.platform.api.core.request

import com.garvotia.android.platform.api.configuration.ClientId
import com.garvotia.android.platform.api.configuration.SecurityBrand
import com.garvotia.android.platform.api.serializers.ClientIdSerializer
import com.garvotia.android.platform.api.serializers.SecurityBrandSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountCreationRequest(
    @Serializable(with = SecurityBrandSerializer::class)
    val brand: SecurityBrand,
    @SerialName(value = "client_id")
    @Serializable(with = ClientIdSerializer::class)
    val clientId: ClientId,
    @SerialName(value = "email")
    val emailAddress: String,
    val password: String,
    @SerialName(value = "first_name")
    val givenName: String? = null,
    @SerialName(value = "last_name")
    val familyName: String? = null,
    @SerialName(value = "device_id")
    val deviceIdentifier: String? = null,
    @SerialName(value = "device_public_key")
    val devicePublicKey: String? = null,
    @SerialName(value = "metadata_map")
    val securityMetadata: Map<String, String>? = null
)
