/*
 * Builds SdkSettings from a JSONObject, reading JsonKeys4.key1 through key9 in that order as
 * constructor arguments. The first five are required ints, a long and booleans. The last four are
 * optional.
 */
package com.alvotia.internal

import org.json.JSONObject

internal class ResultJsonParser : Function1<Any?, Any?> {
    override fun invoke(json: Any?): SdkSettings {
        // Input that is not a JSONObject throws ClassCastException.
        val jsonObj = json as JSONObject
        // isNull is true both for a missing key and for JSON null, so an object without key3, for
        // example, throws IllegalArgumentException there. Optional keys that are absent become
        // Kotlin null, but a value of the wrong type still makes its get call throw JSONException.
        return SdkSettings(
            if (jsonObj.isNull(JsonKeys4.key1)) throw IllegalArgumentException("Non-nullable field missing in JSON.") else jsonObj.getInt(
                JsonKeys4.key1
            ),
            if (jsonObj.isNull(JsonKeys4.key2)) throw IllegalArgumentException("Non-nullable field missing in JSON.") else jsonObj.getInt(
                JsonKeys4.key2
            ),
            if (jsonObj.isNull(JsonKeys4.key3)) throw IllegalArgumentException("Non-nullable field missing in JSON.") else jsonObj.getLong(
                JsonKeys4.key3
            ),
            if (jsonObj.isNull(JsonKeys4.key4)) throw IllegalArgumentException("Non-nullable field missing in JSON.") else jsonObj.getBoolean(
                JsonKeys4.key4
            ),
            if (jsonObj.isNull(JsonKeys4.key5)) throw IllegalArgumentException("Non-nullable field missing in JSON.") else jsonObj.getBoolean(
                JsonKeys4.key5
            ),
            if (jsonObj.isNull(JsonKeys4.key6)) null else jsonObj.getString(JsonKeys4.key6),
            if (jsonObj.isNull(JsonKeys4.key7)) null else jsonObj.getString(JsonKeys4.key7),
            if (jsonObj.isNull(JsonKeys4.key8)) null else jsonObj.getInt(JsonKeys4.key8),
            if (jsonObj.isNull(JsonKeys4.key9)) null else jsonObj.getBoolean(JsonKeys4.key9))
    }
}
