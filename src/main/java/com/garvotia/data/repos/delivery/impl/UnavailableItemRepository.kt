package com.garvotia.data.repos.delivery.impl

import android.content.Context

import com.garvotia.data.entities.UnavailableItem
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.impl.BaseRepository
import com.garvotia.data.repos.delivery.IUnavailableItemRepository

/**
 * Rows are keyed by a Long id; the delivery lookups below filter on the delivery_id column
 * instead.
 */
object UnavailableItemRepository : BaseRepository<UnavailableItem, Long>(
    ProviderContract.UnavailableItems,
    UnavailableItem
), IUnavailableItemRepository {

    /**
     * Delete all UnavailableItems local to the Content Provider that correspond to the provided
     * [deliveryId].
     *
     * @param context: Android [Context]
     * @param deliveryId Derived id of [Delivery] to delete unavailable items for
     * @return number of rows impacted
     */
    override fun deleteUnavailableItemsByDeliveryId(context: Context, deliveryId: String): Int {
        // The id is bound as a selection argument, so it is matched as a value and never spliced
        // into the SQL text.
        val selection = "delivery_id = ?"
        return context.contentResolver.delete(ProviderContract.UnavailableItems.CONTENT_URI, selection, arrayOf(deliveryId))
    }

    /**
     * Fetch all UnavailableItems from the Content Provider that correspond to the provided [deliveryId].
     *
     * @param context: Android [Context]
     * @param deliveryId Derived id of [Delivery] to fetch unavailable items for
     * @return List of [UnavailableItem] objects
     */
    override fun fetchUnavailableItemsByDeliveryId(context: Context, deliveryId: String): List<UnavailableItem> {
        val cursor = context.contentResolver.query(
            ProviderContract.UnavailableItems.CONTENT_URI, null, "delivery_id = ?", arrayOf(deliveryId), null)
        val results = mutableListOf<UnavailableItem>()
        // A null cursor from the resolver gives an empty list, not an error.
        cursor?.apply {
            while (moveToNext()) {
                results.add(UnavailableItem.fromCursor(this))
            }
        }
        cursor?.close()
        return results
    }
}
