/*
 * Moshi adapter that turns a JSON object with the keys "base", "description" and "error" into an
 * InputRadioGroupTextColorStyle of simple element colors, and writes that style back out. A single
 * color delegate handles all three keys in both directions. Reading starts with beginObject, loops
 * while names remain, then calls endObject, and writing always emits the three keys in the same
 * order.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_InputRadioGroupTextColorStyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttributeStyles.InputRadioGroupTextColorStyle>() {
  /**
   * The position of each name in this list is the index used by fromJson's branches, so changing
   * the order without changing those branches would put colors in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base", "description", "error")

  private val nullableSimpleElementColorAdapter: JsonAdapter<StyleElements.SimpleElementColor?> =
      moshi.adapter(StyleElements.SimpleElementColor::class.java, emptySet(), "base")

  public override fun toString(): String =
      "GeneratedJsonAdapter(AttributeStyles.InputRadioGroupTextColorStyle)"

  public override fun fromJson(reader: JsonReader): AttributeStyles.InputRadioGroupTextColorStyle {
    // Keys that never appear leave their color null, and an empty object gives three nulls.
    var base: StyleElements.SimpleElementColor? = null
    var description: StyleElements.SimpleElementColor? = null
    var error: StyleElements.SimpleElementColor? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A name outside the list returns -1, and a repeated known name overwrites the earlier
      // color.
      when (reader.selectName(options)) {
        0 -> base = nullableSimpleElementColorAdapter.fromJson(reader)
        1 -> description = nullableSimpleElementColorAdapter.fromJson(reader)
        2 -> error = nullableSimpleElementColorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then this value lets unknown keys, nested objects included, pass
          // without affecting the result.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.InputRadioGroupTextColorStyle(
        base = base,
        description = description,
        error = error
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: AttributeStyles.InputRadioGroupTextColorStyle?) {
    // Fails at once on a null style, and the message says to use nullSafe if null should be
    // written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableSimpleElementColorAdapter.toJson(writer, value_.base)
    writer.name("description")
    nullableSimpleElementColorAdapter.toJson(writer, value_.description)
    writer.name("error")
    nullableSimpleElementColorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
