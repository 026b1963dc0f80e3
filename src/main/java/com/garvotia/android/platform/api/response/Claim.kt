/*
 * Holds one claim decoded from an API response, mapping its snake_case JSON keys onto Kotlin
 * properties.
 */
package com.garvotia.android.platform.api.response

import com.garvotia.android.platform.api.serializers.UUIDSerializer
import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable data class Claim(
    @SerialName("claim_id") val id: String,
    @SerialName("claim") val name: String,
    @SerialName("claim_type") val type: String,
    @SerialName("ud_id") @Serializable(UUIDSerializer::class) val udid: UUID? = null
)
