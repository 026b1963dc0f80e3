package com.garvotia.android.platform.api.serializers

import com.garvotia.android.platform.api.configuration.SecurityBrand

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * This kotlinx.serialization Serializer encodes the internal rawValue to JSON
 * and interprets the rawValue in JSON to create an SecurityBrand
 * without losing type safety.
 */
internal object SecurityBrandSerializer : KSerializer<SecurityBrand> {
    /**
     * STRING kind means a brand appears in JSON as a plain string rather than as an object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("SecurityBrand", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): SecurityBrand =
        SecurityBrand(decoder.decodeString())

    /**
     * Writes rawValue; deserialize wraps the decoded text back into a SecurityBrand.
     */
    override fun serialize(encoder: Encoder, value: SecurityBrand) =
        encoder.encodeString(value.rawValue)
}
