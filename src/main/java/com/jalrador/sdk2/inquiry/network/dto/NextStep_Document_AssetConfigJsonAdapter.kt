package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NextStep_Document_AssetConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextStep.Document.AssetConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("promptPage", "pendingPage")

  private val nullablePromptPageAdapter: JsonAdapter<NextStep.Document.AssetConfig.PromptPage?> =
      moshi.adapter(NextStep.Document.AssetConfig.PromptPage::class.java, emptySet(), "promptPage")

  private val nullablePendingPageAdapter: JsonAdapter<NextStep.Document.AssetConfig.PendingPage?> =
      moshi.adapter(NextStep.Document.AssetConfig.PendingPage::class.java, emptySet(), "pendingPage")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("NextStep.Document.AssetConfig").append(')') }

  override fun fromJson(reader: JsonReader): NextStep.Document.AssetConfig {
    var promptPage: NextStep.Document.AssetConfig.PromptPage? = null
    var pendingPage: NextStep.Document.AssetConfig.PendingPage? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> promptPage = nullablePromptPageAdapter.fromJson(reader)
        1 -> pendingPage = nullablePendingPageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.Document.AssetConfig(
        promptPage = promptPage,
        pendingPage = pendingPage
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextStep.Document.AssetConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promptPage")
    nullablePromptPageAdapter.toJson(writer, value_.promptPage)
    writer.name("pendingPage")
    nullablePendingPageAdapter.toJson(writer, value_.pendingPage)
    writer.endObject()
  }
}
