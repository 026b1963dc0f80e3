/*
 * Reads and writes a UiStepAlignment as a JSON object whose only known key, "base", holds a
 * Position handled by Moshi's adapter for that type. fromJson keeps the last "base" it sees and
 * discards other keys, while toJson writes the "base" name even when the field is null.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StepStyles_UiStepAlignmentJsonAdapter(moshi: Moshi) : JsonAdapter<StepStyles.UiStepAlignment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullablePositionAdapter: JsonAdapter<StyleElements.Position?> =
      moshi.adapter(StyleElements.Position::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): StepStyles.UiStepAlignment {
    var base: StyleElements.Position? = null
    reader.beginObject()
    while (reader.hasNext()) {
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
    return StepStyles.UiStepAlignment(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StepStyles.UiStepAlignment?): Unit {
    if (value_ == null) {
      // A null UiStepAlignment is refused here, so callers that want a JSON null must wrap this
      // adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullablePositionAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  /**
   * The capacity 48 matches the built string: the 21 characters of "GeneratedJsonAdapter(" plus
   * the 27 of "StepStyles.UiStepAlignment)".
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("StepStyles.UiStepAlignment)")
    }
}
