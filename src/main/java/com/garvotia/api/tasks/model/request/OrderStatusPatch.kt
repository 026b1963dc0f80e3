/*
 * Status update body; deliveryId goes out under the JSON key orderId, not deliveryId.
 */
package com.garvotia.api.tasks.model.request

import com.google.gson.annotations.SerializedName
import com.garvotia.api.tasks.model.OrderStatus

data class OrderStatusPatch(
    @SerializedName("orderId")
    val deliveryId: String,
    @SerializedName("currentStatus")
    val currentStatus: OrderStatus
)
