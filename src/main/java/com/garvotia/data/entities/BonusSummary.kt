package com.garvotia.data.entities

/**
 * Holds two plain counts; nothing here checks they are non-negative.
 */
data class BonusSummary(
    val upcomingBonuses: Int,
    val earnedBonuses: Int
)
