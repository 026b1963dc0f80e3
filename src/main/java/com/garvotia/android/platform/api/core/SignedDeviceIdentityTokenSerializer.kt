/*
 * Encodes a SignedDeviceIdentityToken as its bare rawValue string rather than as an object, and
 * decodes a string straight back into a token.
 */
package com.garvotia.android.platform.api.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for [SignedDeviceIdentityToken].
 */
object SignedDeviceIdentityTokenSerializer : KSerializer<SignedDeviceIdentityToken> {
    /**
     * Declaring a primitive STRING kind lets formats treat the token as a plain string value.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("SignedDeviceIdentityToken", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): SignedDeviceIdentityToken {
        // Any string is accepted without checks, including an empty one.
        return SignedDeviceIdentityToken(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: SignedDeviceIdentityToken) {
        encoder.encodeString(value.rawValue)
    }
}
