/*
 * Gson model of a bonus goal with delivery details and optional display texts.
 */
package com.garvotia.api.earnings.models

import com.google.gson.annotations.SerializedName

data class BonusGoal(
    val type: String,
    val details: BonusGoalDetails,
    @SerializedName("display_texts") val texts: GoalTexts?
)
