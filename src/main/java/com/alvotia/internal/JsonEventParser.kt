package com.alvotia.internal

import org.json.JSONObject

object JsonEventParser : (JSONObject) -> CacheEntryKey {

    override fun invoke(json: JSONObject): CacheEntryKey {
        if (json.isNull(HeaderKeys.KEY_ONE)) {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }
        val event = json.getString(HeaderKeys.KEY_ONE)
        if (json.isNull(HeaderKeys.KEY_TWO)) {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }
        val date = json.getLong(HeaderKeys.KEY_TWO)
        return CacheEntryKey(
            name = event,
            timestamp = date,
            expiry = if (json.isNull(HeaderKeys.KEY_THREE)) null else json.getLong(HeaderKeys.KEY_THREE)
        )
    }
}
