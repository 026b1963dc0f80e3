/*
 * Wraps a list of delivery events, serialized under the event_types key.
 */
package com.garvotia.api.tasks.model.publishDeliveryEvent

import com.google.gson.annotations.SerializedName

data class PublishDeliveryEventRequest(
    @SerializedName("event_types") val events: List<PublishDeliveryEvent>
)
