package com.garvotia.data.entities

data class Bonus(
    val id: String,
    val timing: Timing,
    val effectiveDate: Long,
    val expiryDate: Long,
    val requiredDeliveries: Int,
    val completedDeliveries: Int,
    val progressText: String,
    val earned: Boolean,
    val inProgress: Boolean,
    val limitCount: Int,
    val timesEarned: Int,
    val rewardTitle: String,
    val taskTitle: String,
    val timingText: String,
    val termsText: String,
    val durationText: String,
    val repeatabilityText: String,
    val signature: String,
    val missedOrders: String?,
    val amount: Double,
    val rewardInPennies: Double,
    val ordinal: Int,
    val completedTime: Long,
    val timezone: String,
) {
    enum class Timing {
        Upcoming,
        Active,
        Past
    }

    /**
     * Truncates toward zero, e.g. 2 of 3 gives 66. Not capped at 100; zero requiredDeliveries
     * yields Int.MAX_VALUE, or 0 when completedDeliveries is also 0.
     */
    val progress: Int get() = ((completedDeliveries.toDouble() / requiredDeliveries) * 100).toInt()
}
