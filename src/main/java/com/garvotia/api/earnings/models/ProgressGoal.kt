/*
 * Gson model pairing a goal type string with optional texts from display_texts.
 */
package com.garvotia.api.earnings.models

import com.google.gson.annotations.SerializedName

data class ProgressGoal(
    val type: String,
    @SerializedName("display_texts") val texts: GoalTexts?
)
