/*
 * Holds a credential record decoded with Gson; the annotations bind snake_case JSON keys to
 * camelCase properties, while email and brand match by their own names.
 */
package com.garvotia.common.models.domain.driver.response.onboarding

import com.google.gson.annotations.SerializedName

data class CredentialResponse(
    val email: String,
    @SerializedName("gh_login_id")
    val ghLoginId: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    val brand: String,
    @SerializedName("ud_id")
    val udId: String,
    @SerializedName("created_date")
    val createdDate: String
)
