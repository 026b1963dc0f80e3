/*
 * Maps a SimpleElementColor to and from a JSON object holding only "base", whose value goes
 * through the SimpleElementColorValue adapter supplied by Moshi. Reading tolerates extra keys and
 * a missing "base", both of which leave base null, while writing always emits exactly the one key.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StyleElements_SimpleElementColorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StyleElements.SimpleElementColor>() {
  /**
   * The position of "base" in this list, 0, is the number the when branch in fromJson matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableSimpleElementColorValueAdapter: JsonAdapter<StyleElements.SimpleElementColorValue?>
      = moshi.adapter(StyleElements.SimpleElementColorValue::class.java, emptySet(), "base")

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("StyleElements.SimpleElementColor").append(')') }

  public override fun fromJson(reader: JsonReader): StyleElements.SimpleElementColor {
    // A missing "base" leaves this null; a JSON null value is also accepted, because the field
    // type is nullable.
    var base: StyleElements.SimpleElementColorValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableSimpleElementColorValueAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // For {"base": ..., "extra": 1}, "extra" and its value are consumed here and do not
          // affect the result.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StyleElements.SimpleElementColor(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StyleElements.SimpleElementColor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    // Whatever value base holds, null included, is handed to the nested adapter under the "base"
    // name.
    nullableSimpleElementColorValueAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
