package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NextStep_Selfie_LocalizationsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextStep.Selfie.Localizations>() {
  private val options: JsonReader.Options = JsonReader.Options.of("promptPage", "capturePage", "pendingPage", "checkPage")

  private val promptPageAdapter: JsonAdapter<NextStep.Selfie.PromptPage> =
      moshi.adapter(NextStep.Selfie.PromptPage::class.java, emptySet(), "promptPage")

  private val capturePageAdapter: JsonAdapter<NextStep.Selfie.CapturePage> =
      moshi.adapter(NextStep.Selfie.CapturePage::class.java, emptySet(), "capturePage")

  private val pendingPageAdapter: JsonAdapter<NextStep.Selfie.PendingPage> =
      moshi.adapter(NextStep.Selfie.PendingPage::class.java, emptySet(), "pendingPage")

  private val nullableCheckPageAdapter: JsonAdapter<NextStep.Selfie.CheckPage?> =
      moshi.adapter(NextStep.Selfie.CheckPage::class.java, emptySet(), "checkPage")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("NextStep.Selfie.Localizations").append(')') }

  override fun fromJson(reader: JsonReader): NextStep.Selfie.Localizations {
    var promptPage: NextStep.Selfie.PromptPage? = null
    var capturePage: NextStep.Selfie.CapturePage? = null
    var pendingPage: NextStep.Selfie.PendingPage? = null
    var checkPage: NextStep.Selfie.CheckPage? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> promptPage = promptPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promptPage", "promptPage", reader)
        1 -> capturePage = capturePageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("capturePage", "capturePage", reader)
        2 -> pendingPage = pendingPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pendingPage", "pendingPage", reader)
        3 -> checkPage = nullableCheckPageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.Selfie.Localizations(
        promptPage = promptPage ?: throw Util.missingProperty("promptPage", "promptPage", reader),
        capturePage = capturePage ?: throw Util.missingProperty("capturePage", "capturePage", reader),
        pendingPage = pendingPage ?: throw Util.missingProperty("pendingPage", "pendingPage", reader),
        checkPage = checkPage
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextStep.Selfie.Localizations?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promptPage")
    promptPageAdapter.toJson(writer, value_.promptPage)
    writer.name("capturePage")
    capturePageAdapter.toJson(writer, value_.capturePage)
    writer.name("pendingPage")
    pendingPageAdapter.toJson(writer, value_.pendingPage)
    writer.name("checkPage")
    nullableCheckPageAdapter.toJson(writer, value_.checkPage)
    writer.endObject()
  }
}
