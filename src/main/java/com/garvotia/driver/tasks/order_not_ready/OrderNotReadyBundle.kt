/*
 * Builds the argument Bundle for the order-not-ready screens, holding a delivery id and an offer
 * id under the two key constants.
 */
package com.garvotia.driver.tasks.order_not_ready

import android.os.Bundle

class OrderNotReadyBundle {

    companion object {
        const val KEY_DELIVERY_ID = "delivery_id"
        const val KEY_OFFER_ID = "offer_id"

        @JvmStatic
        fun getArguments(deliveryId: String, offerId: String): Bundle {
            return Bundle().apply {
                putString(KEY_DELIVERY_ID, deliveryId)
                putString(KEY_OFFER_ID, offerId)
            }
        }
    }
}
