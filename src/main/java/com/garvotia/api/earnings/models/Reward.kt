/*
 * Reward with a type string and an optional integer flat_amount from JSON.
 */
package com.garvotia.api.earnings.models

import com.google.gson.annotations.SerializedName

data class Reward(
    val type: String,
    @SerializedName("flat_amount") val flatAmount: Int?
)
