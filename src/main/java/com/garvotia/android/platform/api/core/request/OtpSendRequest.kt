/*
 * Defines the serializable body of a one-time-passcode send request, carrying an email, a brand
 * and a client id through custom serializers, and an optional exclusive-session flag.
 */
package com.garvotia.android.platform.api.core.request

import com.garvotia.android.platform.api.configuration.ClientId
import com.garvotia.android.platform.api.configuration.SecurityBrand
import com.garvotia.android.platform.api.serializers.ClientIdSerializer
import com.garvotia.android.platform.api.serializers.SecurityBrandSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The brand key keeps its property name, while the others are renamed; under kotlinx defaults, a
 * false exclusive_session is left out of the output unless the Json instance enables
 * encodeDefaults.
 */
@Serializable
data class OtpSendRequest(
    @SerialName("email")
    val emailAddress: String,
    @Serializable(with = SecurityBrandSerializer::class)
    val brand: SecurityBrand,
    @SerialName("client_id")
    @Serializable(with = ClientIdSerializer::class)
    val clientId: ClientId,
    @SerialName("exclusive_session")
    val useExclusiveSession: Boolean = false
)
