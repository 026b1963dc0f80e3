/*
 * Maps a JSON payload of future deliveries, keyed by id, and offers through Gson. Public getters
 * turn an absent or null field into an empty collection, so callers never see null. toString
 * renders both into a readable multi-line dump.
 */
package com.garvotia.driver.tasks.model

import com.google.gson.annotations.SerializedName

data class FutureTaskInfo(
        @SerializedName("deliveries")
        private val _deliveries: Map<String, Delivery>?,

        @SerializedName("offers")
        private val _offers: List<Offer>?
) {
    /**
     * A fresh empty map is created on each access while the backing field is null.
     */
    val deliveries: Map<String, Delivery>
        get() = _deliveries ?: HashMap()

    val offers: List<Offer>
        get() = _offers ?: ArrayList()

    override fun toString(): String {
        var dumpFutureTaskLoader = if (offers.isNotEmpty()) "Offers:\n" else "No offers available.\n"

        for (offerItem in offers) {
            dumpFutureTaskLoader += "  Offer id: ${offerItem.offerId}\n"
        }

        dumpFutureTaskLoader += if (deliveries.isNotEmpty()) "Deliveries:\n" else "No deliveries available"

        // Each delivery adds four lines: its id, pickup name, dropoff name and item count.
        for (deliveryItem in deliveries) {
            dumpFutureTaskLoader += "  Delivery ID: ${deliveryItem.value.id}\n"
            dumpFutureTaskLoader += "  - Pickup from: ${deliveryItem.value.pickup.name}\n"
            dumpFutureTaskLoader += "  - Dropoff at:  ${deliveryItem.value.dropoff.name}\n"
            dumpFutureTaskLoader += "  - Total items: ${deliveryItem.value.totalItems}\n"
        }
        return dumpFutureTaskLoader
    }
}
