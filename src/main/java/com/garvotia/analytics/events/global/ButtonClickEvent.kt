/*
 * Builds the Kinesis payload for a button click. The button identifier is fixed at construction,
 * and each getKinesisEventData call merges in the current screen name from the provider collection
 * before encoding the result to JSON.
 */
package com.garvotia.analytics.events.global

import com.garvotia.analytics.destinations.TargetKinesis
import com.garvotia.analytics.events.UniversalEventData
import com.garvotia.analytics.providers.ProviderCollection

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@TargetKinesis(eventType = "buttonClick")
class ButtonClickEvent (buttonIdentifier: String) : UniversalEventData() {

    private val eventData = EventData(
        buttonIdentifier = buttonIdentifier
    )

    @Serializable
    data class EventData(
        @SerialName("button_identifier")
        val buttonIdentifier: String,
        @SerialName("screen_name")
        val screenName: String = "N/A"
    )

    override fun getKinesisEventData(providerCollection: ProviderCollection): String? {
        // Works on a copy, so eventData keeps its "N/A" default and each call reflects the screen
        // name at that moment.
        val output = eventData.copy(screenName = providerCollection.screenName)
        return Json.encodeToString(EventData.serializer(), output)
    }
}
