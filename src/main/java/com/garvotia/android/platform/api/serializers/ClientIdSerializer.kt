package com.garvotia.android.platform.api.serializers

import com.garvotia.android.platform.api.configuration.ClientId

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * This kotlinx.serialization Serializer encodes the internal rawValue to JSON
 * and interprets the rawValue in JSON to create an ClientId
 * without losing type safety.
 */
internal object ClientIdSerializer : KSerializer<ClientId> {
    /**
     * STRING kind means a client id is read and written as a bare JSON string, not a nested
     * object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ClientId", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ClientId =
        ClientId(decoder.decodeString())

    /**
     * Writes rawValue; deserialize passes the decoded text back to the ClientId constructor.
     */
    override fun serialize(encoder: Encoder, value: ClientId) =
        encoder.encodeString(value.rawValue)
}
