package com.jalrador.sdk2.inquiry.network.dto.ui

import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.components.Button
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BasicButtonAttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BasicButtonAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "buttonType", "autoSubmitCountdownText", "autoSubmitIntervalSeconds", "hidden", "disabled")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "text")

  private val nullableButtonTypeAdapter: JsonAdapter<Button.ButtonType?> =
      moshi.adapter(Button.ButtonType::class.java, emptySet(), "buttonType")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "autoSubmitIntervalSeconds")

  private val nullableJsonLogicBooleanAdapter: JsonAdapter<JsonLogicBoolean?> =
      moshi.adapter(JsonLogicBoolean::class.java, emptySet(), "hidden")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("BasicButtonAttributes").append(')') }

  override fun fromJson(reader: JsonReader): BasicButtonAttributes {
    var text: String? = null
    var buttonType: Button.ButtonType? = null
    var autoSubmitCountdownText: String? = null
    var autoSubmitIntervalSeconds: Int? = null
    var hidden: JsonLogicBoolean? = null
    var disabled: JsonLogicBoolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = nullableStringAdapter.fromJson(reader)
        1 -> buttonType = nullableButtonTypeAdapter.fromJson(reader)
        2 -> autoSubmitCountdownText = nullableStringAdapter.fromJson(reader)
        3 -> autoSubmitIntervalSeconds = nullableIntAdapter.fromJson(reader)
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
    return BasicButtonAttributes(
        text = text,
        buttonType = buttonType,
        autoSubmitCountdownText = autoSubmitCountdownText,
        autoSubmitIntervalSeconds = autoSubmitIntervalSeconds,
        hidden = hidden,
        disabled = disabled
    )
  }

  override fun toJson(writer: JsonWriter, value_: BasicButtonAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("buttonType")
    nullableButtonTypeAdapter.toJson(writer, value_.buttonType)
    writer.name("autoSubmitCountdownText")
    nullableStringAdapter.toJson(writer, value_.autoSubmitCountdownText)
    writer.name("autoSubmitIntervalSeconds")
    nullableIntAdapter.toJson(writer, value_.autoSubmitIntervalSeconds)
    writer.name("hidden")
    nullableJsonLogicBooleanAdapter.toJson(writer, value_.hidden)
    writer.name("disabled")
    nullableJsonLogicBooleanAdapter.toJson(writer, value_.disabled)
    writer.endObject()
  }
}
