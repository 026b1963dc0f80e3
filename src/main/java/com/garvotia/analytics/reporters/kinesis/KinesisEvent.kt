/*
 * Serializes an analytics event, made of its metadata header, a metadata version number and the
 * event body, into one JSON string, which serves both as the payload and the log text.
 */
package com.garvotia.analytics.reporters.kinesis

import com.garvotia.analytics.reporters.IEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class KinesisEvent(
    @SerialName("metadata")
    val metaData: MetaData,
    @SerialName("metadata_version")
    val metaDataVersion: Int,
    @SerialName("event")
    val eventData: EventData
) : IEvent<String> {

    override fun toPayload(): String =
        Json.encodeToString(KinesisEvent.serializer(), this)

     /**
      * Recomputed on every read, so logging an event encodes it again.
      */
     override val logString: String
        get() = toPayload()
}
