package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NextStep_Document_LocalizationsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextStep.Document.Localizations>() {
  private val options: JsonReader.Options = JsonReader.Options.of("promptPage", "pendingPage")

  private val promptPageAdapter: JsonAdapter<NextStep.Document.PromptPage> =
      moshi.adapter(NextStep.Document.PromptPage::class.java, emptySet(), "promptPage")

  private val pendingPageAdapter: JsonAdapter<NextStep.Document.PendingPage> =
      moshi.adapter(NextStep.Document.PendingPage::class.java, emptySet(), "pendingPage")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("NextStep.Document.Localizations").append(')') }

  override fun fromJson(reader: JsonReader): NextStep.Document.Localizations {
    var promptPage: NextStep.Document.PromptPage? = null
    var pendingPage: NextStep.Document.PendingPage? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> promptPage = promptPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promptPage", "promptPage", reader)
        1 -> pendingPage = pendingPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pendingPage", "pendingPage", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.Document.Localizations(
        promptPage = promptPage ?: throw Util.missingProperty("promptPage", "promptPage", reader),
        pendingPage = pendingPage ?: throw Util.missingProperty("pendingPage", "pendingPage", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextStep.Document.Localizations?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promptPage")
    promptPageAdapter.toJson(writer, value_.promptPage)
    writer.name("pendingPage")
    pendingPageAdapter.toJson(writer, value_.pendingPage)
    writer.endObject()
  }
}
