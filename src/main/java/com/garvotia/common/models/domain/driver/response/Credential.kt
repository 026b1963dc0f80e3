/*
 * Gson-mapped user credential; email and brand use their property names as JSON keys, the rest
 * snake_case keys.
 */
package com.garvotia.common.models.domain.driver.response

import com.google.gson.annotations.SerializedName

data class Credential(
        @SerializedName("ud_id")
        val udid: String,
        @SerializedName("first_name")
        val firstName: String,
        @SerializedName("last_name")
        val lastName: String,
        val email: String,
        val brand: String
)
