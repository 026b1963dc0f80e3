package com.alvotia.internal

import org.json.JSONObject

// The JSON form of a DeviceEventRecord, as the crash store keeps it (WriteAction, RecordQueryFunction) and the error
// pipeline sends it (EventSender); its extras are written by RecordJsonEncoder. Keys are the record's field names.
internal object JsonPayloadParser {

    fun toJson(record: DeviceEventRecord): JSONObject {
        val json = JSONObject()
        json.put("timestamp", record.timestamp)
        json.put("eventName", record.eventName)
        json.put("sourceCode", record.sourceCode)
        json.put("deviceId", record.deviceId)
        json.put("platform", record.platform)
        json.put("isForeground", record.isForeground)
        json.put("isRooted", record.isRooted)
        json.putOpt("appVersion", record.appVersion)
        json.putOpt("osVersion", record.osVersion)
        json.putOpt("locale", record.locale)
        json.putOpt("timezone", record.timezone)
        json.putOpt("carrier", record.carrier)
        json.putOpt("model", record.model)
        json.putOpt("manufacturer", record.manufacturer)
        json.putOpt("installId", record.installId)
        json.putOpt("durationMillis", record.durationMillis)
        json.putOpt("networkType", record.networkType)
        json.put("uptime", record.uptime)
        json.putOpt("buildTag", record.buildTag)
        record.extras?.let { json.put("extras", RecordJsonEncoder.toJson(it)) }
        return json
    }

    fun fromJson(json: JSONObject): DeviceEventRecord {
        return DeviceEventRecord(
            json.getLong("timestamp"),
            json.getString("eventName"),
            json.getInt("sourceCode"),
            json.getString("deviceId"),
            json.getString("platform"),
            json.getBoolean("isForeground"),
            json.getBoolean("isRooted"),
            json.optText("appVersion"),
            json.optText("osVersion"),
            json.optText("locale"),
            json.optText("timezone"),
            json.optText("carrier"),
            json.optText("model"),
            json.optText("manufacturer"),
            json.optText("installId"),
            if (json.isNull("durationMillis")) null else json.getLong("durationMillis"),
            json.optText("networkType"),
            json.getLong("uptime"),
            json.optText("buildTag"),
            json.optJSONObject("extras")?.let { extras ->
                RecordSnapshot(
                    extras.getLong(RecordJsonEncoder.recordKey0),
                    extras.getLong(RecordJsonEncoder.recordKey1),
                    extras.getLong(RecordJsonEncoder.recordKey2),
                    extras.optText(RecordJsonEncoder.recordKey3),
                    extras.getLong(RecordJsonEncoder.recordKey4),
                    extras.optText(RecordJsonEncoder.recordKey5),
                    extras.getLong(RecordJsonEncoder.recordKey6),
                    extras.optText(RecordJsonEncoder.recordKey7)
                )
            }
        )
    }

    private fun JSONObject.optText(key: String): String? = if (isNull(key)) null else getString(key)
}
