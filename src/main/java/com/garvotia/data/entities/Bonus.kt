/*
 * Converts a bonus record between this Kotlin object and Android's ContentValues and Cursor rows.
 * toContentValues writes every constructor field under a ProviderContract.Bonuses column key, and
 * the companion's fromCursor reads the same keys back through a MappingCursor given the name
 * "bonuses". Timing passes through BonusTimingConverter in both directions, so whatever store
 * writes, retrieve must accept. progress is computed on each read and is never stored.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.entities.converters.BonusTimingConverter
import com.garvotia.data.provider.ProviderContract.Bonuses.Columns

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
) : GHEntityOutput {
    /**
     * The column keys here must match the ones read in fromCursor, so adding or renaming a field
     * means changing both methods.
     */
    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.ID, id)
        // ContentValues has no overload for enums, so the Timing value is stored in whatever form
        // BonusTimingConverter.store produces.
        put(Columns.TIMING, BonusTimingConverter().store(timing))
        put(Columns.EFFECTIVE_DATE, effectiveDate)
        put(Columns.EXPIRY_DATE, expiryDate)
        put(Columns.REQUIRED_DELIVERIES, requiredDeliveries)
        put(Columns.COMPLETED_DELIVERIES, completedDeliveries)
        put(Columns.PROGRESS_TEXT, progressText)
        put(Columns.EARNED, earned)
        put(Columns.IN_PROGRESS, inProgress)
        put(Columns.LIMIT, limitCount)
        put(Columns.TIMES_EARNED, timesEarned)
        put(Columns.REWARD_TITLE, rewardTitle)
        put(Columns.TASK_TITLE, taskTitle)
        put(Columns.TIMING_TEXT, timingText)
        put(Columns.TERMS_TEXT, termsText)
        put(Columns.DURATION_TEXT, durationText)
        put(Columns.REPEATABILITY_TEXT, repeatabilityText)
        put(Columns.SIGNATURE, signature)
        // missedOrders is the only nullable field; a null value is put as a null column value
        // rather than being left out.
        put(Columns.MISSED_ORDERS, missedOrders)
        put(Columns.AMOUNT, amount)
        put(Columns.REWARD_IN_PENNIES, rewardInPennies)
        put(Columns.ORDINAL, ordinal)
        put(Columns.COMPLETED_TIME, completedTime)
        put(Columns.TIMEZONE, timezone)
    }

    companion object : GHEntityInput<Bonus> {
        override fun fromCursor(cursor: Cursor): Bonus {
            // The cursor is wrapped each time, and every column below is read from the cursor's
            // current row.
            val mappedCursor = MappingCursor(cursor, "bonuses")
            // The timing from retrieve is forced non-null with !!, so a TIMING value the converter
            // cannot map throws NullPointerException. missedOrders is the only field read with
            // getColumnNullable; all others go through getColumn.
            return Bonus(
                id = mappedCursor.getColumn(Columns.ID),
                timing = BonusTimingConverter().retrieve(mappedCursor.getColumn(Columns.TIMING))!!,
                effectiveDate = mappedCursor.getColumn(Columns.EFFECTIVE_DATE),
                expiryDate = mappedCursor.getColumn(Columns.EXPIRY_DATE),
                requiredDeliveries = mappedCursor.getColumn(Columns.REQUIRED_DELIVERIES),
                completedDeliveries = mappedCursor.getColumn(Columns.COMPLETED_DELIVERIES),
                progressText = mappedCursor.getColumn(Columns.PROGRESS_TEXT),
                earned = mappedCursor.getColumn(Columns.EARNED),
                inProgress = mappedCursor.getColumn(Columns.IN_PROGRESS),
                limitCount = mappedCursor.getColumn(Columns.LIMIT),
                timesEarned = mappedCursor.getColumn(Columns.TIMES_EARNED),
                rewardTitle = mappedCursor.getColumn(Columns.REWARD_TITLE),
                taskTitle = mappedCursor.getColumn(Columns.TASK_TITLE),
                timingText = mappedCursor.getColumn(Columns.TIMING_TEXT),
                termsText = mappedCursor.getColumn(Columns.TERMS_TEXT),
                durationText = mappedCursor.getColumn(Columns.DURATION_TEXT),
                repeatabilityText = mappedCursor.getColumn(Columns.REPEATABILITY_TEXT),
                signature = mappedCursor.getColumn(Columns.SIGNATURE),
                missedOrders = mappedCursor.getColumnNullable(Columns.MISSED_ORDERS),
                amount = mappedCursor.getColumn(Columns.AMOUNT),
                rewardInPennies = mappedCursor.getColumn(Columns.REWARD_IN_PENNIES),
                ordinal = mappedCursor.getColumn(Columns.ORDINAL),
                completedTime = mappedCursor.getColumn(Columns.COMPLETED_TIME),
                timezone = mappedCursor.getColumn(Columns.TIMEZONE)
            )
        }
    }

    /**
     * The three states are stored through BonusTimingConverter, not written directly.
     */
    enum class Timing {
        Upcoming,
        Active,
        Past
    }

    /**
     * Gives a truncated percentage, for example 3 of 4 deliveries gives 75.0 and so 75. Nothing
     * clamps the result, so 5 of 4 gives 125. With requiredDeliveries 0 the Double division yields
     * Infinity, which toInt turns into Int.MAX_VALUE, or NaN when both counts are 0, which becomes
     * 0.
     */
    val progress: Int get() = ((completedDeliveries.toDouble() / requiredDeliveries) * 100).toInt()
}
