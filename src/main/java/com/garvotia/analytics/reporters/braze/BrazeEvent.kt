/*
 * Holds an event id with optional string properties; the properties alone form the payload, while
 * the whole event, JSON-encoded, is the log string.
 */
package com.garvotia.analytics.reporters.braze

import com.garvotia.analytics.reporters.IEvent
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class BrazeEvent(val eventId: String, val brazeProperties: Map<String, String>?): IEvent<Map<String, String>?> {

    override fun toPayload(): Map<String, String>? {
        return brazeProperties
    }

    override val logString: String
        get() = Json.encodeToString(serializer(), this)
}
