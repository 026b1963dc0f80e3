/*
 * Holds an optional JSON object plus two optional long values, compared by value.
 */
package com.alvotia.internal

import org.json.JSONObject

data class JsonWithTimestamps(
    val json: JSONObject?,
    val expiry: Long?,
    val timestamp: Long?,
)
