/*
 * Converts the checkbox font-weight style between a JSON object and InputCheckboxFontWeightStyle,
 * whose base, description and error slots each hold an optional FontWeightContainer. fromJson
 * collects matching keys into local variables and constructs the style after the closing brace.
 * toJson writes the same three keys back in a fixed order.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.InputCheckboxFontWeightStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.FontWeightContainer

public class AttributeStyles_InputCheckboxFontWeightStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputCheckboxFontWeightStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base", "description", "error")

  /**
   * Looked up once when this adapter is built and reused for all three keys. The "base" argument
   * is only the field name given to the lookup, and does not limit which key uses the adapter.
   */
  private val nullableFontWeightContainerAdapter: JsonAdapter<FontWeightContainer?> =
        moshi.adapter(FontWeightContainer::class.java, emptySet(), "base")

  public override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.InputCheckboxFontWeightStyle")
      append(')')
    }

  public override fun fromJson(reader: JsonReader): InputCheckboxFontWeightStyle {
    var base: FontWeightContainer? = null
    var description: FontWeightContainer? = null
    var error: FontWeightContainer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableFontWeightContainerAdapter.fromJson(reader)
        1 -> description = nullableFontWeightContainerAdapter.fromJson(reader)
        2 -> error = nullableFontWeightContainerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included, so the next
          // hasNext call lands on the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InputCheckboxFontWeightStyle(
        base = base,
        description = description,
        error = error
    )
  }

  /**
   * A null value throws instead of writing JSON null, so callers that may hold null must wrap this
   * adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: InputCheckboxFontWeightStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableFontWeightContainerAdapter.toJson(writer, value_.base)
    writer.name("description")
    nullableFontWeightContainerAdapter.toJson(writer, value_.description)
    writer.name("error")
    nullableFontWeightContainerAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
