/*
 * Parses bytes into JSON through ByteUtils, then reads one nested object and two longs under keys
 * taken from JsonKeyNames. A key that is absent or holds JSON null gives a null field rather than
 * an error.
 */
package com.alvotia.internal

internal object JsonWithTimestampsParser : (ByteArray) -> JsonWithTimestamps? {
    override fun invoke(bytes: ByteArray): JsonWithTimestamps? {
        // Empty input returns null without any parsing.
        if (bytes.isEmpty()) return null

        val primaryKey = JsonKeyNames.keyPrimary
        val json = ByteUtils.toJson(bytes)

        val secondaryKey = JsonKeyNames.keySecondary
        val tertiaryKey = JsonKeyNames.keyTertiary

        // Here getJSONObject, and getLong below, throw JSONException when a present value has the
        // wrong type.
        val nestedObject = if (json.isNull(primaryKey)) null else json.getJSONObject(primaryKey)

        val value2 = if (json.isNull(secondaryKey)) null else json.getLong(secondaryKey)
        val value3 = if (json.isNull(tertiaryKey)) null else json.getLong(tertiaryKey)

        return JsonWithTimestamps(nestedObject, value2, value3)
    }
}
