/*
 * Maps a reward goal tied to an offer, with its delivery counts, dates and earned flag, between
 * ContentValues and a Cursor row. toContentValues writes all thirteen fields. fromCursor reads
 * them through a MappingCursor tagged "goals_with_progress", using getColumnNullable for the six
 * nullable fields and getColumn for the rest. Both methods must name the same keys, or a field is
 * lost on a round trip.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.GoalsWithProgress.Columns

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
) : GHEntityOutput {
    /**
     * Nullable Long and Int values use the boxed put overloads, so a null is stored as a null
     * value rather than as zero.
     */
    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.ID, id)
        put(Columns.OFFER_ID, offerId)
        put(Columns.TYPE, type)
        put(Columns.COMPLETED_TIME, completedTime)
        put(Columns.REWARD_TYPE, rewardType)
        // The property is amount, but the column key is REWARD_AMOUNT, and fromCursor reads the
        // same key.
        put(Columns.REWARD_AMOUNT, amount)
        put(Columns.DELIVERIES_REQUIRED, deliveriesRequired)
        put(Columns.DELIVERIES_COMPLETED, deliveriesCompleted)
        put(Columns.EFFECTIVE_DATE, effectiveDate)
        put(Columns.EXPIRY_DATE, expiryDate)
        // SQLiteDatabase binds a Boolean value as 1 or 0 when it inserts it.
        put(Columns.EARNED, earned)
        put(Columns.TITLE, title)
        put(Columns.LIMIT, limit)
    }

    companion object : GHEntityInput<GoalWithProgress> {
        override fun fromCursor(cursor: Cursor): GoalWithProgress {
            val mappedCursor = MappingCursor(cursor, "goals_with_progress")
            return GoalWithProgress(
                id = mappedCursor.getColumn(Columns.ID),
                offerId = mappedCursor.getColumn(Columns.OFFER_ID),
                type = mappedCursor.getColumn(Columns.TYPE),
                completedTime = mappedCursor.getColumnNullable(Columns.COMPLETED_TIME),
                rewardType = mappedCursor.getColumn(Columns.REWARD_TYPE),
                amount = mappedCursor.getColumn(Columns.REWARD_AMOUNT),
                deliveriesRequired = mappedCursor.getColumnNullable(Columns.DELIVERIES_REQUIRED),
                deliveriesCompleted = mappedCursor.getColumnNullable(Columns.DELIVERIES_COMPLETED),
                effectiveDate = mappedCursor.getColumnNullable(Columns.EFFECTIVE_DATE),
                expiryDate = mappedCursor.getColumnNullable(Columns.EXPIRY_DATE),
                earned = mappedCursor.getColumn(Columns.EARNED),
                title = mappedCursor.getColumn(Columns.TITLE),
                limit = mappedCursor.getColumnNullable(Columns.LIMIT)
            )
        }
    }
}
