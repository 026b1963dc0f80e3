package com.alvotia.internal

import org.json.JSONObject

// The tombstone's signal (DeviceStateRecord, filled by ProcessExitCollector in the signal message's field order).
// No hidden keys are given for it: the signal message's field names are the keys.
internal object SignalInfoJson {
    fun toJson(signal: DeviceStateRecord): JSONObject {
        val json = JSONObject()
        json.put("number", signal.versionCode)
        signal.deviceId?.let { json.put("name", it) }
        json.put("code", signal.retryCount)
        signal.label?.let { json.put("codeName", it) }
        json.put("hasSender", signal.enabled)
        json.put("senderUid", signal.priority)
        json.put("senderPid", signal.sequence)
        json.put("hasFaultAddress", signal.active)
        json.put("faultAddress", signal.timestampMillis)
        return json
    }
}
