/*
 * Turns a CacheKey record into a new JSONObject holding its version and timestamp, plus its tag
 * only when present.
 */
package com.alvotia.internal

import org.json.JSONObject

object EventToJsonMapper : Function1<Any, JSONObject> {
    override fun invoke(p0: Any): JSONObject {
        // Any argument that is not a CacheKey throws ClassCastException here.
        val eventRecord = p0 as CacheKey
        val root = JSONObject()

        root.put(ConstantKeys2.versionKey, eventRecord.version)
        root.put(ConstantKeys2.timestampKey, eventRecord.timestamp)

        val tag = eventRecord.tag
        // A null tag leaves the key out entirely rather than writing a JSON null.
        if (tag != null) {
            root.put(ConstantKeys2.tagKey, tag)
        }

        return root
    }
}
