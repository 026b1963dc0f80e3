/*
 * Decodes a message's raw URI fragment into the caller's reified type with kotlinx.serialization,
 * returning null on failure.
 */
@file:JvmName("HybridMessageKt")

package com.garvotia.android.platform.hybrid.hybridmessages

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@PublishedApi
internal inline fun <reified MappedBody> decodeJsonToBodyType(body: RawMessageBody): MappedBody? {

    // A null or blank fragment becomes an empty JSON object, so body types whose fields all have
    // defaults still decode.
    val bodyString = if (body.rawValue.isNullOrBlank()) {
        "{}"
    } else {
        body.rawValue
    }

    return try {
        Json
            .decodeFromString<MappedBody>(bodyString)
    } catch (invalidJsonBody: Exception) {
        // Null makes decodeRawMessage return null, so setHandler skips the handler.
        null
    }
}
