/*
 * Reads and writes StyleElements.ChildSizes as a JSON object whose only recognised key, "base",
 * holds an integer array decoded and encoded by the Moshi IntArray adapter. An absent "base"
 * leaves the array null, and a repeated one keeps the last value read.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StyleElements_ChildSizesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StyleElements.ChildSizes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableIntArrayAdapter: JsonAdapter<IntArray?> =
      moshi.adapter(IntArray::class.java, emptySet(), "base")

  override fun fromJson(reader: JsonReader): StyleElements.ChildSizes {
    var base: IntArray? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          base = nullableIntArrayAdapter.fromJson(reader)
        }
        -1 -> {
          // For input {"base":[1,2],"x":3}, both "x" and 3 are dropped, giving base [1,2].
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StyleElements.ChildSizes(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: StyleElements.ChildSizes?) {
    // Null input is rejected here, so callers needing null output wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableIntArrayAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(StyleElements.ChildSizes)"
}
