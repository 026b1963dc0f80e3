package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.jalrador.sdk2.inquiry.network.dto.ui.BasicButtonAttributes
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.ButtonCancelComponentStyle
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CancelButtonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CancelButton>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "attributes", "styles")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableBasicButtonAttributesAdapter: JsonAdapter<BasicButtonAttributes?> =
      moshi.adapter(BasicButtonAttributes::class.java, emptySet(), "attributes")

  private val nullableButtonCancelComponentStyleAdapter: JsonAdapter<ButtonCancelComponentStyle?> =
      moshi.adapter(ButtonCancelComponentStyle::class.java, emptySet(), "styles")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CancelButton").append(')') }

  override fun fromJson(reader: JsonReader): CancelButton {
    var name: String? = null
    var attributes: BasicButtonAttributes? = null
    var styles: ButtonCancelComponentStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> attributes = nullableBasicButtonAttributesAdapter.fromJson(reader)
        2 -> styles = nullableButtonCancelComponentStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CancelButton(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        attributes = attributes,
        styles = styles
    )
  }

  override fun toJson(writer: JsonWriter, value_: CancelButton?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("attributes")
    nullableBasicButtonAttributesAdapter.toJson(writer, value_.attributes)
    writer.name("styles")
    nullableButtonCancelComponentStyleAdapter.toJson(writer, value_.styles)
    writer.endObject()
  }
}
