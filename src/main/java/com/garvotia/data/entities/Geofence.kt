/*
 * Maps a stored geofence between ContentValues and a Cursor row. toContentValues writes the id,
 * creation timestamp, radius and dwell time under the Columns keys. fromCursor reads the same four
 * keys through a MappingCursor tagged "geofences", with each getColumn result type inferred from
 * its constructor parameter.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.Geofences.Columns

data class Geofence(
        val id: String,
        val createTimestamp: Long,
        val radius: Float,
        val dwellTime: Int
) : GHEntityOutput {
    /**
     * Each value takes the ContentValues.put overload for its Kotlin type: String, Long, Float and
     * Int.
     */
    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.ID, id)
        put(Columns.CREATE_TIMESTAMP, createTimestamp)
        put(Columns.RADIUS, radius)
        put(Columns.DWELL_TIME, dwellTime)
    }

    companion object : GHEntityInput<Geofence> {
        override fun fromCursor(cursor: Cursor): Geofence {
            val mappedCursor = MappingCursor(cursor, "geofences")
            return Geofence(
                id = mappedCursor.getColumn(Columns.ID),
                createTimestamp = mappedCursor.getColumn(Columns.CREATE_TIMESTAMP),
                radius = mappedCursor.getColumn(Columns.RADIUS),
                dwellTime = mappedCursor.getColumn(Columns.DWELL_TIME)
            )
        }
    }
}
