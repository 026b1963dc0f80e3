package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.jalrador.sdk2.inquiry.network.dto.ui.styling.InputSelectComponentStyle
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InputMultiSelectJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputMultiSelect>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "attributes", "styles")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableAttributesAdapter: JsonAdapter<InputMultiSelect.Attributes?> =
      moshi.adapter(InputMultiSelect.Attributes::class.java, emptySet(), "attributes")

  private val nullableInputSelectComponentStyleAdapter: JsonAdapter<InputSelectComponentStyle?> =
      moshi.adapter(InputSelectComponentStyle::class.java, emptySet(), "styles")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("InputMultiSelect").append(')') }

  override fun fromJson(reader: JsonReader): InputMultiSelect {
    var name: String? = null
    var attributes: InputMultiSelect.Attributes? = null
    var styles: InputSelectComponentStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> attributes = nullableAttributesAdapter.fromJson(reader)
        2 -> styles = nullableInputSelectComponentStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InputMultiSelect(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        attributes = attributes,
        styles = styles
    )
  }

  override fun toJson(writer: JsonWriter, value_: InputMultiSelect?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("attributes")
    nullableAttributesAdapter.toJson(writer, value_.attributes)
    writer.name("styles")
    nullableInputSelectComponentStyleAdapter.toJson(writer, value_.styles)
    writer.endObject()
  }
}
