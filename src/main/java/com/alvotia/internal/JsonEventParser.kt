package com.alvotia.internal

import org.json.JSONObject

object JsonEventParser : (JSONObject) -> SessionEvent {

    override fun invoke(json: JSONObject): SessionEvent {
        if (json.isNull(HeaderKeys.nameKey)) {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }
        val event = json.getString(HeaderKeys.nameKey)
        if (json.isNull(HeaderKeys.timestampKey)) {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }
        val date = json.getLong(HeaderKeys.timestampKey)
        return SessionEvent(
            event = event,
            date = date,
            expiresAt = if (json.isNull(HeaderKeys.expiryKey)) null else json.getLong(HeaderKeys.expiryKey)
        )
    }
}
