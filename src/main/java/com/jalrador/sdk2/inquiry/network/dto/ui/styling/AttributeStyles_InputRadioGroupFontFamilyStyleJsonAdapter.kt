/*
 * Moshi adapter that converts a JSON object with the keys "base", "description" and "error" into
 * an InputRadioGroupFontFamilyStyle and back. A single font-name delegate reads and writes all
 * three values. fromJson walks the object one key at a time and drops any key it does not know,
 * while toJson always writes the three keys in a fixed order.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_InputRadioGroupFontFamilyStyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttributeStyles.InputRadioGroupFontFamilyStyle>() {
  /**
   * selectName returns a position in this list, so the 0, 1 and 2 branches in fromJson rely on
   * this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base", "description", "error")

  private val nullableFontNameAdapter: JsonAdapter<StyleElements.FontName?> =
      moshi.adapter(StyleElements.FontName::class.java, emptySet(), "base")

  public override fun toString(): String =
      "GeneratedJsonAdapter(AttributeStyles.InputRadioGroupFontFamilyStyle)"

  public override fun fromJson(reader: JsonReader): AttributeStyles.InputRadioGroupFontFamilyStyle {
    // A key that is absent leaves its field null, so {"base": X} gives description and error as
    // null.
    var base: StyleElements.FontName? = null
    var description: StyleElements.FontName? = null
    var error: StyleElements.FontName? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value replaces the earlier one, so {"error": A, "error": B}
      // gives B.
      when (reader.selectName(options)) {
        0 -> base = nullableFontNameAdapter.fromJson(reader)
        1 -> description = nullableFontNameAdapter.fromJson(reader)
        2 -> error = nullableFontNameAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName left the unknown name unread, so the name is skipped first and then its
          // value, nested content included, which leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.InputRadioGroupFontFamilyStyle(
        base = base,
        description = description,
        error = error
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: AttributeStyles.InputRadioGroupFontFamilyStyle?) {
    // A null style fails here straight away, and callers who want null written out must wrap this
    // adapter as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableFontNameAdapter.toJson(writer, value_.base)
    writer.name("description")
    nullableFontNameAdapter.toJson(writer, value_.description)
    writer.name("error")
    nullableFontNameAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
