/*
 * Gson model of a bonus reward: a type and flat amount.
 */
package com.garvotia.api.earnings.models

import com.google.gson.annotations.SerializedName

data class BonusReward(
    val type: String,
    @SerializedName("flat_amount") val flatAmount: Int
)
