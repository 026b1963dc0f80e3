package com.alvotia.internal

import org.json.JSONObject

internal class ResultJsonParser : Function1<Any?, Any?> {
    override fun invoke(json: Any?): ParsedResponse {
        val jsonObj = json as JSONObject
        return ParsedResponse(
            if (jsonObj.isNull(JsonKeys4.intKey)) throw IllegalArgumentException("Non-nullable field missing in JSON.") else jsonObj.getInt(
                JsonKeys4.intKey
            ),
            if (jsonObj.isNull(JsonKeys4.secondIntKey)) throw IllegalArgumentException("Non-nullable field missing in JSON.") else jsonObj.getInt(
                JsonKeys4.secondIntKey
            ),
            if (jsonObj.isNull(JsonKeys4.longKey)) throw IllegalArgumentException("Non-nullable field missing in JSON.") else jsonObj.getLong(
                JsonKeys4.longKey
            ),
            if (jsonObj.isNull(JsonKeys4.flagKey)) throw IllegalArgumentException("Non-nullable field missing in JSON.") else jsonObj.getBoolean(
                JsonKeys4.flagKey
            ),
            if (jsonObj.isNull(JsonKeys4.secondFlagKey)) throw IllegalArgumentException("Non-nullable field missing in JSON.") else jsonObj.getBoolean(
                JsonKeys4.secondFlagKey
            ),
            if (jsonObj.isNull(JsonKeys4.textKey)) null else jsonObj.getString(JsonKeys4.textKey),
            if (jsonObj.isNull(JsonKeys4.secondTextKey)) null else jsonObj.getString(JsonKeys4.secondTextKey),
            if (jsonObj.isNull(JsonKeys4.optionalIntKey)) null else jsonObj.getInt(JsonKeys4.optionalIntKey),
            if (jsonObj.isNull(JsonKeys4.optionalFlagKey)) null else jsonObj.getBoolean(JsonKeys4.optionalFlagKey))
    }
}
