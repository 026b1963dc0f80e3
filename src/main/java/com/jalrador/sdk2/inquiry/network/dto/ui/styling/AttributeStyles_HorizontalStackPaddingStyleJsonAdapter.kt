/*
 * Serializes AttributeStyles.HorizontalStackPaddingStyle as a JSON object whose only key, base,
 * holds a StyleElements.MeasurementSet handled by an adapter that Moshi supplies when this adapter
 * is built. fromJson and toJson share that adapter and the options table but keep no per-call
 * state.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_HorizontalStackPaddingStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.HorizontalStackPaddingStyle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    private val nullableMeasurementSetAdapter: JsonAdapter<StyleElements.MeasurementSet?> =
            moshi.adapter(StyleElements.MeasurementSet::class.java, emptySet(), "base")

    public override fun fromJson(reader: JsonReader): AttributeStyles.HorizontalStackPaddingStyle {
        // Null until a base key is read; input such as {"base":{...},"x":1} sets it from the base
        // entry and skips x.
        var base: StyleElements.MeasurementSet? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    base = nullableMeasurementSetAdapter.fromJson(reader)
                  }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                  }
                }
          }
        // endObject expects the closing brace, so it must come after the loop has consumed every
        // name.
        reader.endObject()
        return AttributeStyles.HorizontalStackPaddingStyle(
            base = base
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AttributeStyles.HorizontalStackPaddingStyle?) {
        // Throws NullPointerException rather than writing a JSON null.
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableMeasurementSetAdapter.toJson(writer, value_.base)
        writer.endObject()
      }

    /**
     * 65 = 21 + 43 + 1 characters.
     */
    public override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("AttributeStyles.HorizontalStackPaddingStyle").append(')')
      }
}
