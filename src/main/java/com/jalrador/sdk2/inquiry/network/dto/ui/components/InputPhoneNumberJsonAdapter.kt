package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.jalrador.sdk2.inquiry.network.dto.ui.styling.InputTextBasedComponentStyle
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InputPhoneNumberJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputPhoneNumber>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "styles", "attributes")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableInputTextBasedComponentStyleAdapter: JsonAdapter<InputTextBasedComponentStyle?> =
      moshi.adapter(InputTextBasedComponentStyle::class.java, emptySet(), "styles")

  private val nullableAttributesAdapter: JsonAdapter<InputPhoneNumber.Attributes?> =
      moshi.adapter(InputPhoneNumber.Attributes::class.java, emptySet(), "attributes")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("InputPhoneNumber").append(')') }

  override fun fromJson(reader: JsonReader): InputPhoneNumber {
    var name: String? = null
    var styles: InputTextBasedComponentStyle? = null
    var attributes: InputPhoneNumber.Attributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> styles = nullableInputTextBasedComponentStyleAdapter.fromJson(reader)
        2 -> attributes = nullableAttributesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InputPhoneNumber(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        styles = styles,
        attributes = attributes
    )
  }

  override fun toJson(writer: JsonWriter, value_: InputPhoneNumber?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("styles")
    nullableInputTextBasedComponentStyleAdapter.toJson(writer, value_.styles)
    writer.name("attributes")
    nullableAttributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }
}
