package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ClickableStackJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClickableStack>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "attributes", "styles")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableAttributesAdapter: JsonAdapter<ClickableStack.Attributes?> =
      moshi.adapter(ClickableStack.Attributes::class.java, emptySet(), "attributes")

  private val nullableClickableStackComponentStyleAdapter: JsonAdapter<ClickableStack.ClickableStackComponentStyle?> =
      moshi.adapter(ClickableStack.ClickableStackComponentStyle::class.java, emptySet(), "styles")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ClickableStack").append(')') }

  override fun fromJson(reader: JsonReader): ClickableStack {
    var name: String? = null
    var attributes: ClickableStack.Attributes? = null
    var styles: ClickableStack.ClickableStackComponentStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> attributes = nullableAttributesAdapter.fromJson(reader)
        2 -> styles = nullableClickableStackComponentStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClickableStack(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        attributes = attributes,
        styles = styles
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClickableStack?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("attributes")
    nullableAttributesAdapter.toJson(writer, value_.attributes)
    writer.name("styles")
    nullableClickableStackComponentStyleAdapter.toJson(writer, value_.styles)
    writer.endObject()
  }
}
