/*
 * Maps one geofence arrival record between a provider row and ContentValues. toContentValues
 * writes the three fields under the Arrivals column names, and the companion's fromCursor reads
 * them back through a MappingCursor labelled "arrivals". Both directions must use the same Columns
 * keys for a row to round-trip.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.Arrivals.Columns

data class Arrival(
    val geofenceId: String,
    val enterTimestamp: Long,
    val dwellTimestamp: Long
) : GHEntityOutput {
    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.GEOFENCE_ID, geofenceId)
        put(Columns.ENTER_TIMESTAMP, enterTimestamp)
        put(Columns.DWELL_TIMESTAMP, dwellTimestamp)
    }

    companion object : GHEntityInput<Arrival> {
        override fun fromCursor(cursor: Cursor): Arrival {
            // Wraps the raw cursor so that each field is fetched by column name with getColumn,
            // whose type follows the field it fills.
            val mappedCursor = MappingCursor(cursor, "arrivals")
            return Arrival(
                geofenceId = mappedCursor.getColumn(Columns.GEOFENCE_ID),
                enterTimestamp = mappedCursor.getColumn(Columns.ENTER_TIMESTAMP),
                dwellTimestamp = mappedCursor.getColumn(Columns.DWELL_TIMESTAMP)
            )
        }
    }

    override fun toString(): String =
        "Arrival(geofenceId=$geofenceId, enterTimestamp=$enterTimestamp, dwellTimestamp=$dwellTimestamp)"
}
