/*
 * Turns a DeviceSignalRecord into JSON bytes whose keys come from EncodedKeys3. Nullable fields
 * are written only when present, while the other fields and two fixed constants are always
 * written.
 */
package com.alvotia.internal

import org.json.JSONObject

internal object EventJsonSerializer : (DeviceSignalRecord) -> ByteArray {

    override fun invoke(event: DeviceSignalRecord): ByteArray {
        val json = JSONObject().apply {
            put(EncodedKeys3.key1, event.timestamp)
            // A null value is skipped, so its key is absent from the output rather than present
            // with a null.
            event.sessionId?.let { put(EncodedKeys3.key2, it) }
            event.installId?.let { put(EncodedKeys3.key3, it) }
            put(EncodedKeys3.key4, event.deviceModel)
            event.osVersion?.let { put(EncodedKeys3.key5, it) }
            event.appVersion?.let { put(EncodedKeys3.key6, it) }
            put(EncodedKeys3.key7, event.locale)
            put(EncodedKeys3.key8, event.region)
            put(EncodedKeys3.key9, event.carrier)
            put(EncodedKeys3.key10, 70701)
            put(EncodedKeys3.key11, event.durationMillis)
            put(EncodedKeys3.key12, event.signature)
            put(EncodedKeys3.key13, 1765975456862L)
        }
        // encodeToByteArray encodes the JSON text as UTF-8.
        return json.toString().encodeToByteArray()
    }
}
