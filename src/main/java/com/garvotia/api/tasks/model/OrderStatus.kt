/*
 * Maps numeric order status codes to named constants, each with an id and a desc text equal to its
 * name. The companion fills an id-to-constant HashMap once when the class initialises, and
 * valueOf(id) looks codes up there, returning null for unknown ids.
 */
package com.garvotia.api.tasks.model

enum class OrderStatus(var id: Int, var desc: String) {
    Unconfirmed(2, "Unconfirmed"), Confirmed(12, "Confirmed"), Failed(14, "Failed"),
    Cancelled(15, "Cancelled"), OutForDelivery(22, "OutForDelivery"), ManagedFoodIsReady(24, "ManagedFoodIsReady"),
    PickedUp(25, "PickedUp"), Delivered(26, "Delivered"), PickedUpInProgress(99, "PickedUpInProgress"),
    DeliveredInProgress(100, "DeliveredInProgress");

    companion object {
        private val map: MutableMap<Int, OrderStatus> = HashMap()

        init {
            for (orderStatus in values()) {
                map[orderStatus.id] = orderStatus
            }
        }

        fun valueOf(id: Int) = map[id]
    }
}
