/*
 * Gson model of a bonus response: summary counts plus bonus components split into upcoming, active
 * and past lists.
 */
package com.garvotia.api.earnings.models

import com.google.gson.annotations.SerializedName

data class BonusDetails(
    @SerializedName("bonus_summary") val summary: BonusSummary,
    @SerializedName("upcoming_bonus_components") val upcomingBonuses: List<BonusComponent>,
    @SerializedName("active_bonus_components") val activeBonuses: List<BonusComponent>,
    @SerializedName("past_bonus_components") val pastBonuses: List<BonusComponent>
)
