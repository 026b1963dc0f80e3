package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class QRCode_AttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QRCode.Attributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "hidden")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "value")

  private val nullableJsonLogicBooleanAdapter: JsonAdapter<JsonLogicBoolean?> =
      moshi.adapter(JsonLogicBoolean::class.java, emptySet(), "hidden")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("QRCode.Attributes").append(')') }

  override fun fromJson(reader: JsonReader): QRCode.Attributes {
    var value: String? = null
    var hidden: JsonLogicBoolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value = nullableStringAdapter.fromJson(reader)
        1 -> hidden = nullableJsonLogicBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QRCode.Attributes(
        value = value,
        hidden = hidden
    )
  }

  override fun toJson(writer: JsonWriter, value_: QRCode.Attributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("hidden")
    nullableJsonLogicBooleanAdapter.toJson(writer, value_.hidden)
    writer.endObject()
  }
}
