/*
 * One delivery event: a type string, its value payload, and emitted_time text.
 */
package com.garvotia.api.tasks.model.publishDeliveryEvent

import com.google.gson.annotations.SerializedName

data class PublishDeliveryEvent(
    val type: String,
    val value: PublishDeliveryEventValue,
    @SerializedName("emitted_time") val emittedTime: String
)
