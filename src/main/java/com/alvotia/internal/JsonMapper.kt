/*
 * Builds a JSONObject from a CacheEntryKey, always writing name and timestamp and writing expiry
 * under KEY_THREE only when it is non-null.
 */
package com.alvotia.internal

import org.json.JSONObject

internal object JsonMapper: (CacheEntryKey) -> JSONObject {
    override fun invoke(entry: CacheEntryKey): JSONObject =
        JSONObject()
            .put(HeaderKeys.KEY_ONE, entry.name)
            .put(HeaderKeys.KEY_TWO, entry.timestamp)
            .apply {
                entry.expiry?.let { put(HeaderKeys.KEY_THREE, it) }
            }
}
