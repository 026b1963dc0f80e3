/*
 * Gson request body for creating a Hyperwallet user. Annotated fields map to snake_case keys, and
 * the unannotated fields keep their property names. Every value is a non-null String, date of
 * birth included.
 */
package com.garvotia.common.models.domain.driver.request.hyperwallet

import com.google.gson.annotations.SerializedName

data class HyperwalletCreateUserRequest(
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("date_of_birth") val dateOfBirth: String,
    val email: String,
    @SerializedName("street_address1") val streetAddress1: String,
    val city: String,
    val state: String,
    val zip: String,
    val country: String
)
