package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NextStep_Selfie_AssetConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextStep.Selfie.AssetConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("NextStep.Selfie.AssetConfig").append(')') }

  override fun fromJson(reader: JsonReader): NextStep.Selfie.AssetConfig {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.Selfie.AssetConfig(

    )
  }

  override fun toJson(writer: JsonWriter, value_: NextStep.Selfie.AssetConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
