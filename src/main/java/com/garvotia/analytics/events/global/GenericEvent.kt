/*
 * Holds a named event with typed attributes and a numeric value. getKinesisEventData stamps the
 * current screen name into the stored data but returns no payload, so the stamped data can only be
 * read through getEventData.
 */
package com.garvotia.analytics.events.global

import com.garvotia.analytics.events.UniversalEventData
import com.garvotia.analytics.providers.ProviderCollection

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

abstract class GenericEvent<T> (
    name: String,
    attributes: T,
    value: Double,
) : UniversalEventData() {

    private var data = EventData(name, attributes, value)

    @Serializable
    data class EventData<T>(
        val name: String,
        val attributes: T,
        val value: Double,
        @SerialName("screen_name")
        val screenName: String = "N/A"
    )

    fun getEventData(): EventData<T> {
        return data
    }

    override fun getKinesisEventData(providerCollection: ProviderCollection): String? {
        // Replaces the stored data, so getEventData shows "N/A" until this runs, then the screen
        // name from the latest call.
        data = data.copy(screenName = providerCollection.screenName)
        return null
    }
}
