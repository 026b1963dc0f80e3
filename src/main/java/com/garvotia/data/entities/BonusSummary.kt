/*
 * Holds two bonus counts and converts them to and from provider rows. toContentValues writes both
 * counts under BonusSummaries column keys, and fromCursor reads them back through a MappingCursor
 * given the name "bonus_summaries".
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.BonusSummaries.Columns

data class BonusSummary(
    val upcomingBonuses: Int,
    val earnedBonuses: Int
) : GHEntityOutput {
    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.UPCOMING_BONUSES, upcomingBonuses)
        put(Columns.EARNED_BONUSES, earnedBonuses)
    }

    companion object : GHEntityInput<BonusSummary> {
        override fun fromCursor(cursor: Cursor): BonusSummary {
            // This follows the same pattern as Bonus.fromCursor, but both fields are non-null Ints
            // read with getColumn.
            val mappedCursor = MappingCursor(cursor, "bonus_summaries")
            return BonusSummary(
                upcomingBonuses = mappedCursor.getColumn(Columns.UPCOMING_BONUSES),
                earnedBonuses = mappedCursor.getColumn(Columns.EARNED_BONUSES)
            )
        }
    }
}
