/*
 * Gson model holding the counts of upcoming and earned bonuses for a summary.
 */
package com.garvotia.api.earnings.models

import com.google.gson.annotations.SerializedName

data class BonusSummary(
    @SerializedName("number_of_upcoming_bonuses") val upcomingBonusCount: Int,
    @SerializedName("number_of_earned_bonuses") val earnedBonusCount: Int
)
