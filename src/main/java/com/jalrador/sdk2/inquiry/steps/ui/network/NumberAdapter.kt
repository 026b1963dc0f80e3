/*
 * Moshi adapter object that reads any JSON value as a Number, narrowing whole-valued doubles to
 * Int.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

internal object NumberAdapter {
    // Whole-number doubles are returned as Ints; other doubles and Ints pass through unchanged.
    @FromJson fun fromJson(reader: JsonReader): Number? {
        when (val value = reader.readJsonValue()) {
            is Double -> {
                // Truncates to Int and compares back, so 3.0 gives 3 and matches, 3.5 gives 3 and
                // stays Double, and 1e10 saturates to Int.MAX_VALUE and stays Double.
                if (value.compareTo(value.toInt().toDouble()) == 0) {
                    return value.toInt()
                }
                return value
            }
            is Int -> {
                return value
            }
            else -> {
                return null
            }
        }
    }

    @ToJson fun toJson(writer: JsonWriter, value: Number?) {
    }
}
