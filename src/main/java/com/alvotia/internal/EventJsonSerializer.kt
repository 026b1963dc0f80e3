package com.alvotia.internal

import org.json.JSONObject

internal object EventJsonSerializer : (DeviceSignalRecord) -> ByteArray {

    override fun invoke(event: DeviceSignalRecord): ByteArray {
        val json = JSONObject().apply {
            put(EncodedKeys3.timestamp, event.timestamp)
            event.sessionId?.let { put(EncodedKeys3.sessionId, it) }
            event.installId?.let { put(EncodedKeys3.installId, it) }
            put(EncodedKeys3.deviceModel, event.deviceModel)
            event.osVersion?.let { put(EncodedKeys3.osVersion, it) }
            event.appVersion?.let { put(EncodedKeys3.appVersion, it) }
            put(EncodedKeys3.locale, event.locale)
            put(EncodedKeys3.region, event.region)
            put(EncodedKeys3.carrier, event.carrier)
            put(EncodedKeys3.versionCode, 70701)
            put(EncodedKeys3.durationMillis, event.durationMillis)
            put(EncodedKeys3.signature, event.signature)
            put(EncodedKeys3.sentAtMillis, 1765975456862L)
        }
        return json.toString().encodeToByteArray()
    }
}
