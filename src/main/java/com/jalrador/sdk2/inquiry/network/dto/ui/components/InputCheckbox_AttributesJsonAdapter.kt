package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InputCheckbox_AttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputCheckbox.Attributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "prefill", "hidden", "disabled")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "label")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "prefill")

  private val nullableJsonLogicBooleanAdapter: JsonAdapter<JsonLogicBoolean?> =
      moshi.adapter(JsonLogicBoolean::class.java, emptySet(), "hidden")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("InputCheckbox.Attributes").append(')') }

  override fun fromJson(reader: JsonReader): InputCheckbox.Attributes {
    var label: String? = null
    var prefill: Boolean? = null
    var hidden: JsonLogicBoolean? = null
    var disabled: JsonLogicBoolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = nullableStringAdapter.fromJson(reader)
        1 -> prefill = nullableBooleanAdapter.fromJson(reader)
        2 -> hidden = nullableJsonLogicBooleanAdapter.fromJson(reader)
        3 -> disabled = nullableJsonLogicBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InputCheckbox.Attributes(
        label = label,
        prefill = prefill,
        hidden = hidden,
        disabled = disabled
    )
  }

  override fun toJson(writer: JsonWriter, value_: InputCheckbox.Attributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("prefill")
    nullableBooleanAdapter.toJson(writer, value_.prefill)
    writer.name("hidden")
    nullableJsonLogicBooleanAdapter.toJson(writer, value_.hidden)
    writer.name("disabled")
    nullableJsonLogicBooleanAdapter.toJson(writer, value_.disabled)
    writer.endObject()
  }
}
