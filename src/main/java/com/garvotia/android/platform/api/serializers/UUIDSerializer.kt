package com.garvotia.android.platform.api.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import java.util.UUID

/**
 * This kotlinx.serialization Serializer encodes the internal UUID to JSON
 * and interprets the UUID in JSON
 * without losing type safety.
 */
internal object UUIDSerializer : KSerializer<UUID> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("UUID", PrimitiveKind.STRING)

    /**
     * UUID.fromString throws IllegalArgumentException on malformed text, so a bad id fails the
     * whole decode.
     */
    override fun deserialize(decoder: Decoder): UUID =
        UUID.fromString(decoder.decodeString())

    /**
     * Writes the canonical 36-character hyphenated form that fromString accepts.
     */
    override fun serialize(encoder: Encoder, value: UUID) =
        encoder.encodeString(value.toString())
}
