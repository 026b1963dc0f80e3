package com.alvotia.internal

import org.json.JSONArray
import org.json.JSONObject

internal class ListToJsonMapper(private val mapper: StoredListReader)
    : Function1<Any?, JSONObject?> {

    override fun invoke(it: Any?): JSONObject? {
        val list = it as List<*>?
        val storage = mapper.storage
        return list?.let { jsonList ->
            JSONArray().apply {
                jsonList.forEach { json -> put(storage.itemToJson(json)) }
            }.let { arrayStorage ->
                JSONObject().put(storage.jsonKey, arrayStorage)
            }
        } ?: JSONObject()
    }
}
