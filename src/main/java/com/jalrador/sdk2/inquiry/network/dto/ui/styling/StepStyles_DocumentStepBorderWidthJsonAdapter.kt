/*
 * Converts StepStyles.DocumentStepBorderWidth to and from a JSON object with one "imagePreview"
 * key, handing the nested value to a MeasurementSet adapter that Moshi supplies at construction.
 * Reading leaves the field null when the key is absent and skips any other keys. Writing emits the
 * key every time, even when its value is null.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.MeasurementSet

internal class StepStyles_DocumentStepBorderWidthJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StepStyles.DocumentStepBorderWidth>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imagePreview")

  private val nullableMeasurementSetAdapter: JsonAdapter<MeasurementSet?> =
      moshi.adapter<MeasurementSet?>(MeasurementSet::class.java, emptySet(), "imagePreview")

  override fun toString(): String = "GeneratedJsonAdapter(StepStyles.DocumentStepBorderWidth)"

  override fun fromJson(reader: JsonReader): StepStyles.DocumentStepBorderWidth {
    var imagePreview: MeasurementSet? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's position in options, or -1 for any other name. If the key
      // appears twice, the last value wins.
      when (reader.selectName(options)) {
        0 -> imagePreview = nullableMeasurementSetAdapter.fromJson(reader)
        -1 -> {
          // The name and then its value must both be skipped, or the reader would be left in the
          // wrong state for the next loop pass.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StepStyles.DocumentStepBorderWidth(
        imagePreview = imagePreview,
    )
  }

  override fun toJson(writer: JsonWriter, value_: StepStyles.DocumentStepBorderWidth?) {
    // Null top-level values are refused here, so callers that need them must use a nullSafe
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imagePreview")
    nullableMeasurementSetAdapter.toJson(writer, value_.imagePreview)
    writer.endObject()
  }
}
