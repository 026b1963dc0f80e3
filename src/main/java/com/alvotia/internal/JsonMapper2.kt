/*
 * Builds a new JSONObject holding a RawResponse's id and timestamp under the key names from
 * TimedValueJsonKeys.
 */
package com.alvotia.internal

import org.json.JSONObject

internal object JsonMapper2 : (RawResponse) -> JSONObject {
    override fun invoke(x: RawResponse): JSONObject =
        JSONObject().apply {
            put(TimedValueJsonKeys.idKey, x.id)
            put(TimedValueJsonKeys.timestampKey, x.timestamp)
        }
}
