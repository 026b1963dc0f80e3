/*
 * Builds a TimedJsonRecord from a nested object and two longs read under ConfigKeys5 keys. It
 * checks name, value and type in that order, and the first key that is absent or JSON null throws
 * IllegalArgumentException.
 */
package com.alvotia.internal

import org.json.JSONObject

internal object RecordParser : Function1<Any?, TimedJsonRecord> {
    override fun invoke(json: Any?): TimedJsonRecord {
        val jsonObject = json as JSONObject
        val nameKey = ConfigKeys5.nameKey
        if (jsonObject.isNull(nameKey)) {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }
        // Throws JSONException if the value under nameKey is present but is not an object.
        val record = jsonObject.getJSONObject(nameKey)
        val valueKey = ConfigKeys5.valueKey
        if (jsonObject.isNull(valueKey)) {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }
        // org.json getLong also accepts numeric strings, and throws JSONException for values it
        // cannot read as a number.
        val value = jsonObject.getLong(valueKey)
        val typeKey = ConfigKeys5.typeKey
        if (jsonObject.isNull(typeKey)) {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }
        val type = jsonObject.getLong(typeKey)
        return TimedJsonRecord(
            record,
            value,
            type
        )
    }
}
