/*
 * Maps one pay-day row between a database cursor and ContentValues. fromCursor reads the twelve
 * constructor fields by their PayDays column names through a MappingCursor, and toContentValues
 * writes the same twelve back, so a new column must be added to both. The offers list is not
 * touched by either method; callers fill it after construction.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.PayDays.Columns

data class PayDay(
    val id: Long,
    val payPeriodId: Long,
    val amount: Int,
    val deliveryQuote: Int,
    val deliveryTip: Int,
    val deliveryCount: Int,
    val offerCount: Int,
    val trueUpAmount: Int,
    val scheduledMinutes: Int,
    val adjustedAmount: Int,
    val acceptanceRate: Int,
    val bonusAmount: Int
) : GHEntityOutput {
    /**
     * Writes every constructor field, including id; offers is left out.
     */
    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.ID, id)
        put(Columns.PAY_PERIOD_ID, payPeriodId)
        put(Columns.AMOUNT, amount)
        put(Columns.DELIVERY_QUOTE, deliveryQuote)
        put(Columns.DELIVERY_TIP, deliveryTip)
        put(Columns.DELIVERY_COUNT, deliveryCount)
        put(Columns.OFFER_COUNT, offerCount)
        put(Columns.TRUE_UP_AMOUNT, trueUpAmount)
        put(Columns.SCHEDULED_MINUTES, scheduledMinutes)
        put(Columns.ADJUSTED_AMOUNT, adjustedAmount)
        put(Columns.ACCEPTANCE_RATE, acceptanceRate)
        put(Columns.BONUS_AMOUNT, bonusAmount)
    }


    /**
     * Declared in the body, so it is excluded from the data class's equals, hashCode, toString and
     * copy, and a copy starts with an empty list.
     */
    val offers = mutableListOf<PayOffer>()

    companion object : GHEntityInput<PayDay> {
        override fun fromCursor(cursor: Cursor): PayDay {
            // getColumn's return type is inferred from each named parameter: Long for the two ids,
            // Int for the rest.
            val mappedCursor = MappingCursor(cursor, "pay_days")
            return PayDay(
                id = mappedCursor.getColumn(Columns.ID),
                payPeriodId = mappedCursor.getColumn(Columns.PAY_PERIOD_ID),
                amount = mappedCursor.getColumn(Columns.AMOUNT),
                deliveryQuote = mappedCursor.getColumn(Columns.DELIVERY_QUOTE),
                deliveryTip = mappedCursor.getColumn(Columns.DELIVERY_TIP),
                deliveryCount = mappedCursor.getColumn(Columns.DELIVERY_COUNT),
                offerCount = mappedCursor.getColumn(Columns.OFFER_COUNT),
                trueUpAmount = mappedCursor.getColumn(Columns.TRUE_UP_AMOUNT),
                scheduledMinutes = mappedCursor.getColumn(Columns.SCHEDULED_MINUTES),
                adjustedAmount = mappedCursor.getColumn(Columns.ADJUSTED_AMOUNT),
                acceptanceRate = mappedCursor.getColumn(Columns.ACCEPTANCE_RATE),
                bonusAmount = mappedCursor.getColumn(Columns.BONUS_AMOUNT)
            )
        }

        // Every amount, count and rate is zero; PayPeriod.empty calls this with a per-day id and
        // the period's id as payPeriodId.
        fun empty(id: Long, payPeriodId: Long) =
            PayDay(id, payPeriodId, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
    }
}
