/*
 * Converts AttributeStyles.InputCheckboxFontFamilyStyle to and from a JSON object with three
 * optional names, base, description and error, each holding a StyleElements.FontName. One FontName
 * adapter from Moshi serves all three fields. fromJson collects them into locals and builds the
 * style once the object ends, and toJson writes them back in that fixed order.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_InputCheckboxFontFamilyStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.InputCheckboxFontFamilyStyle>() {
    /**
     * The index selectName returns is the position here: 0 for base, 1 for description, 2 for
     * error, and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base", "description",
            "error")

    /**
     * Shared by all three fields because they have the same type.
     */
    private val nullableFontNameAdapter: JsonAdapter<StyleElements.FontName?> =
            moshi.adapter(StyleElements.FontName::class.java, emptySet(), "base")

    public override fun fromJson(reader: JsonReader): AttributeStyles.InputCheckboxFontFamilyStyle
            {
        // Each local stays null unless its key appears; for {"error":...} only error is set.
        var base: StyleElements.FontName? = null
        var description: StyleElements.FontName? = null
        var error: StyleElements.FontName? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    base = nullableFontNameAdapter.fromJson(reader)
                  }
                1 -> {
                    description = nullableFontNameAdapter.fromJson(reader)
                  }
                2 -> {
                    error = nullableFontNameAdapter.fromJson(reader)
                  }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                  }
                }
          }
        reader.endObject()
        return AttributeStyles.InputCheckboxFontFamilyStyle(
            base = base,
            description = description,
            error = error
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: AttributeStyles.InputCheckboxFontFamilyStyle?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the order base, description, error, whatever order the input had.
        writer.beginObject()
        writer.name("base")
        nullableFontNameAdapter.toJson(writer, value_.base)
        writer.name("description")
        nullableFontNameAdapter.toJson(writer, value_.description)
        writer.name("error")
        nullableFontNameAdapter.toJson(writer, value_.error)
        writer.endObject()
      }

    /**
     * 66 = 21 + 44 + 1, the exact length of the result.
     */
    public override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("AttributeStyles.InputCheckboxFontFamilyStyle").append(')')
      }
}
