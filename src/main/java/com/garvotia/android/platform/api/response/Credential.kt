/*
 * Describes a user credential decoded by kotlinx.serialization, mapping snake_case JSON keys onto
 * properties and routing dates and the UUID through custom serializers.
 */
package com.garvotia.android.platform.api.response

import com.garvotia.android.platform.api.configuration.SecurityBrand
import com.garvotia.android.platform.api.serializers.DateSerializer
import com.garvotia.android.platform.api.serializers.UUIDSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Date
import java.util.UUID

/**
 * Only brand, udid and emailAddress lack defaults, so decoding requires them; brand is read from
 * the key "brand", and every other missing field becomes null.
 */
@Serializable
data class Credential(
    val brand: SecurityBrand,

    @SerialName("created_date")
    @Serializable(with = DateSerializer::class)
    val creationDate: Date? = null,

    @SerialName("ud_id")
    @Serializable(with = UUIDSerializer::class)
    val udid: UUID,

    @SerialName("email")
    val emailAddress: String,

    @SerialName("email_verification_date")
    @Serializable(with = DateSerializer::class)
    val emailVerificationDate: Date? = null,

    @SerialName("first_name")
    val givenName: String? = null,

    @SerialName("last_name")
    val familyName: String? = null,

    @SerialName("gh_login_id")
    val legacyGarvotiaLoginId: String? = null,

    @SerialName("last_login_date")
    @Serializable(with = DateSerializer::class)
    val lastLoginDate: Date? = null
)
