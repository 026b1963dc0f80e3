/*
 * Keeps an in-memory snapshot of the future-task deliveries and answers lookups by delivery id
 * against it. The constructor subscribes to the repository once. Both the first fetch result and
 * every later change notification replace the whole list. Until the first fetch arrives, and after
 * a failed fetch, the list is empty, so every lookup finds nothing.
 */
package com.garvotia.driver.tasks.future

import com.garvotia.data.callbackwrapper.IRepositoryCallback
import com.garvotia.data.callbackwrapper.delivery.IDeliveryCallbackRepository
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.DeliveryItem
import com.garvotia.data.entities.Location
import com.garvotia.data.repos.base.EntitiesObserver
import com.garvotia.data.repos.base.ObservedEntities

class FutureTasksCache(
    deliveryRepo : IDeliveryCallbackRepository
) {
    private var deliveries : List<Delivery> = listOf()

    val changeListener = object : EntitiesObserver<Delivery> {
        override fun onEntitiesChanged(entities: List<Delivery>) {
            deliveries = entities
        }
    }

    init {
        deliveryRepo.observeFutureTasks(changeListener, object: IRepositoryCallback<ObservedEntities<Delivery>> {
            override fun onFetched(entity: ObservedEntities<Delivery>) {
                deliveries = entity.entities
            }

            override fun onFetchFailure() {}
        })
    }

    fun getDelivery(deliveryId : String) = deliveries.find { it.id == deliveryId }

    /**
     * Returns a new list holding the matched delivery's items, so callers can change it without
     * touching the cached delivery. It is empty when no delivery has this id or the delivery has
     * no item list.
     */
    fun getDeliveryItems(deliveryId: String) : ArrayList<DeliveryItem> {
        val items : ArrayList<DeliveryItem> = ArrayList()
        deliveries.find { it.id == deliveryId }
            ?.items
            ?.let {
                items.addAll(it)
            }
        return items
    }

    fun getDropoffLocation(deliveryId: String) : Location? = deliveries.find { it.id == deliveryId }?.dropoff

    fun getPickupLocation(deliveryId: String) : Location? = deliveries.find { it.id == deliveryId }?.pickup
}
