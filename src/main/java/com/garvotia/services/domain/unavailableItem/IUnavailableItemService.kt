/*
 * Suspending operations that delete, fetch and insert unavailable items by delivery ID; the fetch
 * result may be null.
 */
package com.garvotia.services.domain.unavailableItem

import com.garvotia.data.entities.UnavailableItem

interface IUnavailableItemService {

    suspend fun deleteUnavailableItemByDeliveryId(deliveryId: String)

    suspend fun fetchUnavailableItemsByDeliveryId(id: String): MutableList<UnavailableItem>?

    suspend fun insertUnavailableItem(unavailableItem: UnavailableItem)
}
