/*
 * Maps a UiStepFillColor to and from a JSON object with a single "base" entry, whose
 * SimpleElementColor is read and written by Moshi's adapter for that type. Other keys in the input
 * are dropped, and an object without "base" gives a UiStepFillColor with a null base.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StepStyles_UiStepFillColorJsonAdapter(moshi: Moshi) :
    JsonAdapter<StepStyles.UiStepFillColor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableSimpleElementColorAdapter: JsonAdapter<StyleElements.SimpleElementColor?> =
      moshi.adapter(StyleElements.SimpleElementColor::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): StepStyles.UiStepFillColor {
    var base: StyleElements.SimpleElementColor? = null
    // beginObject fails on input that is not an object, such as a JSON null, so a null document
    // needs a nullSafe wrapper.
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
    // endObject is reached only after hasNext reports no more names, so every unknown entry must
    // already have been skipped.
    reader.endObject()
    return StepStyles.UiStepFillColor(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StepStyles.UiStepFillColor?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableSimpleElementColorAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("StepStyles.UiStepFillColor)")
    }
}
