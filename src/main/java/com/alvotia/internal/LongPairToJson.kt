/*
 * Maps a LongPair to a JSONObject, writing each value only when it is non-null, so an all-null
 * pair yields an empty object.
 */
package com.alvotia.internal

import org.json.JSONObject

internal object LongPairToJson: (LongPair) -> JSONObject {
    override fun invoke(item: LongPair): JSONObject =
        JSONObject().apply {
            item.first?.let { value -> put(HeaderKeys3.headerKey, value) }
            item.second?.let { value -> put(HeaderKeys3.tokenKey, value) }
        }
}
