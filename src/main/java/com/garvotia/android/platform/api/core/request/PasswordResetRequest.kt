/*
 * Models the body of a password reset call as a kotlinx serialization data class. Brand, client ID
 * and the optional scope each go through their own serializer, while the device fields and the new
 * password are plain strings under snake_case JSON names.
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
 * When decoding, only brand, clientId and newPassword are required; the three nullable fields
 * default to null and may be absent from the input.
 */
@Serializable
data class PasswordResetRequest(
    @Serializable(with = SecurityBrandSerializer::class)
    val brand: SecurityBrand,
    @SerialName("client_id")
    @Serializable(with = ClientIdSerializer::class)
    val clientId: ClientId,
    @Serializable(with = AuthenticationScopeSerializer::class)
    val scope: AuthenticationScope? = null,
    @SerialName("device_id")
    val deviceIdentifier: String? = null,
    @SerialName("device_public_key")
    val devicePublicKey: String? = null,
    @SerialName("new_password")
    val newPassword: String,
)
