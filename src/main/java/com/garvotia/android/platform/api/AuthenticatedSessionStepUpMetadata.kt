/*
 * Wraps step-up metadata, parsed from raw JSON text into a serializable JsonElement. Because the
 * constructor is internal, callers outside the module must use create.
 */
package com.garvotia.android.platform.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

@Serializable
data class AuthenticatedSessionStepUpMetadata internal constructor(val metadata: JsonElement) {
    companion object {
        /**
         * A null rawData throws InvalidAuthenticatedSessionStepUpMetadata, and malformed JSON
         * throws SerializationException during decoding.
         */
        @Throws(SerializationException::class, InvalidAuthenticatedSessionStepUpMetadata::class)
        fun create(rawData: String?): AuthenticatedSessionStepUpMetadata =
            AuthenticatedSessionStepUpMetadata(rawData?.let { Json.decodeFromString<JsonElement>(it) } ?: throw InvalidAuthenticatedSessionStepUpMetadata())
    }
}
