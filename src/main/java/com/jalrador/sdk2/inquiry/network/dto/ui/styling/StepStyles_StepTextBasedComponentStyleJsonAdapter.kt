/*
 * Converts a StepTextBasedComponentStyle to and from a JSON object with one known key, "base", and
 * hands that key's value to Moshi's adapter for StepTextBasedComponentStyleContainer. Reading and
 * writing share only the options table and that nested adapter, and both are built once in the
 * constructor.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StepStyles_StepTextBasedComponentStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<StepStyles.StepTextBasedComponentStyle>() {
  /**
   * selectName returns 0 when the next name is "base" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableStepTextBasedComponentStyleContainerAdapter:
      JsonAdapter<StepStyles.StepTextBasedComponentStyleContainer?> =
      moshi.adapter(StepStyles.StepTextBasedComponentStyleContainer::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): StepStyles.StepTextBasedComponentStyle {
    // Stays null when the object has no "base" key, and a repeated "base" key overwrites the
    // earlier value.
    var base: StepStyles.StepTextBasedComponentStyleContainer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableStepTextBasedComponentStyleContainerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StepStyles.StepTextBasedComponentStyle(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StepStyles.StepTextBasedComponentStyle?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableStepTextBasedComponentStyleContainerAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("StepStyles.StepTextBasedComponentStyle)")
    }
}
