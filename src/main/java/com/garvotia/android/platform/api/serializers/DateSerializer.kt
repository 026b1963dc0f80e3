package com.garvotia.android.platform.api.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import java.util.Date

/**
 * This kotlinx.serialization Serializer encodes the internal Date to JSON
 * and interprets the Date in JSON
 * without losing type safety.
 */
internal object DateSerializer : KSerializer<Date> {
    /**
     * Dates travel as a JSON number of epoch milliseconds, not as a formatted string.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Date", PrimitiveKind.LONG)

    /**
     * Example: 0 decodes to the epoch start, and 1000 to one second later.
     */
    override fun deserialize(decoder: Decoder): Date =
        Date(decoder.decodeLong())

    override fun serialize(encoder: Encoder, value: Date) =
        encoder.encodeLong(value.time)
}
