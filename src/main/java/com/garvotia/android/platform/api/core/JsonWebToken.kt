/*
 * Models the claims of a JSON Web Token for kotlinx serialization, mapping the short registered
 * claim names and snake_case keys onto descriptive Kotlin property names.
 */
package com.garvotia.android.platform.api.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only anonymousToken accepts null; iat and exp are read as Long numbers.
 */
@Serializable
internal data class JsonWebToken(
    @SerialName("iss")
    val issuer: String,
    @SerialName("sub")
    val subject: String,
    @SerialName("aud")
    val audience: String,
    @SerialName("iat")
    val issueDate: Long,
    @SerialName("exp")
    val expirationDate: Long,
    val nonce: String,
    @SerialName("email")
    val emailAddress: String,
    @SerialName("anonymous_token")
    val anonymousToken: String?,
    @SerialName("device_id")
    val deviceIdentifier: String,
)
