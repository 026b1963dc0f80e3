package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NextStep_GovernmentId_LocalizationsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextStep.GovernmentId.Localizations>() {
  private val options: JsonReader.Options = JsonReader.Options.of("selectPage", "promptPage", "capturePage", "checkPage", "pendingPage", "requestPage", "reviewUploadPage", "autoClassificationPage")

  private val selectPageAdapter: JsonAdapter<NextStep.GovernmentId.SelectPage> =
      moshi.adapter(NextStep.GovernmentId.SelectPage::class.java, emptySet(), "selectPage")

  private val promptPageAdapter: JsonAdapter<NextStep.GovernmentId.PromptPage> =
      moshi.adapter(NextStep.GovernmentId.PromptPage::class.java, emptySet(), "promptPage")

  private val capturePageAdapter: JsonAdapter<NextStep.GovernmentId.CapturePage> =
      moshi.adapter(NextStep.GovernmentId.CapturePage::class.java, emptySet(), "capturePage")

  private val checkPageAdapter: JsonAdapter<NextStep.GovernmentId.CheckPage> =
      moshi.adapter(NextStep.GovernmentId.CheckPage::class.java, emptySet(), "checkPage")

  private val pendingPageAdapter: JsonAdapter<NextStep.GovernmentId.PendingPage> =
      moshi.adapter(NextStep.GovernmentId.PendingPage::class.java, emptySet(), "pendingPage")

  private val requestPageAdapter: JsonAdapter<NextStep.GovernmentId.RequestPage> =
      moshi.adapter(NextStep.GovernmentId.RequestPage::class.java, emptySet(), "requestPage")

  private val reviewUploadPageAdapter: JsonAdapter<NextStep.GovernmentId.ReviewUploadPage> =
      moshi.adapter(NextStep.GovernmentId.ReviewUploadPage::class.java, emptySet(), "reviewUploadPage")

  private val nullableAutoClassificationPageAdapter: JsonAdapter<NextStep.GovernmentId.AutoClassificationPage?> =
      moshi.adapter(NextStep.GovernmentId.AutoClassificationPage::class.java, emptySet(), "autoClassificationPage")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("NextStep.GovernmentId.Localizations").append(')') }

  override fun fromJson(reader: JsonReader): NextStep.GovernmentId.Localizations {
    var selectPage: NextStep.GovernmentId.SelectPage? = null
    var promptPage: NextStep.GovernmentId.PromptPage? = null
    var capturePage: NextStep.GovernmentId.CapturePage? = null
    var checkPage: NextStep.GovernmentId.CheckPage? = null
    var pendingPage: NextStep.GovernmentId.PendingPage? = null
    var requestPage: NextStep.GovernmentId.RequestPage? = null
    var reviewUploadPage: NextStep.GovernmentId.ReviewUploadPage? = null
    var autoClassificationPage: NextStep.GovernmentId.AutoClassificationPage? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> selectPage = selectPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectPage", "selectPage", reader)
        1 -> promptPage = promptPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promptPage", "promptPage", reader)
        2 -> capturePage = capturePageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("capturePage", "capturePage", reader)
        3 -> checkPage = checkPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkPage", "checkPage", reader)
        4 -> pendingPage = pendingPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pendingPage", "pendingPage", reader)
        5 -> requestPage = requestPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestPage", "requestPage", reader)
        6 -> reviewUploadPage = reviewUploadPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reviewUploadPage", "reviewUploadPage", reader)
        7 -> autoClassificationPage = nullableAutoClassificationPageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.GovernmentId.Localizations(
        selectPage = selectPage ?: throw Util.missingProperty("selectPage", "selectPage", reader),
        promptPage = promptPage ?: throw Util.missingProperty("promptPage", "promptPage", reader),
        capturePage = capturePage ?: throw Util.missingProperty("capturePage", "capturePage", reader),
        checkPage = checkPage ?: throw Util.missingProperty("checkPage", "checkPage", reader),
        pendingPage = pendingPage ?: throw Util.missingProperty("pendingPage", "pendingPage", reader),
        requestPage = requestPage ?: throw Util.missingProperty("requestPage", "requestPage", reader),
        reviewUploadPage = reviewUploadPage ?: throw Util.missingProperty("reviewUploadPage", "reviewUploadPage", reader),
        autoClassificationPage = autoClassificationPage
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextStep.GovernmentId.Localizations?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selectPage")
    selectPageAdapter.toJson(writer, value_.selectPage)
    writer.name("promptPage")
    promptPageAdapter.toJson(writer, value_.promptPage)
    writer.name("capturePage")
    capturePageAdapter.toJson(writer, value_.capturePage)
    writer.name("checkPage")
    checkPageAdapter.toJson(writer, value_.checkPage)
    writer.name("pendingPage")
    pendingPageAdapter.toJson(writer, value_.pendingPage)
    writer.name("requestPage")
    requestPageAdapter.toJson(writer, value_.requestPage)
    writer.name("reviewUploadPage")
    reviewUploadPageAdapter.toJson(writer, value_.reviewUploadPage)
    writer.name("autoClassificationPage")
    nullableAutoClassificationPageAdapter.toJson(writer, value_.autoClassificationPage)
    writer.endObject()
  }
}
