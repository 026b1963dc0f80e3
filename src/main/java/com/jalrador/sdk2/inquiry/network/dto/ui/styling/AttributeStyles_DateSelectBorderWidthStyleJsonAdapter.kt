/*
 * Reads and writes AttributeStyles.DateSelectBorderWidthStyle as a JSON object with a single
 * "base" key holding a StyleElements.MeasurementSet. A Moshi adapter for that set type is resolved
 * once at construction and does the nested work in both directions. Unknown keys are skipped on
 * read, and a null style is refused on write.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_DateSelectBorderWidthStyleJsonAdapter(moshi: Moshi) : JsonAdapter<AttributeStyles.DateSelectBorderWidthStyle>() {

  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableMeasurementSetAdapter:
      JsonAdapter<StyleElements.MeasurementSet?> =
      moshi.adapter(StyleElements.MeasurementSet::class.java, emptySet(), "base")


  override fun fromJson(reader: JsonReader): AttributeStyles.DateSelectBorderWidthStyle {
    reader.beginObject()
    // A missing "base" gives a null base; a duplicated one keeps the value read last.
    var base: StyleElements.MeasurementSet? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableMeasurementSetAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // After a -1 the name is still pending, so it is skipped before its value to keep the
          // reader aligned.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.DateSelectBorderWidthStyle(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.DateSelectBorderWidthStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The "base" key is written unconditionally, and a null base goes to the nested adapter as is.
    writer.beginObject()
    writer.name("base")
    nullableMeasurementSetAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AttributeStyles.DateSelectBorderWidthStyle)"
}
