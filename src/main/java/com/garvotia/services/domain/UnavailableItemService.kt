/*
 * Wraps the unavailable item repository with delete, fetch, insert and update calls, each taking a
 * Context to pass through. The fetch, insert and update calls turn an IOException into a fallback
 * result, null or 0. The three delete calls let every exception reach the caller.
 */
package com.garvotia.services.domain

import android.content.Context
import android.net.Uri
import com.garvotia.data.entities.UnavailableItem
import com.garvotia.data.repos.delivery.IUnavailableItemRepository
import java.io.IOException

class UnavailableItemService(
    context: Context,
    private val unavailableItemRepository: IUnavailableItemRepository) : BaseWorkerService(context) {

    fun deleteAllUnavailableItems(applicationContext: Context) : Int {
        return unavailableItemRepository.purge(applicationContext)
    }

    fun deleteUnavailableItem(context: Context, unavailableItemId: Long): Int {
        return unavailableItemRepository.delete(context, unavailableItemId)
    }

    fun deleteUnavailableItemByDeliveryId(context: Context, deliveryId: String) : Int {
        return unavailableItemRepository.deleteUnavailableItemsByDeliveryId(context, deliveryId)
    }

    /**
     * A null result can come from a caught IOException or from the repository itself, so callers
     * cannot tell the two apart.
     */
    fun fetchUnavailableItemsByDeliveryId(context: Context, id: String): List<UnavailableItem>? {
        return try {
            unavailableItemRepository.fetchUnavailableItemsByDeliveryId(context, id)
        } catch (e: IOException) { null }
    }

    fun insertUnavailableItem(context: Context, unavailableItem: UnavailableItem): Uri? {
        return try {
            // The inner return leaves the function directly, giving the same result as returning
            // the try expression.
            return unavailableItemRepository.insert(context, unavailableItem)
        } catch (e: IOException) { null }
    }

    fun updateUnavailableItem(context: Context, unavailableItem: UnavailableItem): Int {
        return try {
            // The item's id selects the row, and every field from toContentValues is written to
            // it. An IOException yields 0 instead of propagating.
            unavailableItemRepository.update(context, unavailableItem.id, unavailableItem.toContentValues())
        } catch (e: IOException) { 0 }
    }
}
