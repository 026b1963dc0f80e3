package com.alvotia.internal

import org.json.JSONObject

internal object TimedValueJsonParser : (JSONObject) -> IntLongKey {
    override fun invoke(jsonObject: JSONObject): IntLongKey {
        val key1 = TimedValueJsonKeys.key1

        val nonNullable1 = if (jsonObject.isNull(key1)) throw IllegalArgumentException("Non-nullable field missing in JSON.") else jsonObject.getInt(key1)

        return IntLongKey(
            value1 = nonNullable1,
            value2 = run {
                val key2 = TimedValueJsonKeys.key2

                val nonNullable2 = if (jsonObject.isNull(key2)) throw IllegalArgumentException("Non-nullable field missing in JSON.") else jsonObject.getLong(key2)
                nonNullable2
            },
        )
    }
}
