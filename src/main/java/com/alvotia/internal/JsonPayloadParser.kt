package com.alvotia.internal

import org.json.JSONArray
import org.json.JSONObject

// The JSON form of a DeviceEventRecord, as the crash store keeps it (WriteAction, RecordQueryFunction) and the error
// pipeline sends it (EventSender), with its extras (the exit record's EventMeta). Keys are the field names.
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
        record.extras?.let { json.put("extras", metaToJson(it)) }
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
            json.optJSONObject("extras")?.let(::metaFromJson)
        )
    }

    private fun metaToJson(meta: EventMeta): JSONObject = JSONObject()
        .put("startTime", meta.startTime).put("endTime", meta.endTime).put("sampleCount", meta.sampleCount)
        .put("retryCount", meta.retryCount).put("durationMs", meta.durationMs).putOpt("name", meta.name)
        .putOpt("tag", meta.tag).putOpt("enabled", meta.enabled)
        .putOpt("origin", meta.origin?.let { origin ->
            JSONObject().putOpt("startTime", origin.startTime).putOpt("endTime", origin.endTime)
                .putOpt("deviceModel", origin.deviceModel).putOpt("osVersion", origin.osVersion)
                .putOpt("appVersion", origin.appVersion).putOpt("locale", origin.locale).putOpt("timezone", origin.timezone)
                .putOpt("sampleCount", origin.sampleCount).putOpt("durationMs", origin.durationMs)
                .putOpt("retryCount", origin.retryCount).putOpt("latencyMs", origin.latencyMs)
                .putOpt("createdAt", origin.createdAt).putOpt("updatedAt", origin.updatedAt)
                .putOpt("events", origin.events?.let { events ->
                    JSONArray(events.map { event ->
                        JSONObject().putOpt("value", event.value).putOpt("count", event.count).putOpt("flag", event.flag)
                            .putOpt("timestamp", event.timestamp).putOpt("label", event.label)
                            .putOpt("detail", event.detail).putOpt("extra", event.extra?.label)
                            .putOpt("items", event.items?.let(::JSONArray)).putOpt("kind", event.kind?.name)
                    })
                })
        })
        .putOpt("summary", meta.summary?.let { summary ->
            JSONObject().putOpt("firstSeen", summary.firstSeen).putOpt("label", summary.label)
                .putOpt("lastSeen", summary.lastSeen).putOpt("items", summary.items?.let(::JSONArray))
                .putOpt("total", summary.total).putOpt("meta", summary.meta?.let { signal ->
                    JSONObject().putOpt("versionCode", signal.versionCode).putOpt("deviceId", signal.deviceId)
                        .putOpt("retryCount", signal.retryCount).putOpt("label", signal.label)
                        .putOpt("enabled", signal.enabled).putOpt("priority", signal.priority)
                        .putOpt("sequence", signal.sequence).putOpt("active", signal.active)
                        .putOpt("timestampMillis", signal.timestampMillis)
                })
        })

    private fun metaFromJson(json: JSONObject): EventMeta = EventMeta(
        json.getLong("startTime"), json.getLong("endTime"), json.getInt("sampleCount"), json.getInt("retryCount"),
        json.getLong("durationMs"), json.optText("name"), json.optText("tag"), json.optBool("enabled"),
        json.optJSONObject("origin")?.let { origin ->
            DeviceInfoSnapshot(
                origin.optLong2("startTime"), origin.optLong2("endTime"), origin.optText("deviceModel"),
                origin.optText("osVersion"), origin.optText("appVersion"), origin.optText("locale"),
                origin.optText("timezone"), origin.optLong2("sampleCount"), origin.optLong2("durationMs"),
                origin.optLong2("retryCount"),
                origin.optJSONArray("events")?.let { events ->
                    List(events.length()) { index ->
                        val event = events.getJSONObject(index)
                        DeviceInfoRecord2(
                            event.optText("value"), event.optInt2("count"), event.optBool("flag"),
                            event.optLong2("timestamp"), event.optText("label"), event.optText("detail"),
                            event.optText("extra")?.let(::findByValue), event.optJSONArray("items")?.let { items ->
                                List(items.length()) { items.opt(it).takeUnless { value -> value == JSONObject.NULL } }
                            },
                            event.optText("kind")?.let { kind ->
                                (NamedProvider.lazyName.value as List<*>).filterIsInstance<NamedProvider>()
                                    .firstOrNull { it.name == kind }
                            },
                        )
                    }
                },
                origin.optLong2("latencyMs"), origin.optLong2("createdAt"), origin.optLong2("updatedAt"),
            )
        },
        json.optJSONObject("summary")?.let { summary ->
            StateInfo(
                summary.optLong2("firstSeen"), summary.optText("label"), summary.optLong2("lastSeen"),
                summary.optJSONArray("items")?.let { items -> ArrayList(List(items.length()) { items.opt(it) }) },
                summary.optLong2("total"),
                summary.optJSONObject("meta")?.let { signal ->
                    DeviceStateRecord(
                        signal.optInt2("versionCode"), signal.optText("deviceId"), signal.optInt2("retryCount"),
                        signal.optText("label"), signal.optBool("enabled"), signal.optInt2("priority"),
                        signal.optInt2("sequence"), signal.optBool("active"), signal.optLong2("timestampMillis"),
                    )
                },
            )
        },
    )

    private fun JSONObject.optText(key: String): String? = if (isNull(key)) null else getString(key)
    private fun JSONObject.optLong2(key: String): Long? = if (isNull(key)) null else getLong(key)
    private fun JSONObject.optInt2(key: String): Int? = if (isNull(key)) null else getInt(key)
    private fun JSONObject.optBool(key: String): Boolean? = if (isNull(key)) null else getBoolean(key)
}
