/*
 * Carries an authenticated session, a client id, a segment URL and arbitrary step-up metadata JSON
 * as one message body that can be both JSON-serialized and passed through an Android Parcel.
 * Parceling goes through the companion Parceler instead of generated code. write emits four
 * strings in a fixed order, and create reads them back in that same order, decoding three of them
 * with the default Json instance. The two methods must keep the same field order, or values land
 * in the wrong fields or fail to decode.
 */
package com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.datatypes

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.android.platform.api.configuration.ClientId
import com.garvotia.android.platform.api.response.AuthenticatedSession
import com.garvotia.android.platform.api.serializers.ClientIdSerializer
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

@Parcelize
@Serializable
data class SetStepUpMetadataMessageBody(
    val authenticatedSession: AuthenticatedSession,
    @Serializable(with = ClientIdSerializer::class) val clientId: ClientId,
    val segmentUrl: String,
    val stepUpMetadata: JsonElement
) : Parcelable {

    // Each field is written to the parcel as a string, JSON-encoded where it is not already one.
    companion object : Parceler<SetStepUpMetadataMessageBody> {
        /**
         * A null read, such as a string that was never written, throws IllegalStateException
         * naming the field. Text that is not valid JSON for the expected type fails inside
         * decodeFromString instead.
         */
        override fun create(parcel: Parcel): SetStepUpMetadataMessageBody {
            val json = Json
            val authenticatedSession = json.decodeFromString(
                AuthenticatedSession.serializer(),
                parcel.readString() ?: throw IllegalStateException("AuthenticatedSession is missing")
            )
            val clientId = json.decodeFromString(
                ClientId.serializer(),
                parcel.readString() ?: throw IllegalStateException("ClientId is missing")
            )
            // The URL is kept as raw text with no JSON decoding, matching how write stores it.
            val segmentUrl = parcel.readString() ?: throw IllegalStateException("segment url is missing")
            val stepUpMetadata = json.decodeFromString(
                JsonElement.serializer(),
                parcel.readString() ?: throw IllegalStateException("step up metadata is missing")
            )
            return SetStepUpMetadataMessageBody(authenticatedSession, clientId, segmentUrl, stepUpMetadata)
        }

        /**
         * The order here (session, client id, URL, metadata) is the order create expects; flags is
         * not used.
         */
        override fun SetStepUpMetadataMessageBody.write(parcel: Parcel, flags: Int) {
            val json = Json
            parcel.writeString(json.encodeToString(AuthenticatedSession.serializer(), authenticatedSession))
            parcel.writeString(json.encodeToString(ClientId.serializer(), clientId))
            parcel.writeString(segmentUrl)
            // The metadata becomes its JSON text, so an object like {"a":1} is stored as that
            // string and parsed back into an equal JsonElement.
            parcel.writeString(json.encodeToString(JsonElement.serializer(), stepUpMetadata))
        }
    }
}
