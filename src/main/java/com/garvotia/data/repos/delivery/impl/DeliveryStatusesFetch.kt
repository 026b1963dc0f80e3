/*
 * Fetches statuses for the owner's delivery ids on the calling thread, then posts them through the
 * owner's handler.
 */
package com.garvotia.data.repos.delivery.impl

internal class DeliveryStatusesFetch(private val owner: DeliveryStatusObserver) : (() -> Unit) {
    override fun invoke() {
        val statuses = DeliveryRepository.fetchDeliveryStatuses(owner.context, owner.deliveryIds)
        owner.handler.post { owner.observer.onChanged(statuses) }
    }
}
