/*
 * Models a JOSE header, mapping each property to its short JSON name through kotlinx
 * serialization.
 */
package com.garvotia.android.platform.api.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding JSON that lacks typ, alg or kid fails.
 */
@Serializable
internal data class JoseHeader(
    @SerialName("typ")
    val type: String,
    @SerialName("alg")
    val algorithm: String,
    @SerialName("kid")
    val keyId: String
)
