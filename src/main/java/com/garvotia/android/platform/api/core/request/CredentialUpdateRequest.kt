package com.garvotia.android.platform.api.core.request

import com.garvotia.android.platform.api.configuration.ClientId
import com.garvotia.android.platform.api.configuration.SecurityBrand
import com.garvotia.android.platform.api.serializers.ClientIdSerializer
import com.garvotia.android.platform.api.serializers.SecurityBrandSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire keys come from the SerialName values, so Kotlin properties can be renamed freely, except
 * brand, whose property name is its key. Optional fields default to null and are omitted unless
 * the Json instance encodes defaults.
 */
@Serializable
data class CredentialUpdateRequest(

    @Serializable(with = SecurityBrandSerializer::class)
    val brand: SecurityBrand,

    @Serializable(with = ClientIdSerializer::class)
    @SerialName("client_id")
    val clientId: ClientId,

    @SerialName("email")
    val currentEmailAddress: String,

    @SerialName("password")
    val currentPassword: String,

    @SerialName("disallow_password_reuse")
    val disallowsPasswordReuse: Boolean,

    @SerialName("new_email")
    val newEmailAddress: String? = null,

    @SerialName("new_password")
    val newPassword: String? = null,

    @SerialName("device_id")
    val deviceIdentifier: String? = null,

    @SerialName("device_public_key")
    val devicePublicKey: String? = null,

    @SerialName("metadata_map")
    val securityMetadata: Map<String, String>? = null
)
