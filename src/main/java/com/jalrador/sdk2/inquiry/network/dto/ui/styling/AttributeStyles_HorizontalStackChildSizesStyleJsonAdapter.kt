/*
 * Turns a JSON object into AttributeStyles.HorizontalStackChildSizesStyle and back, passing its
 * only field, base, to a StyleElements.ChildSizes adapter obtained from Moshi. fromJson consumes
 * the whole object from beginObject to endObject, so the reader is left just past it for whatever
 * parses next.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_HorizontalStackChildSizesStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.HorizontalStackChildSizesStyle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    private val nullableChildSizesAdapter: JsonAdapter<StyleElements.ChildSizes?> =
            moshi.adapter(StyleElements.ChildSizes::class.java, emptySet(), "base")

    public override fun fromJson(reader: JsonReader): AttributeStyles.HorizontalStackChildSizesStyle {
        var base: StyleElements.ChildSizes? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The nested adapter reads the full value of base, so the loop resumes at the
                    // next name.
                    base = nullableChildSizesAdapter.fromJson(reader)
                  }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                  }
                }
          }
        reader.endObject()
        return AttributeStyles.HorizontalStackChildSizesStyle(
            base = base
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AttributeStyles.HorizontalStackChildSizesStyle?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // base is written even when it is null; whether that name and a null value appear in the
        // output then depends on the writer's serializeNulls setting.
        writer.name("base")
        nullableChildSizesAdapter.toJson(writer, value_.base)
        writer.endObject()
      }

    public override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("AttributeStyles.HorizontalStackChildSizesStyle").append(')')
      }
}
