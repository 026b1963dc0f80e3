/*
 * Suspends while fetching the delivery's unavailable items, then flags the view model's
 * unavailable-item text as sent if any item has sent its event. A null or empty result leaves the
 * flag unchanged.
 */
package com.garvotia.driver.tasks

import android.content.Context

suspend fun markUnavailableItemTextSent(context: Context, fragment: PlaceOrderFragment) {
    fragment.unavailableItemService.fetchUnavailableItemsByDeliveryId(
        context,
        fragment.deliveryId
    )?.apply {
        if (any { unavailableItem -> unavailableItem.hasSentEvent }) {
            fragment.viewModel?.setUnavailableItemTextSent(true)
        }
    }
}
