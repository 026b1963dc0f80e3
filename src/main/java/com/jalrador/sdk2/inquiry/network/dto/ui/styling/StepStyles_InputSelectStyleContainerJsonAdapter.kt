package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StepStyles_InputSelectStyleContainerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StepStyles.InputSelectStyleContainer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableInputSelectComponentStyleAdapter: JsonAdapter<InputSelectComponentStyle?> =
      moshi.adapter(InputSelectComponentStyle::class.java, emptySet(), "base")

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("StepStyles.InputSelectStyleContainer").append(')') }

  override fun fromJson(reader: JsonReader): StepStyles.InputSelectStyleContainer {
    var base: InputSelectComponentStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableInputSelectComponentStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StepStyles.InputSelectStyleContainer(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: StepStyles.InputSelectStyleContainer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableInputSelectComponentStyleAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
