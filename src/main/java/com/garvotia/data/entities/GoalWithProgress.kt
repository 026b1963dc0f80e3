package com.garvotia.data.entities

/**
 * The nullable counts, dates and limit need null checks before any arithmetic or comparison.
 */
data class GoalWithProgress(
        val id: String,
        val offerId: String,
        val type: String,
        val completedTime: Long?,
        val rewardType: String,
        val amount: Int,
        val deliveriesRequired: Int?,
        val deliveriesCompleted: Int?,
        val effectiveDate: Long?,
        val expiryDate: Long?,
        val earned: Boolean,
        val title: String,
        val limit: Int?
)
