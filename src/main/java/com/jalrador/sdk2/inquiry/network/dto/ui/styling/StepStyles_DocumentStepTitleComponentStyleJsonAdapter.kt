/*
 * Converts JSON objects to and from DocumentStepTitleComponentStyle with Moshi, mapping the keys
 * base and documentProcessingTitle onto two nullable StepTextBasedComponentStyleContainer
 * properties. fromJson reads the keys in any order through one shared container adapter and skips
 * unknown ones, and toJson writes both keys in fixed order.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StepStyles.DocumentStepTitleComponentStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StepStyles.StepTextBasedComponentStyleContainer

public class StepStyles_DocumentStepTitleComponentStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<DocumentStepTitleComponentStyle>() {
  /**
   * The positions here, 0 for base and 1 for documentProcessingTitle, are the values matched in
   * fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base", "documentProcessingTitle")

  /**
   * Both properties share this adapter; "base" only labels it in Moshi error messages.
   */
  private val nullableStepTextBasedComponentStyleContainerAdapter:
      JsonAdapter<StepTextBasedComponentStyleContainer?> =
      moshi.adapter(StepTextBasedComponentStyleContainer::class.java, emptySet(), "base")

  override fun toString(): String = "GeneratedJsonAdapter(StepStyles.DocumentStepTitleComponentStyle)"

  override fun fromJson(reader: JsonReader): DocumentStepTitleComponentStyle {
    var base: StepTextBasedComponentStyleContainer? = null
    // Stays null when the key is absent; a later duplicate key replaces an earlier value.
    var documentProcessingTitle: StepTextBasedComponentStyleContainer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableStepTextBasedComponentStyleContainerAdapter.fromJson(reader)
        1 -> documentProcessingTitle =
            nullableStepTextBasedComponentStyleContainerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With no required keys, input such as {"base": null} builds an instance with both fields
    // null.
    return DocumentStepTitleComponentStyle(
        base = base,
        documentProcessingTitle = documentProcessingTitle
    )
  }

  override fun toJson(writer: JsonWriter, value_: DocumentStepTitleComponentStyle?) {
    if (value_ == null) {
      // A nullable top-level value has to go through nullSafe(), which handles null before this
      // adapter is called.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableStepTextBasedComponentStyleContainerAdapter.toJson(writer, value_.base)
    writer.name("documentProcessingTitle")
    nullableStepTextBasedComponentStyleContainerAdapter.toJson(writer, value_.documentProcessingTitle)
    writer.endObject()
  }
}
