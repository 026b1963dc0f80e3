/*
 * Builds a new JSONObject on each call, putting payload, timestampMillis and durationMillis under
 * ConfigKeys5's nameKey, valueKey and typeKey.
 */
package com.alvotia.internal

import org.json.JSONObject

/** Serializes a [TimedJsonRecord] to JSONObject. */
internal object JsonSerializer : Function1<Any?, JSONObject> {
    /**
     * Any argument that is not a TimedJsonRecord fails the cast.
     */
    override fun invoke(w: Any?): JSONObject {
        val record = w as TimedJsonRecord
        return JSONObject().apply {
            put(ConfigKeys5.nameKey, record.payload)
            put(ConfigKeys5.valueKey, record.timestampMillis)
            put(ConfigKeys5.typeKey, record.durationMillis)
        }
    }
}
