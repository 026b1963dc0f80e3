/*
 * Maps one pay-period row between a cursor and ContentValues, covering earnings totals,
 * engaged-time figures and two nullable healthcare subsidy statuses. fromCursor and
 * toContentValues share one PayPeriods column set, reading the two statuses with getColumnNullable
 * and everything else with getColumn. The child collections and the bonus summary sit outside the
 * constructor and are filled by callers, not by either method. empty builds a seven-day
 * placeholder period holding seven zeroed PayDay children.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.PayPeriods.Columns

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
) : GHEntityOutput {
    /**
     * No separate id column is written; empty uses its id argument as startDate.
     */
    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.START_DATE, startDate)
        put(Columns.END_DATE, endDate)
        put(Columns.AMOUNT, amount)
        put(Columns.DELIVERY_QUOTE, deliveryQuote)
        put(Columns.DELIVERY_TIP, deliveryTip)
        put(Columns.DELIVERY_COUNT, deliveryCount)
        put(Columns.OFFER_COUNT, offerCount)
        put(Columns.TRUE_UP_AMOUNT, trueUpAmount)
        put(Columns.SCHEDULED_MINUTES, scheduledMinutes)
        put(Columns.ADJUSTED_AMOUNT, adjustedAmount)
        put(Columns.BONUS_AMOUNT, bonusAmount)
        put(Columns.ENGAGED_MINUTES, engagedMinutes)
        put(Columns.QUARTERLY_ENGAGED_MINUTES, quarterlyEngagedMinutes)
        put(Columns.WEEKLY_AVERAGE_ENGAGED_MINUTES, weeklyAverageEngagedMinutes)
        put(Columns.QUARTER_START, quarterStart)
        put(Columns.ENGAGED_HOURS, engagedHours)
        // A null status is still put, as a null value, so the key is present in the ContentValues
        // either way.
        put(Columns.HEALTHCARE_SUBSIDY_ELIBILITY_STATUS, subsidyElibiligyStatus)
        put(Columns.HEALTHCARE_SUBSIDY_PROOF_OF_INSURANCE_STATUS, subsidyProofOfInsuranceStatus)
    }


    /**
     * Body properties are excluded from equals, hashCode, toString and copy, so two periods with
     * equal columns compare equal whatever their children hold.
     */
    val payDays = mutableListOf<PayDay>()

    val incompleteBonuses = mutableListOf<IncompleteBonus>()

    val subsidyLevels = mutableListOf<HealthcareSubsidyLevel>()

    val bonusV2 = mutableListOf<Bonus>()

    /**
     * Reassignable, unlike the other fields; it starts at BonusSummary(0, 0) until a caller
     * replaces it.
     */
    var bonusSummary = BonusSummary(0, 0)

    companion object : GHEntityInput<PayPeriod> {
        override fun fromCursor(cursor: Cursor): PayPeriod {
            val mappedCursor = MappingCursor(cursor, "pay_periods")
            return PayPeriod(
                startDate = mappedCursor.getColumn(Columns.START_DATE),
                endDate = mappedCursor.getColumn(Columns.END_DATE),
                amount = mappedCursor.getColumn(Columns.AMOUNT),
                deliveryQuote = mappedCursor.getColumn(Columns.DELIVERY_QUOTE),
                deliveryTip = mappedCursor.getColumn(Columns.DELIVERY_TIP),
                deliveryCount = mappedCursor.getColumn(Columns.DELIVERY_COUNT),
                offerCount = mappedCursor.getColumn(Columns.OFFER_COUNT),
                trueUpAmount = mappedCursor.getColumn(Columns.TRUE_UP_AMOUNT),
                scheduledMinutes = mappedCursor.getColumn(Columns.SCHEDULED_MINUTES),
                adjustedAmount = mappedCursor.getColumn(Columns.ADJUSTED_AMOUNT),
                bonusAmount = mappedCursor.getColumn(Columns.BONUS_AMOUNT),
                engagedMinutes = mappedCursor.getColumn(Columns.ENGAGED_MINUTES),
                quarterlyEngagedMinutes = mappedCursor.getColumn(Columns.QUARTERLY_ENGAGED_MINUTES),
                weeklyAverageEngagedMinutes = mappedCursor.getColumn(Columns.WEEKLY_AVERAGE_ENGAGED_MINUTES),
                quarterStart = mappedCursor.getColumn(Columns.QUARTER_START),
                engagedHours = mappedCursor.getColumn(Columns.ENGAGED_HOURS),
                subsidyElibiligyStatus = mappedCursor.getColumnNullable(Columns.HEALTHCARE_SUBSIDY_ELIBILITY_STATUS),
                subsidyProofOfInsuranceStatus = mappedCursor.getColumnNullable(Columns.HEALTHCARE_SUBSIDY_PROOF_OF_INSURANCE_STATUS)
            )
        }

        // id becomes startDate, and endDate is id plus 7 × 86,400,000 = 604,800,000 ms, so id = 0
        // gives a period from 0 to 604,800,000. All totals are zero and both status strings are
        // null.
        fun empty(id: Long): PayPeriod {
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
            // Day i gets id + i × 86,400,000, so id = 0 yields 0, 86,400,000, …, 518,400,000, each
            // with payPeriodId = id. The product is a Long because toMillis returns Long.
            for (i in 0 until 7) {
                payPeriod.payDays.add(
                    PayDay.empty(
                        id + i * TimeUnit.DAYS.toMillis(1),
                        id
                    )
                )
            }
            // payDays now holds exactly seven entries; the other lists stay empty and bonusSummary
            // keeps its default.
            return payPeriod
        }
    }
}
