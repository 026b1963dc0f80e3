package com.garvotia.android.platform.api.serializers

import com.garvotia.android.platform.api.ThirdPartyAccountProvider

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * This kotlinx.serialization Serializer encodes the internal rawValue to JSON
 * and interprets the rawValue in JSON to create an ThirdPartyAccountProvider
 * without losing type safety.
 */
internal object ThirdPartyAccountProviderSerializer : KSerializer<ThirdPartyAccountProvider> {

    /**
     * Serial name differs from the class name; STRING kind still makes each provider a plain JSON
     * string.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ThirdPartyAccountConnection", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ThirdPartyAccountProvider =
        ThirdPartyAccountProvider(decoder.decodeString())

    /**
     * Writes rawValue, which deserialize passes back to the ThirdPartyAccountProvider constructor.
     */
    override fun serialize(encoder: Encoder, value: ThirdPartyAccountProvider) =
        encoder.encodeString(value.rawValue)
}
