package com.alvotia.internal

import org.json.JSONObject
import java.util.concurrent.atomic.AtomicReference

class JsonStringLists(@JvmField val jsonRef: AtomicReference<JSONObject>) {
    fun readStringList(key: String, default: List<String>): List<String> {
        val array = jsonRef.get().optJSONArray(key) ?: return default
        return List(array.length()) { array.getString(it) }
    }
}
