package com.garvotia.services.domain.unavailableItem

import android.content.Context
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.entities.UnavailableItem
import com.garvotia.services.domain.BaseWorkerService
import kotlinx.coroutines.runBlocking

class UnavailableItemService(
    context: Context,
    private val deliveryRepo: IDeliveryRepository
) : BaseWorkerService(context), IUnavailableItemService {

    override suspend fun deleteUnavailableItemByDeliveryId(deliveryId: String) {
        deliveryRepo.deleteUnavailableItemsByDeliveryId(deliveryId)
    }

    /**
     * For the Java callers: blocks the calling thread until the items are deleted.
     */
    fun deleteUnavailableItemByDeliveryId(context: Context, deliveryId: String) = runBlocking {
        deleteUnavailableItemByDeliveryId(deliveryId)
    }

    override suspend fun fetchUnavailableItemsByDeliveryId(id: String): MutableList<UnavailableItem>? {
        // Copies into a new list, so callers can change the result freely. This never returns null
        // despite the nullable type.
        return deliveryRepo.fetchUnavailableItemsByDeliveryId(id).toMutableList()
    }

    suspend fun getUnavailableItemIdsForOrder(deliveryId: String): List<Long> =
        deliveryRepo.fetchUnavailableItemsByDeliveryId(deliveryId).map { it.id }

    /**
     * The texts sent to the diner for the order: one for each unavailable item whose text went out.
     */
    suspend fun countNumberOfSmsSentToDinerForOrder(context: Context, deliveryId: String): Int =
        deliveryRepo.fetchUnavailableItemsByDeliveryId(deliveryId).count { it.hasSentEvent }

    override suspend fun insertUnavailableItem(unavailableItem: UnavailableItem) {
        deliveryRepo.insert(unavailableItem)
    }
}
