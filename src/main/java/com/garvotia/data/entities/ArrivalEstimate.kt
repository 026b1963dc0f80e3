package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.ArrivalEstimates.Columns

/**
 * The earliest pickup and drop-off arrival times estimated for one delivery; a negative time
 * means no estimate.
 */
data class ArrivalEstimate(
    val deliveryId: String,
    val minPickupArrivalTime: Long,
    val minDropOffArrivalTime: Long,
    val leavingAt: Long,
    val deliveredAt: Long
) : GHEntityOutput {

    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.DELIVERY_ID, deliveryId)
        put(Columns.MIN_PICKUP_ARRIVAL_TIME, minPickupArrivalTime)
        put(Columns.MIN_DROP_OFF_ARRIVAL_TIME, minDropOffArrivalTime)
        put(Columns.LEAVING_AT, leavingAt)
        put(Columns.DELIVERED_AT, deliveredAt)
    }

    companion object : GHEntityInput<ArrivalEstimate> {
        override fun fromCursor(cursor: Cursor): ArrivalEstimate {
            val mappedCursor = MappingCursor(cursor, "arrival_estimates")
            return ArrivalEstimate(
                mappedCursor.getColumn(Columns.DELIVERY_ID),
                mappedCursor.getColumn(Columns.MIN_PICKUP_ARRIVAL_TIME),
                mappedCursor.getColumn(Columns.MIN_DROP_OFF_ARRIVAL_TIME),
                mappedCursor.getColumn(Columns.LEAVING_AT),
                mappedCursor.getColumn(Columns.DELIVERED_AT)
            )
        }
    }
}
