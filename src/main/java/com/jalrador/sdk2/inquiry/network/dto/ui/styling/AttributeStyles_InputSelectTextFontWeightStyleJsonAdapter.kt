/*
 * Reads and writes InputSelectTextFontWeightStyle as a JSON object whose optional base, label and
 * error keys each hold a FontWeightContainer. One nested adapter, resolved once from the Moshi
 * instance passed in, does the work for every key in both directions. fromJson collects the values
 * into locals while scanning and constructs the style after the closing brace. toJson always emits
 * the names base, label and error in that order.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.InputSelectTextFontWeightStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.FontWeightContainer

public class AttributeStyles_InputSelectTextFontWeightStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.InputSelectTextFontWeightStyle>() {
  /**
   * The names must stay in step with the indexes 0, 1 and 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base", "label", "error")

  private val nullableFontWeightContainerAdapter: JsonAdapter<FontWeightContainer?> =
      moshi.adapter(FontWeightContainer::class.java, emptySet(), "base")


  override fun toString(): String = "GeneratedJsonAdapter(" +
      "AttributeStyles.InputSelectTextFontWeightStyle)"

  public override fun fromJson(reader: JsonReader): InputSelectTextFontWeightStyle {

    // All three locals start as null, so an empty object {} gives a style with every field null.
    var base: FontWeightContainer? = null
    var label: FontWeightContainer? = null
    var error: FontWeightContainer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares the next name against options and returns its index, or -1 without
      // consuming the name. That is why the unknown branch calls skipName before skipValue.
      when (reader.selectName(options)) {
        0 -> base = nullableFontWeightContainerAdapter.fromJson(reader)
        1 -> label = nullableFontWeightContainerAdapter.fromJson(reader)
        // A nested value that is not a valid FontWeightContainer makes this adapter throw, and the
        // whole read fails.
        2 -> error = nullableFontWeightContainerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InputSelectTextFontWeightStyle(
        base = base,
        label = label,
        error = error
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InputSelectTextFontWeightStyle?) {
    // A null style cannot be written directly. Only the individual fields are passed on as
    // possibly null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableFontWeightContainerAdapter.toJson(writer, value_.base)
    writer.name("label")
    nullableFontWeightContainerAdapter.toJson(writer, value_.label)
    writer.name("error")
    nullableFontWeightContainerAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
