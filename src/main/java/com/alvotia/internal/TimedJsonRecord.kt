package com.alvotia.internal

import org.json.JSONObject

internal data class TimedJsonRecord(
    val payload: JSONObject,
    val timestampMillis: Long,
    val durationMillis: Long
)
