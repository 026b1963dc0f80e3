package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ClickableStack_AttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClickableStack.Attributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("children", "hidden", "disabled")

  private val nullableListOfUiComponentConfigAdapter: JsonAdapter<List<UiComponentConfig>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UiComponentConfig::class.java), emptySet(), "children")

  private val nullableJsonLogicBooleanAdapter: JsonAdapter<JsonLogicBoolean?> =
      moshi.adapter(JsonLogicBoolean::class.java, emptySet(), "hidden")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ClickableStack.Attributes").append(')') }

  override fun fromJson(reader: JsonReader): ClickableStack.Attributes {
    var children: List<UiComponentConfig>? = null
    var hidden: JsonLogicBoolean? = null
    var disabled: JsonLogicBoolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> children = nullableListOfUiComponentConfigAdapter.fromJson(reader)
        1 -> hidden = nullableJsonLogicBooleanAdapter.fromJson(reader)
        2 -> disabled = nullableJsonLogicBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClickableStack.Attributes(
        children = children,
        hidden = hidden,
        disabled = disabled
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClickableStack.Attributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("children")
    nullableListOfUiComponentConfigAdapter.toJson(writer, value_.children)
    writer.name("hidden")
    nullableJsonLogicBooleanAdapter.toJson(writer, value_.hidden)
    writer.name("disabled")
    nullableJsonLogicBooleanAdapter.toJson(writer, value_.disabled)
    writer.endObject()
  }
}
