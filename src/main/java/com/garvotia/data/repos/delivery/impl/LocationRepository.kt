/*
 * Adds location queries on top of the base repository, working directly through the content
 * resolver. One query removes all future locations and the other loads every location attached to
 * one delivery.
 */
package com.garvotia.data.repos.delivery.impl

import android.content.Context
import com.garvotia.data.entities.Location
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.impl.BaseRepository
import com.garvotia.data.repos.delivery.ILocationRepository

object LocationRepository: BaseRepository<Location, Long>(ProviderContract.Locations, Location.Companion), ILocationRepository {

    override fun deleteFutures(context: Context) {
        // Deletes every location flagged as future across all deliveries, not just those of one
        // delivery.
        val selection = "is_future = 1"
        context.contentResolver.delete(ProviderContract.Locations.CONTENT_URI, selection, null)
    }

    override fun fetchForDelivery(context: Context, deliveryId: String): List<Location> {
        val results = mutableListOf<Location>()
        // The delivery id is bound as a selection argument, not spliced into the SQL text.
        val cursor = context.contentResolver.query(
            ProviderContract.Locations.CONTENT_URI,
            ProviderContract.Locations.TABLE_PROJECTION,
            "delivery_id = ?",
            arrayOf(deliveryId),
            null
        )
        cursor.use {
            // The null check turns a query that returned no cursor into an empty list.
            while (it != null && !it.isAfterLast && it.moveToNext()) {
                results.add(Location.fromCursor(it))
            }
        }
        return results
    }

}
