/*
 * Maps StyleElements.FontWeightContainer to a JSON object and back through its single "base"
 * property, delegating the value itself to Moshi's adapter for StyleElements.FontWeight. The
 * constructor resolves that adapter once from the supplied Moshi instance, and both fromJson and
 * toJson reuse it.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StyleElements_FontWeightContainerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StyleElements.FontWeightContainer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableFontWeightAdapter: JsonAdapter<StyleElements.FontWeight?> =
      moshi.adapter(StyleElements.FontWeight::class.java, emptySet(), "base")

  /**
   * The reader must be positioned at an object, because beginObject throws on any other token.
   * endObject runs only after hasNext reports no more names.
   */
  override fun fromJson(reader: JsonReader): StyleElements.FontWeightContainer {
    var base: StyleElements.FontWeight? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          base = nullableFontWeightAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StyleElements.FontWeightContainer(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: StyleElements.FontWeightContainer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    // A null base is passed on to the nullable delegate rather than skipped here.
    nullableFontWeightAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(StyleElements.FontWeightContainer)"
}
