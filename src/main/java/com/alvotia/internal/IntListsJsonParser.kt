/*
 * Builds an EventBatch2 from two JSON integer arrays, read first under
 * LocationListJsonMapper.KEY_EVENTS and then under KEY_ERRORS, keeping each array's element order.
 * If either key is absent or holds JSON null, an IllegalArgumentException is thrown before that
 * key's list is filled.
 */
package com.alvotia.internal

import org.json.JSONObject

internal object IntListsJsonParser : (JSONObject) -> EventBatch2 {
    override fun invoke(jsonObject: JSONObject): EventBatch2 {
        val firstKey = LocationListJsonMapper.KEY_EVENTS
        // isNull is true both for a missing key and for an explicit null value, so either case
        // fails here.
        if (jsonObject.isNull(firstKey)) {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }
        val list1 = ArrayList<Int>()
        val firstArray = jsonObject.getJSONArray(firstKey)
        // An empty JSON array passes the check and gives an empty list.
        for (i in 0 until firstArray.length()) {
            list1.add(firstArray.getInt(i))
        }
        val secondKey = LocationListJsonMapper.KEY_ERRORS
        if (jsonObject.isNull(secondKey)) {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }
        val list2 = ArrayList<Int>()
        val secondArray = jsonObject.getJSONArray(secondKey)
        for (i in 0 until secondArray.length()) {
            list2.add(secondArray.getInt(i))
        }
        return EventBatch2(list1, list2)
    }
}
