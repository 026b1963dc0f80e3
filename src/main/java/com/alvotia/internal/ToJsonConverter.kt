package com.alvotia.internal

import org.json.JSONArray
import org.json.JSONObject

object ToJsonConverter : (Snapshot2) -> JSONObject {
    override fun invoke(p1: Snapshot2): JSONObject {
        val json = JSONObject()
        json.put(SnapshotKeys.TIMESTAMP_MS, p1.timestampMs)
        json.put(SnapshotKeys.CODE, p1.code)
        val items = p1.items
        if (items != null) {
            val array = JSONArray()
            for (item in items) {
                array.put(item)
            }
            json.put(SnapshotKeys.ITEMS, array)
        }
        return json
    }
}
