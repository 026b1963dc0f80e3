package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class Footer_AttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Footer.Attributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("children")

  private val nullableListOfUiComponentConfigAdapter: JsonAdapter<List<UiComponentConfig>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UiComponentConfig::class.java), emptySet(), "children")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("Footer.Attributes").append(')') }

  override fun fromJson(reader: JsonReader): Footer.Attributes {
    var children: List<UiComponentConfig>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> children = nullableListOfUiComponentConfigAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Footer.Attributes(
        children = children
    )
  }

  override fun toJson(writer: JsonWriter, value_: Footer.Attributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("children")
    nullableListOfUiComponentConfigAdapter.toJson(writer, value_.children)
    writer.endObject()
  }
}
