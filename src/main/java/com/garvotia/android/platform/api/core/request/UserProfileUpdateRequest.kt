/*
 * Serializable, immutable request body for updating a user's name under a security brand, where
 * brand and clientId are encoded through custom serializers.
 */
package com.garvotia.android.platform.api.core.request

import com.garvotia.android.platform.api.configuration.ClientId
import com.garvotia.android.platform.api.configuration.SecurityBrand
import com.garvotia.android.platform.api.serializers.ClientIdSerializer
import com.garvotia.android.platform.api.serializers.SecurityBrandSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * givenName and familyName are written as first_name and last_name, while brand has no SerialName
 * and keeps its property name as its key.
 */
@Serializable
data class UserProfileUpdateRequest (
    @Serializable(with = SecurityBrandSerializer::class)
    val brand: SecurityBrand,
    @SerialName("client_id")
    @Serializable(with = ClientIdSerializer::class)
    val clientId: ClientId,
    @SerialName("first_name")
    val givenName: String,
    @SerialName("last_name")
    val familyName: String
)
