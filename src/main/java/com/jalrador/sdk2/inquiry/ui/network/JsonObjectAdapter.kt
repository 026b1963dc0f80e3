/*
 * Moshi adapter methods that convert JSON to and from org.json JSONObject. Reading yields null
 * when the value is not an object or when JSONObject rejects the map.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject

internal object JsonObjectAdapter {
  @FromJson
  fun fromJson(reader: JsonReader): JSONObject? {
    val map = reader.readJsonValue() as? Map<*, *>
    return try {
      map?.let { JSONObject(it) }
    } catch (e: JSONException) {
      null
    }
  }

  @ToJson
  fun toJson(writer: JsonWriter, value: JSONObject?) {
    value?.let { writer.value(Buffer().writeUtf8(it.toString())) }
  }
}
