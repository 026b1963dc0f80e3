/*
 * Moshi adapter that reads a JSON object into an InputRadioGroupFontWeightStyle with font-weight
 * containers for "base", "description" and "error", and writes it back out. The three keys share
 * one delegate for the container type. fromJson has to call beginObject before its hasNext loop
 * and endObject after it, and toJson writes beginObject, three name and value pairs, then
 * endObject.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_InputRadioGroupFontWeightStyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttributeStyles.InputRadioGroupFontWeightStyle>() {
  /**
   * Options are matched by position: "base" is 0, "description" is 1 and "error" is 2, so this
   * list and the when branches below must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base", "description", "error")

  private val nullableFontWeightContainerAdapter: JsonAdapter<StyleElements.FontWeightContainer?> =
      moshi.adapter(StyleElements.FontWeightContainer::class.java, emptySet(), "base")

  public override fun toString(): String =
      "GeneratedJsonAdapter(AttributeStyles.InputRadioGroupFontWeightStyle)"

  public override fun fromJson(reader: JsonReader): AttributeStyles.InputRadioGroupFontWeightStyle {
    // Missing keys stay null, so {} builds a style whose three fields are all null.
    var base: StyleElements.FontWeightContainer? = null
    var description: StyleElements.FontWeightContainer? = null
    var error: StyleElements.FontWeightContainer? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // With {"description": A, "extra": 5}, only description is set, and "extra" takes the -1
      // branch.
      when (reader.selectName(options)) {
        0 -> base = nullableFontWeightContainerAdapter.fromJson(reader)
        1 -> description = nullableFontWeightContainerAdapter.fromJson(reader)
        2 -> error = nullableFontWeightContainerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The skipName call has already removed the unknown name, so this removes its value and
          // the loop moves on to the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.InputRadioGroupFontWeightStyle(
        base = base,
        description = description,
        error = error
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: AttributeStyles.InputRadioGroupFontWeightStyle?) {
    // Fails fast on a null style instead of writing an empty object.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableFontWeightContainerAdapter.toJson(writer, value_.base)
    writer.name("description")
    nullableFontWeightContainerAdapter.toJson(writer, value_.description)
    writer.name("error")
    nullableFontWeightContainerAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
