package com.garvotia.data.entities

import java.util.concurrent.TimeUnit

data class PayPeriod(
    val startDate: Long,
    val endDate: Long,
    val amount: Int,
    val deliveryQuote: Int,
    val deliveryTip: Int,
    val deliveryCount: Int,
    val offerCount: Int,
    val trueUpAmount: Int,
    val scheduledMinutes: Int,
    val adjustedAmount: Int,
    val bonusAmount: Int,
    // Engaged hours
    val engagedMinutes: Int,
    val quarterlyEngagedMinutes: Int,
    val weeklyAverageEngagedMinutes: Int,
    val quarterStart: Long,
    val engagedHours: Int,
    // Healthcare benefit eligibility
    val subsidyElibiligyStatus: String?,
    val subsidyProofOfInsuranceStatus: String?
) {

    /**
     * These lists sit outside the constructor, so equals, hashCode and copy ignore them and a copy
     * gets empty ones.
     */
    val payDays = mutableListOf<PayDay>()

    val incompleteBonuses = mutableListOf<IncompleteBonus>()

    val subsidyLevels = mutableListOf<HealthcareSubsidyLevel>()

    val bonusV2 = mutableListOf<Bonus>()

    var bonusSummary = BonusSummary(0, 0)

    companion object {
        fun empty(id: Long): PayPeriod {
            // The id doubles as startDate; endDate falls seven days later in milliseconds.
            val payPeriod = PayPeriod(
                id,
                id + TimeUnit.DAYS.toMillis(7),
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                null,
                null
            )
            // Day ids are millisecond offsets from the period start, e.g. day 6 is id + 518400000,
            // each pointing back through payPeriodId.
            for (i in 0 until 7) {
                payPeriod.payDays.add(
                    PayDay.empty(
                        id + i * TimeUnit.DAYS.toMillis(1),
                        id
                    )
                )
            }
            return payPeriod
        }
    }
}
