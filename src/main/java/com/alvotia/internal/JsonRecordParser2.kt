package com.alvotia.internal

import org.json.JSONObject

object JsonRecordParser2 : (Any?) -> CacheKey {
    override fun invoke(record: Any?): CacheKey {
        val jsonObject = record as JSONObject
        return CacheKey(
            version = if (jsonObject.isNull(ConstantKeys2.version)) {
                throw IllegalArgumentException("Non-nullable field missing in JSON.")
            } else {
                jsonObject.getInt(ConstantKeys2.version)
            },
            timestamp = if (jsonObject.isNull(ConstantKeys2.timestamp)) {
                throw IllegalArgumentException("Non-nullable field missing in JSON.")
            } else {
                jsonObject.getLong(ConstantKeys2.timestamp)
            },
            tag = if (jsonObject.isNull(ConstantKeys2.tag)) {
                null
            } else {
                jsonObject.getString(ConstantKeys2.tag)
            }
        )
    }

}
