package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InputInternationalDb_AttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputInternationalDb.Attributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "labelIdbCountry", "labelIdbType", "labelIdbValue", "hidden", "disabled")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "label")

  private val nullableJsonLogicBooleanAdapter: JsonAdapter<JsonLogicBoolean?> =
      moshi.adapter(JsonLogicBoolean::class.java, emptySet(), "hidden")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("InputInternationalDb.Attributes").append(')') }

  override fun fromJson(reader: JsonReader): InputInternationalDb.Attributes {
    var label: String? = null
    var labelIdbCountry: String? = null
    var labelIdbType: String? = null
    var labelIdbValue: String? = null
    var hidden: JsonLogicBoolean? = null
    var disabled: JsonLogicBoolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = nullableStringAdapter.fromJson(reader)
        1 -> labelIdbCountry = nullableStringAdapter.fromJson(reader)
        2 -> labelIdbType = nullableStringAdapter.fromJson(reader)
        3 -> labelIdbValue = nullableStringAdapter.fromJson(reader)
        4 -> hidden = nullableJsonLogicBooleanAdapter.fromJson(reader)
        5 -> disabled = nullableJsonLogicBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InputInternationalDb.Attributes(
        label = label,
        labelIdbCountry = labelIdbCountry,
        labelIdbType = labelIdbType,
        labelIdbValue = labelIdbValue,
        hidden = hidden,
        disabled = disabled
    )
  }

  override fun toJson(writer: JsonWriter, value_: InputInternationalDb.Attributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("labelIdbCountry")
    nullableStringAdapter.toJson(writer, value_.labelIdbCountry)
    writer.name("labelIdbType")
    nullableStringAdapter.toJson(writer, value_.labelIdbType)
    writer.name("labelIdbValue")
    nullableStringAdapter.toJson(writer, value_.labelIdbValue)
    writer.name("hidden")
    nullableJsonLogicBooleanAdapter.toJson(writer, value_.hidden)
    writer.name("disabled")
    nullableJsonLogicBooleanAdapter.toJson(writer, value_.disabled)
    writer.endObject()
  }
}
