/*
 * Converts a JSON object that has one meaningful key, "base", to and from
 * AttributeStyles.RemoteImageJustifyStyle. The value under that key is read and written by the
 * StyleElements.Position adapter that Moshi supplies. fromJson walks the object once, keeps "base"
 * and discards every other key along with its value. toJson always emits exactly that one entry.
 * The name table and the delegate adapter are built once in the constructor and are shared by
 * every later call.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_RemoteImageJustifyStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttributeStyles.RemoteImageJustifyStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullablePositionAdapter: JsonAdapter<StyleElements.Position?> =
      moshi.adapter<StyleElements.Position?>(StyleElements.Position::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): AttributeStyles.RemoteImageJustifyStyle {
    var base: StyleElements.Position? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "base" and -1 for any other name. If "base" appears twice, the
      // later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> base = nullablePositionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the object had no "base" key, base is still null at this point.
    return AttributeStyles.RemoteImageJustifyStyle(
      base = base,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.RemoteImageJustifyStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullablePositionAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.RemoteImageJustifyStyle").append(')')
    }
}
