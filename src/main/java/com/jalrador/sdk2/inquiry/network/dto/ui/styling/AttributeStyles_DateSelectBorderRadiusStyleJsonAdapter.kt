/*
 * Reads and writes AttributeStyles.DateSelectBorderRadiusStyle as a JSON object whose one known
 * key, "base", holds a StyleElements.Measurement. The measurement is parsed and written by a
 * nested Moshi adapter looked up once at construction. Unrecognised keys are skipped while
 * reading. A null style passed to toJson throws unless the adapter is wrapped with nullSafe().
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_DateSelectBorderRadiusStyleJsonAdapter(moshi: Moshi) : JsonAdapter<AttributeStyles.DateSelectBorderRadiusStyle>() {

  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableMeasurementAdapter: JsonAdapter<StyleElements.Measurement?> =
      moshi.adapter(StyleElements.Measurement::class.java, emptySet(), "base")


  override fun fromJson(reader: JsonReader): AttributeStyles.DateSelectBorderRadiusStyle {
    reader.beginObject()
    // Null until "base" is seen; a missing key leaves it null, and a repeated key keeps the last
    // value.
    var base: StyleElements.Measurement? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableMeasurementAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName consumes nothing on -1, so both name and value are skipped here.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.DateSelectBorderRadiusStyle(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.DateSelectBorderRadiusStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // "base" is emitted even when null, and the nested adapter decides how the null is written.
    writer.beginObject()
    writer.name("base")
    nullableMeasurementAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AttributeStyles.DateSelectBorderRadiusStyle)"
}
