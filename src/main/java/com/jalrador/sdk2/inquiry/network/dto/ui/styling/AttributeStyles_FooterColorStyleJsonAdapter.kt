/*
 * Converts an AttributeStyles.FooterColorStyle to and from a JSON object with one key, "base". The
 * value under that key is handed to the SimpleElementColor adapter that Moshi supplies when this
 * adapter is built. fromJson and toJson share only that adapter and the options table, so they can
 * be called in any order.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_FooterColorStyleJsonAdapter(moshi: Moshi) : JsonAdapter<AttributeStyles.FooterColorStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableSimpleElementColorAdapter: JsonAdapter<StyleElements.SimpleElementColor?> =
      moshi.adapter(StyleElements.SimpleElementColor::class.java, emptySet(), "base")

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): AttributeStyles.FooterColorStyle {
    var base: StyleElements.SimpleElementColor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 means "base", and -1 covers every other key. A repeated "base" overwrites the
      // earlier value, and a missing one leaves base null, so {} gives a style whose base is null.
      when (reader.selectName(options)) {
        0 -> base = nullableSimpleElementColorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.FooterColorStyle(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.FooterColorStyle?):
      Unit {
    if (value_ == null) {
      // Rejecting a null top-level value means callers must wrap this adapter with nullSafe() when
      // the style itself may be absent.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableSimpleElementColorAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  /**
   * The capacity of 54 is the exact length: 21 characters for the prefix, 32 for the type name and
   * 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.FooterColorStyle").append(')') }
}
