/*
 * Wraps a JSON payload with a session id, timestamp, type and identifier, and flattens them into
 * one JSON object for output or size measurement.
 */
package com.alvotia.internal

import java.util.UUID
import kotlin.text.Charsets
import org.json.JSONObject

/**
 * When uuid is omitted, each construction draws a fresh random one, so two records built from the
 * same arguments are unequal.
 */
class EventRecord @JvmOverloads constructor(
    val sessionId: String,
    val payload: JSONObject,
    @JvmField val timestamp: Long,
    val type: String,
    @JvmField val uuid: String = UUID.randomUUID().toString()
) {

    fun toJson(): JSONObject {
        // Reparsing the payload's text gives a separate object, so the puts below leave the stored
        // payload untouched. They overwrite any payload entries under the same four keys.
        return JSONObject(payload.toString()).apply {
            put(sessionIdKey, sessionId)
            put(uuidKey, uuid)
            put(timestampKey, timestamp)
            put(typeKey, type)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventRecord) return false
        return sessionId == other.sessionId &&
            payload == other.payload &&
            timestamp == other.timestamp &&
            type == other.type &&
            uuid == other.uuid
    }

    override fun hashCode(): Int {
        var result = sessionId.hashCode()
        result = 31 * result + payload.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + uuid.hashCode()
        return result
    }

    /**
     * Counts the UTF-8 bytes of the full serialized form, so each non-ASCII character adds more
     * than one byte.
     */
    fun sizeInBytes(): Int = toJson().toString().toByteArray(Charsets.UTF_8).size

    companion object {
        @JvmField val sessionIdKey = StringResources.sessionIdKey.value as String
        @JvmField val uuidKey = StringResources.uuidKey.value as String
        @JvmField val timestampKey = StringResources.timestampKey.value as String
        @JvmField val typeKey = StringResources.typeKey.value as String
    }
}
