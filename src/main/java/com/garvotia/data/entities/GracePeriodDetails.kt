package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.GracePeriodDetails.Columns

/**
 * The place-and-pay grace period of the driver's region: days allowed before a card is required,
 * and when that requirement starts.
 */
data class GracePeriodDetails(
    val regionId: String,
    val gracePeriodDays: Int?,
    val requiredStartDate: Long?,
    val pnpIsEnabled: Boolean?
) : GHEntityOutput {

    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.REGION_ID, regionId)
        put(Columns.GRACE_PERIOD_DAYS, gracePeriodDays)
        put(Columns.REQUIRED_START_DATE, requiredStartDate)
        put(Columns.PNP_IS_ENABLED, pnpIsEnabled)
    }

    companion object : GHEntityInput<GracePeriodDetails> {
        override fun fromCursor(cursor: Cursor): GracePeriodDetails {
            val mappedCursor = MappingCursor(cursor, "grace_period_details")
            return GracePeriodDetails(
                mappedCursor.getColumn(Columns.REGION_ID),
                mappedCursor.getColumnNullable(Columns.GRACE_PERIOD_DAYS),
                mappedCursor.getColumnNullable(Columns.REQUIRED_START_DATE),
                mappedCursor.getColumnNullable(Columns.PNP_IS_ENABLED)
            )
        }
    }
}
