package com.garvotia.android.platform.api.serializers

import com.garvotia.android.platform.api.response.Property

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * This kotlinx.serialization Serializer encodes the internal Property to JSON
 * and interprets the Property in JSON
 * without losing type safety.
 */
internal object PropertySerializer : KSerializer<Property> {
    /**
     * STRING kind makes a property a bare JSON string.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Property", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Property =
        Property(decoder.decodeString())

    /**
     * Uses toString rather than a rawValue field, so a round trip depends on toString returning
     * the text given to the constructor.
     */
    override fun serialize(encoder: Encoder, value: Property) =
        encoder.encodeString(value.toString())
}
