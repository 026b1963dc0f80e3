/*
 * Builds the request body for changing a user's email address or password. createRequest turns
 * either kind of CredentialUpdate into one CredentialUpdateRequest. Brand, client id and security
 * metadata come from the authenticator configuration, and the device fields come from an optional
 * DeviceIdentity.
 */
package com.garvotia.android.platform.api.core.request

import com.garvotia.android.platform.api.configuration.ClientId
import com.garvotia.android.platform.api.configuration.GarvotiaAuthenticatorConfiguration
import com.garvotia.android.platform.api.configuration.SecurityBrand
import com.garvotia.android.platform.api.core.Base64Encoder
import com.garvotia.android.platform.api.core.DeviceIdentity
import com.garvotia.android.platform.api.core.encodeToString
import com.garvotia.android.platform.api.request.CredentialUpdate
import com.garvotia.android.platform.api.request.EmailAddressUpdate
import com.garvotia.android.platform.api.request.PasswordUpdate
import com.garvotia.android.platform.api.serializers.ClientIdSerializer
import com.garvotia.android.platform.api.serializers.SecurityBrandSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Property names differ from the JSON keys set by SerialName; for example, updatePassword is
 * written under disallow_password_reuse. The brand and clientId properties are encoded with their
 * own custom serializers.
 */
@Serializable
data class CredentialUpdateRequest(

    @Serializable(with = SecurityBrandSerializer::class)
    val brand: SecurityBrand,

    @Serializable(with = ClientIdSerializer::class)
    @SerialName("client_id")
    val clientId: ClientId,

    @SerialName("email")
    val oldLogin: String,

    @SerialName("password")
    val currentPassword: String,

    @SerialName("disallow_password_reuse")
    val updatePassword: Boolean,

    @SerialName("new_email")
    val newLogin: String? = null,

    @SerialName("new_password")
    val newPassword: String? = null,

    @SerialName("device_id")
    val deviceIdentifier: String? = null,

    @SerialName("device_public_key")
    val publicKey: String? = null,

    @SerialName("metadata_map")
    val securityMetaData: Map<String, String>? = null
)

/**
 * The when has no else branch, so any new CredentialUpdate subtype needs its own case here before
 * this compiles. The two branches differ only in updatePassword (false for an email change, true
 * for a password change) and in which of newLogin or newPassword they set; the other one keeps its
 * null default. Without a deviceIdentity, deviceIdentifier is null and the encoder is handed a
 * null public key.
 */
internal fun CredentialUpdate.createRequest(
    configuration: GarvotiaAuthenticatorConfiguration,
    currentEmailAddress: String,
    currentPassword: String,
    base64Encoder: Base64Encoder,
    deviceIdentity: DeviceIdentity? = null
): CredentialUpdateRequest = when (this) {
    is EmailAddressUpdate -> CredentialUpdateRequest(
        brand = configuration.brand,
        clientId = configuration.clientId,
        oldLogin = currentEmailAddress,
        currentPassword = currentPassword,
        updatePassword = false,
        newLogin = newEmailAddress,
        deviceIdentifier = deviceIdentity?.deviceIdentifier,
        publicKey = base64Encoder.encodeToString(deviceIdentity?.publicKey),
        securityMetaData = configuration.securityMetadataProvider?.securityMetadata
    )

    is PasswordUpdate -> CredentialUpdateRequest(
        brand = configuration.brand,
        clientId = configuration.clientId,
        oldLogin = currentEmailAddress,
        currentPassword = currentPassword,
        updatePassword = true,
        newPassword = newPassword,
        deviceIdentifier = deviceIdentity?.deviceIdentifier,
        publicKey = base64Encoder.encodeToString(deviceIdentity?.publicKey),
        securityMetaData = configuration.securityMetadataProvider?.securityMetadata
    )
}
