/*
 * An immutable JSON payload paired with a timestamp and a duration, compared by value.
 */
package com.alvotia.internal

import org.json.JSONObject

internal data class TimedJsonRecord(
    val payload: JSONObject,
    @JvmField val timestampMillis: Long,
    @JvmField val durationMillis: Long
)
