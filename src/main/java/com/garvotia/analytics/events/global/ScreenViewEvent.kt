package com.garvotia.analytics.events.global

import com.garvotia.analytics.destinations.TargetKinesis
import com.garvotia.analytics.events.UniversalEventData
import com.garvotia.analytics.providers.ProviderCollection
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Tracks the viewing of a screen within a given display.
 *
 * @param screenName the name of the screen that is being displayed
 */
@TargetKinesis(eventType = "screenView")
class ScreenViewEvent(screenName: String, width: Int, height: Int) : UniversalEventData() {

    /**
     * Built once at construction, so every encode returns the same values.
     */
    private val data = EventData(
        screenName = screenName,
        screenSize = ScreenSize(width, height)
    )

    val screenName: String get() = data.screenName

    override fun getKinesisEventData(providerCollection: ProviderCollection): String {
        // Encodes with default Json settings, e.g.
        // {"screenName":"menu","screenSize":{"width":1080,"height":1920}}.
        return Json.encodeToString(EventData.serializer(), data)
    }

    /**
     * Property names become the JSON keys, so renaming one changes the event payload.
     */
    @Serializable
    data class EventData(val screenName: String, val screenSize: ScreenSize)

    @Serializable
    data class ScreenSize(val width: Int, val height: Int)
}
