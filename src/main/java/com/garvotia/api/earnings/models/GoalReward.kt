/*
 * Gson model for a goal's reward: a type string and a flat amount.
 */
package com.garvotia.api.earnings.models

import com.google.gson.annotations.SerializedName

data class GoalReward(
    val type: String,
    @SerializedName("flat_amount")
    val flatAmount: Int
)
