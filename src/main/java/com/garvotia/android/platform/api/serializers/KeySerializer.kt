/*
 * Converts a ValidationMessageKey to and from a bare JSON string: decoding wraps the string, and
 * encoding writes the key's rawValue back out.
 */
package com.garvotia.android.platform.api.serializers

import com.garvotia.android.platform.api.response.ValidationMessageKey

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer that creates a ValidationMessageKey from a String.
 */
internal object KeySerializer : KSerializer<ValidationMessageKey> {

    /**
     * A STRING primitive descriptor makes the key appear as a plain string rather than an object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Key", PrimitiveKind.STRING)

    /**
     * Non-string input makes decodeString throw.
     */
    override fun deserialize(decoder: Decoder): ValidationMessageKey {
        return ValidationMessageKey(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: ValidationMessageKey) {
        encoder.encodeString(value.rawValue)
    }
}
