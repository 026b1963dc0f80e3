/*
 * Reads two longs into a LongPair using HeaderKeys3 keys. A missing or JSON-null key gives null
 * for that half, and input that is not a JSONObject throws ClassCastException.
 */
package com.alvotia.internal

import org.json.JSONObject

internal object NullableLongPairParser : Function1<Any?, LongPair> {
    override fun invoke(json: Any?): LongPair {
        val jsonObject = json as JSONObject
        val headerKey = HeaderKeys3.headerKey
        val tokenKey = HeaderKeys3.tokenKey
        return LongPair(
            if (!jsonObject.isNull(headerKey)) jsonObject.getLong(headerKey) else null,
            if (!jsonObject.isNull(tokenKey)) jsonObject.getLong(tokenKey) else null
        )
    }
}
