package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RemoteImage_AttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteImage.Attributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hidden")

  private val nullableJsonLogicBooleanAdapter: JsonAdapter<JsonLogicBoolean?> =
      moshi.adapter(JsonLogicBoolean::class.java, emptySet(), "hidden")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RemoteImage.Attributes").append(')') }

  override fun fromJson(reader: JsonReader): RemoteImage.Attributes {
    var hidden: JsonLogicBoolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> hidden = nullableJsonLogicBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteImage.Attributes(
        hidden = hidden
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteImage.Attributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hidden")
    nullableJsonLogicBooleanAdapter.toJson(writer, value_.hidden)
    writer.endObject()
  }
}
