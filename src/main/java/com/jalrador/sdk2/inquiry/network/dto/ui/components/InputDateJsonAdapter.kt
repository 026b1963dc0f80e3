package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InputDateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputDate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "attributes", "styles")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableAttributesAdapter: JsonAdapter<InputDate.Attributes?> =
      moshi.adapter(InputDate.Attributes::class.java, emptySet(), "attributes")

  private val nullableInputDateComponentStyleAdapter: JsonAdapter<InputDate.InputDateComponentStyle?> =
      moshi.adapter(InputDate.InputDateComponentStyle::class.java, emptySet(), "styles")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("InputDate").append(')') }

  override fun fromJson(reader: JsonReader): InputDate {
    var name: String? = null
    var attributes: InputDate.Attributes? = null
    var styles: InputDate.InputDateComponentStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> attributes = nullableAttributesAdapter.fromJson(reader)
        2 -> styles = nullableInputDateComponentStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InputDate(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        attributes = attributes,
        styles = styles
    )
  }

  override fun toJson(writer: JsonWriter, value_: InputDate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("attributes")
    nullableAttributesAdapter.toJson(writer, value_.attributes)
    writer.name("styles")
    nullableInputDateComponentStyleAdapter.toJson(writer, value_.styles)
    writer.endObject()
  }
}
