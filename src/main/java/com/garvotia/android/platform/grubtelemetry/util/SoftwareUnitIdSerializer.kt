/*
 * Converts SoftwareUnitId to and from its raw string value, with one object serving both
 * directions.
 */
package com.garvotia.android.platform.grubtelemetry.util

import com.garvotia.android.platform.foundation.utils.SoftwareUnitId

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SoftwareUnitIdSerializer: KSerializer<SoftwareUnitId> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("SoftwareUnitId", PrimitiveKind.INT)

    /**
     * The decoded string goes straight to the constructor, with no checks here.
     */
    override fun deserialize(decoder: Decoder): SoftwareUnitId = SoftwareUnitId(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: SoftwareUnitId) {
        // Only rawValue is written, so it must hold everything deserialize needs to rebuild an
        // equal id.
        encoder.encodeString(value.rawValue)
    }

}
