package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StyleElements_ComplexElementColorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StyleElements.ComplexElementColor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base", "active", "disabled", "focused", "errored")

  private val nullableSimpleElementColorValueAdapter: JsonAdapter<StyleElements.SimpleElementColorValue?> =
      moshi.adapter(StyleElements.SimpleElementColorValue::class.java, emptySet(), "base")

  override fun fromJson(reader: JsonReader): StyleElements.ComplexElementColor {
    var base: StyleElements.SimpleElementColorValue? = null
    var active: StyleElements.SimpleElementColorValue? = null
    var disabled: StyleElements.SimpleElementColorValue? = null
    var focused: StyleElements.SimpleElementColorValue? = null
    var errored: StyleElements.SimpleElementColorValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableSimpleElementColorValueAdapter.fromJson(reader)
        1 -> active = nullableSimpleElementColorValueAdapter.fromJson(reader)
        2 -> disabled = nullableSimpleElementColorValueAdapter.fromJson(reader)
        3 -> focused = nullableSimpleElementColorValueAdapter.fromJson(reader)
        4 -> errored = nullableSimpleElementColorValueAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StyleElements.ComplexElementColor(
        base = base,
        active = active,
        disabled = disabled,
        focused = focused,
        errored = errored
    )
  }

  override fun toJson(writer: JsonWriter, value_: StyleElements.ComplexElementColor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableSimpleElementColorValueAdapter.toJson(writer, value_.base)
    writer.name("active")
    nullableSimpleElementColorValueAdapter.toJson(writer, value_.active)
    writer.name("disabled")
    nullableSimpleElementColorValueAdapter.toJson(writer, value_.disabled)
    writer.name("focused")
    nullableSimpleElementColorValueAdapter.toJson(writer, value_.focused)
    writer.name("errored")
    nullableSimpleElementColorValueAdapter.toJson(writer, value_.errored)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(StyleElements.ComplexElementColor)"
}
