/*
 * Maps StepStyles.DocumentStepStrokeColor to and from a JSON object with the keys "base",
 * "imagePreviewPlusIcon" and "imagePreviewXIcon". All three fields share one SimpleElementColor
 * adapter, which Moshi supplies at construction. fromJson fills local variables, which stay null
 * for absent keys, and skips unknown keys. It builds the object only after the closing brace is
 * read. toJson writes all three keys in a fixed order, including keys whose values are null.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.SimpleElementColor

internal class StepStyles_DocumentStepStrokeColorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StepStyles.DocumentStepStrokeColor>() {
  /**
   * selectName returns an index into this list, so the 0, 1 and 2 branches in fromJson must keep
   * the same order. For example, "imagePreviewXIcon" yields 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base", "imagePreviewPlusIcon",
      "imagePreviewXIcon")

  /**
   * "base" is only the name passed to Moshi for this lookup. The adapter itself serves all three
   * keys because they share one type.
   */
  private val nullableSimpleElementColorAdapter: JsonAdapter<SimpleElementColor?> =
      moshi.adapter<SimpleElementColor?>(SimpleElementColor::class.java, emptySet(), "base")

  override fun toString(): String = "GeneratedJsonAdapter(StepStyles.DocumentStepStrokeColor)"

  override fun fromJson(reader: JsonReader): StepStyles.DocumentStepStrokeColor {
    var base: SimpleElementColor? = null
    var imagePreviewPlusIcon: SimpleElementColor? = null
    var imagePreviewXIcon: SimpleElementColor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableSimpleElementColorAdapter.fromJson(reader)
        1 -> imagePreviewPlusIcon = nullableSimpleElementColorAdapter.fromJson(reader)
        2 -> imagePreviewXIcon = nullableSimpleElementColorAdapter.fromJson(reader)
        -1 -> {
          // Unmatched names return -1. Both the name and its whole value, nested objects included,
          // are consumed so parsing can continue.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A duplicated key leaves only its last value here.
    return StepStyles.DocumentStepStrokeColor(
        base = base,
        imagePreviewPlusIcon = imagePreviewPlusIcon,
        imagePreviewXIcon = imagePreviewXIcon,
    )
  }

  override fun toJson(writer: JsonWriter, value_: StepStyles.DocumentStepStrokeColor?) {
    // A null root value fails here. Wrapping the adapter with nullSafe is the way to accept it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as options, whatever their values.
    writer.name("base")
    nullableSimpleElementColorAdapter.toJson(writer, value_.base)
    writer.name("imagePreviewPlusIcon")
    nullableSimpleElementColorAdapter.toJson(writer, value_.imagePreviewPlusIcon)
    writer.name("imagePreviewXIcon")
    nullableSimpleElementColorAdapter.toJson(writer, value_.imagePreviewXIcon)
    writer.endObject()
  }
}
