/*
 * Builds a RawResponse from a JSON object that must hold an integer under the id key and a long
 * under the timestamp key. The id is read first, so a missing id throws before the timestamp is
 * checked.
 */
package com.alvotia.internal

import org.json.JSONObject

internal object TimedValueJsonParser : (JSONObject) -> RawResponse {
    override fun invoke(jsonObject: JSONObject): RawResponse {
        val key1 = TimedValueJsonKeys.idKey

        // Absent and JSON-null keys both throw IllegalArgumentException, and a non-numeric value
        // throws JSONException from getInt.
        val nonNullable1 = if (jsonObject.isNull(key1)) throw IllegalArgumentException("Non-nullable field missing in JSON.") else jsonObject.getInt(key1)

        return RawResponse(
            nonNullable1,
            run {
                val key2 = TimedValueJsonKeys.timestampKey

                // The timestamp follows the same rule, read with getLong.
                val nonNullable2 = if (jsonObject.isNull(key2)) throw IllegalArgumentException("Non-nullable field missing in JSON.") else jsonObject.getLong(key2)
                nonNullable2
            },
        )
    }
}
