/*
 * Identifies a task by its type and the delivery and offer it refers to, read from JSON by Gson.
 */
package com.garvotia.api.tasks.model.response.nested

import com.google.gson.annotations.SerializedName

data class Task(
    @SerializedName("task_type") val type: String,
    @SerializedName("delivery_id") val deliveryId: String,
    @SerializedName("offer_id") val offerId: String
)
