/*
 * Converts JSON objects to and from DocumentStepTextBasedComponentStyle with Moshi, mapping the
 * keys base, documentProcessingText and imageName onto three nullable
 * StepTextBasedComponentStyleContainer properties. Reading matches each key against a precomputed
 * options table and hands its value to one shared container adapter. Writing emits the same three
 * keys in a fixed order through that adapter.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StepStyles.DocumentStepTextBasedComponentStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StepStyles.StepTextBasedComponentStyleContainer

public class StepStyles_DocumentStepTextBasedComponentStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<DocumentStepTextBasedComponentStyle>() {
  /**
   * selectName returns a key's position in this list, so the branches 0, 1 and 2 in fromJson must
   * stay in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base", "documentProcessingText",
      "imageName")

  /**
   * One adapter serves all three properties because they share a type; the "base" argument only
   * names it in Moshi's error messages.
   */
  private val nullableStepTextBasedComponentStyleContainerAdapter:
      JsonAdapter<StepTextBasedComponentStyleContainer?> =
      moshi.adapter(StepTextBasedComponentStyleContainer::class.java, emptySet(), "base")

  override fun toString(): String = "GeneratedJsonAdapter(StepStyles.DocumentStepTextBasedComponentStyle)"

  override fun fromJson(reader: JsonReader): DocumentStepTextBasedComponentStyle {
    // Keys missing from the input leave these at null, and a repeated key overwrites the earlier
    // value.
    var base: StepTextBasedComponentStyleContainer? = null
    var documentProcessingText: StepTextBasedComponentStyleContainer? = null
    var imageName: StepTextBasedComponentStyleContainer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableStepTextBasedComponentStyleContainerAdapter.fromJson(reader)
        1 -> documentProcessingText =
            nullableStepTextBasedComponentStyleContainerAdapter.fromJson(reader)
        2 -> imageName = nullableStepTextBasedComponentStyleContainerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No key is required, so an empty object {} yields an instance whose three fields are all
    // null.
    return DocumentStepTextBasedComponentStyle(
        base = base,
        documentProcessingText = documentProcessingText,
        imageName = imageName
    )
  }

  override fun toJson(writer: JsonWriter, value_: DocumentStepTextBasedComponentStyle?) {
    if (value_ == null) {
      // Only a null top-level value is rejected here; null properties below are handed to the
      // container adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableStepTextBasedComponentStyleContainerAdapter.toJson(writer, value_.base)
    writer.name("documentProcessingText")
    nullableStepTextBasedComponentStyleContainerAdapter.toJson(writer, value_.documentProcessingText)
    writer.name("imageName")
    nullableStepTextBasedComponentStyleContainerAdapter.toJson(writer, value_.imageName)
    writer.endObject()
  }
}
