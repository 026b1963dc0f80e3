package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InputPhoneNumber_AttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputPhoneNumber.Attributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("prefill", "label", "placeholder", "hidden", "disabled", "countryCode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "prefill")

  private val nullableJsonLogicBooleanAdapter: JsonAdapter<JsonLogicBoolean?> =
      moshi.adapter(JsonLogicBoolean::class.java, emptySet(), "hidden")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("InputPhoneNumber.Attributes").append(')') }

  override fun fromJson(reader: JsonReader): InputPhoneNumber.Attributes {
    var prefill: String? = null
    var label: String? = null
    var placeholder: String? = null
    var hidden: JsonLogicBoolean? = null
    var disabled: JsonLogicBoolean? = null
    var countryCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> prefill = nullableStringAdapter.fromJson(reader)
        1 -> label = nullableStringAdapter.fromJson(reader)
        2 -> placeholder = nullableStringAdapter.fromJson(reader)
        3 -> hidden = nullableJsonLogicBooleanAdapter.fromJson(reader)
        4 -> disabled = nullableJsonLogicBooleanAdapter.fromJson(reader)
        5 -> countryCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InputPhoneNumber.Attributes(
        prefill = prefill,
        label = label,
        placeholder = placeholder,
        hidden = hidden,
        disabled = disabled,
        countryCode = countryCode
    )
  }

  override fun toJson(writer: JsonWriter, value_: InputPhoneNumber.Attributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prefill")
    nullableStringAdapter.toJson(writer, value_.prefill)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("placeholder")
    nullableStringAdapter.toJson(writer, value_.placeholder)
    writer.name("hidden")
    nullableJsonLogicBooleanAdapter.toJson(writer, value_.hidden)
    writer.name("disabled")
    nullableJsonLogicBooleanAdapter.toJson(writer, value_.disabled)
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.endObject()
  }
}
