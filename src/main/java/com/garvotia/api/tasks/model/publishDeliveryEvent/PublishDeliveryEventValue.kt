/*
 * Payload of a delivery event. Every field, lat and lng included, is a string, and courier_id,
 * delivery_id and task_type are snake_case keys.
 */
package com.garvotia.api.tasks.model.publishDeliveryEvent

import com.google.gson.annotations.SerializedName

data class PublishDeliveryEventValue(
    @SerializedName("courier_id") val courierId: String,
    @SerializedName("delivery_id") val deliveryId: String,
    @SerializedName("task_type") val taskType: String,
    val reason: String,
    val lat: String,
    val lng: String
)
