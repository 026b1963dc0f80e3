package com.garvotia.android.platform.api.serializers

import com.garvotia.android.platform.api.configuration.AuthenticationScope

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * This kotlinx.serialization Serializer encodes the internal rawValue to JSON
 * and interprets the rawValue in JSON to create an AuthenticationScope
 * without losing type safety.
 */
internal object AuthenticationScopeSerializer : KSerializer<AuthenticationScope> {
    /**
     * Primitive STRING kind makes a scope appear in JSON as a plain string rather than an object
     * with a rawValue field.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("AuthenticationScope", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): AuthenticationScope =
        AuthenticationScope(decoder.decodeString())

    /**
     * Writes rawValue alone, which deserialize wraps back into an AuthenticationScope.
     */
    override fun serialize(encoder: Encoder, value: AuthenticationScope) =
        encoder.encodeString(value.rawValue)
}
