/*
 * Writes a UiStepStrokeColor as a JSON object keyed "base" and rebuilds it from such an object,
 * ignoring any other keys. Moshi's adapter for SimpleElementColor handles the colour inside. The
 * layout is the same as the fill colour adapter, and only the wrapper type differs.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StepStyles_UiStepStrokeColorJsonAdapter(moshi: Moshi) :
    JsonAdapter<StepStyles.UiStepStrokeColor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableSimpleElementColorAdapter: JsonAdapter<StyleElements.SimpleElementColor?> =
      moshi.adapter(StyleElements.SimpleElementColor::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): StepStyles.UiStepStrokeColor {
    var base: StyleElements.SimpleElementColor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableSimpleElementColorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StepStyles.UiStepStrokeColor(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StepStyles.UiStepStrokeColor?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The name must be written before its value inside the object, or the writer rejects the
    // value.
    writer.beginObject()
    writer.name("base")
    nullableSimpleElementColorAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  /**
   * The capacity 50 equals the 21 characters of "GeneratedJsonAdapter(" plus the 29 of
   * "StepStyles.UiStepStrokeColor)".
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("StepStyles.UiStepStrokeColor)")
    }
}
