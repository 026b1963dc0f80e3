/*
 * Gson model of a bonus's details that derives three views from its lists by matching type
 * strings. Each getter searches the list again on every access.
 */
package com.garvotia.api.earnings.models

import com.google.gson.annotations.SerializedName

data class BonusComponentDetails(
    @SerializedName("bonus_id") val id: String,
    val earned: Boolean,
    @SerializedName("effective_date") val effectiveDate: String,
    @SerializedName("expiry_date") val expiryDate: String,
    @SerializedName("in_progress") val inProgress: Boolean,
    @SerializedName("times_earned_limit") val limit: Int,
    @SerializedName("times_earned") val timesEarned: Int?,
    @SerializedName("structure_signature") val signature: String?,
    @SerializedName("display_texts") val texts: Texts,
    @SerializedName("constraints_with_progress") val constraints: List<ProgressGoal>?,
    @SerializedName("goals_with_progress") private val goalsWithProgress: List<BonusGoal>,
    val rewards: List<BonusReward>
) {
    /**
     * Returns the first MAX_OFFERS_MISSED constraint, or null when constraints is null or nothing
     * matches.
     */
    val missed: ProgressGoal?
        get() = constraints?.find { it.type == "MAX_OFFERS_MISSED" }
    /**
     * goalsWithProgress is private, so callers see only the first DELIVERIES_COMPLETE goal, or
     * null if none exists.
     */
    val bonusGoal: BonusGoal?
        get() = goalsWithProgress.find { it.type == "DELIVERIES_COMPLETE" }
    /**
     * Returns the first FLAT reward's flatAmount. It falls back to 0 when no reward is FLAT; for
     * example, empty rewards gives 0.
     */
    val flatAmount: Int
        get() = rewards.find { it.type == "FLAT" }?.flatAmount ?: 0
}
