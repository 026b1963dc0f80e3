/*
 * Maps one region boundary row between a ContentValues record for writing and a Cursor row for
 * reading, using the column names from the provider contract. toContentValues and fromCursor cover
 * the same five columns, so a value written by one comes back through the other; market hours is
 * the only column read as nullable.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.RegionBoundaries.Columns

data class RegionBoundary(
    val id: Long,
    val boundaries: String,
    val driverId: String,
    val regionIsActive: Boolean = true,
    val marketHours: String?
) : GHEntityOutput {
    /**
     * Every field is put, including a null marketHours, so an insert or update sets all five
     * columns.
     */
    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.ID, id)
        put(Columns.BOUNDARIES, boundaries)
        put(Columns.DRIVER_ID, driverId)
        put(Columns.REGION_IS_ACTIVE, regionIsActive)
        put(Columns.MARKET_HOURS, marketHours)
    }

    companion object : GHEntityInput<RegionBoundary> {
        override fun fromCursor(cursor: Cursor): RegionBoundary {
            val mappedCursor = MappingCursor(cursor, "region_boundaries")
            return RegionBoundary(
                id = mappedCursor.getColumn(Columns.ID),
                boundaries = mappedCursor.getColumn(Columns.BOUNDARIES),
                driverId = mappedCursor.getColumn(Columns.DRIVER_ID),
                regionIsActive = mappedCursor.getColumn(Columns.REGION_IS_ACTIVE),
                marketHours = mappedCursor.getColumnNullable(Columns.MARKET_HOURS)
            )
        }
    }
}
