/*
 * Gson model of one entry in the courier's item order list. Every field is nullable, so callers
 * must handle any of them being absent.
 */
package com.garvotia.api.driverCard.models.response

import com.google.gson.annotations.SerializedName

data class CourierItemOrder (
    val items: List<String>?,

    @SerializedName("shipping_service")
    val shippingService: String?,

    @SerializedName("shipping_status")
    val shippingStatus: String?,

    @SerializedName("order_date")
    val orderDate: String?,

    @SerializedName("shipped_date")
    val shippedDate: String?,

    @SerializedName("tracking_id")
    val trackingId: String?
)
