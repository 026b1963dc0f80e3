package com.alvotia.internal

import org.json.JSONObject

internal object EventEntryJsonParser : Function1<JSONObject, Snapshot2> {

    override fun invoke(json: JSONObject): Snapshot2 {
        val timestampKey = EventEntryKeys.TIMESTAMP
        if (json.isNull(timestampKey)) {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }
        val timestamp = json.getLong(timestampKey)
        val evtKey = EventEntryKeys.EVENT
        if (json.isNull(evtKey)) {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }
        val evt = json.getInt(evtKey)
        val valuesKey = EventEntryKeys.VALUES
        val values: ArrayList<String>?
        if (!json.isNull(valuesKey)) {
            values = ArrayList()
            val array = json.getJSONArray(valuesKey)
            val length = array.length()
            for (i in 0 until length) {
                values.add(array.getString(i))
            }
        } else {
            values = null
        }
        return Snapshot2(timestamp, evt, values)
    }
}
