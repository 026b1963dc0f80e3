/*
 * Reads and writes AttributeStyles.DateSelectStrokeColorStyle as a JSON object whose one known key
 * is "chevron", holding a StyleElements.SimpleElementColor. That colour goes through a nested
 * Moshi adapter resolved once when this adapter is constructed. Unknown keys are skipped during
 * reading, so additional style fields in the JSON are ignored. A null style passed to toJson
 * throws unless the adapter is wrapped with nullSafe().
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_DateSelectStrokeColorStyleJsonAdapter(moshi: Moshi) : JsonAdapter<AttributeStyles.DateSelectStrokeColorStyle>() {

  private val options: JsonReader.Options = JsonReader.Options.of("chevron")

  private val nullableSimpleElementColorAdapter:
      JsonAdapter<StyleElements.SimpleElementColor?> =
      moshi.adapter(StyleElements.SimpleElementColor::class.java, emptySet(), "chevron")


  override fun fromJson(reader: JsonReader): AttributeStyles.DateSelectStrokeColorStyle {
    reader.beginObject()
    // Null unless "chevron" appears; with duplicates, the last one read is kept.
    var chevron: StyleElements.SimpleElementColor? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> chevron = nullableSimpleElementColorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A -1 from selectName consumes nothing, so the name and then its whole value are
          // skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.DateSelectStrokeColorStyle(
        chevron = chevron
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.DateSelectStrokeColorStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // "chevron" is always written, even when null.
    writer.beginObject()
    writer.name("chevron")
    nullableSimpleElementColorAdapter.toJson(writer, value_.chevron)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AttributeStyles.DateSelectStrokeColorStyle)"
}
