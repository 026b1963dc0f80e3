package com.alvotia.internal

import org.json.JSONObject

internal object JsonMapper: (CacheEntryKey) -> JSONObject {
    override fun invoke(entry: CacheEntryKey): JSONObject =
        JSONObject()
            .put(HeaderKeys.name, entry.name)
            .put(HeaderKeys.timestamp, entry.timestamp)
            .apply {
                entry.expiry?.let { put(HeaderKeys.expiry, it) }
            }
}
