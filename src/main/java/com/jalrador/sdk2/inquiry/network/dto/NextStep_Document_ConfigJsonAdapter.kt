package com.jalrador.sdk2.inquiry.network.dto

import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NextStep_Document_ConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextStep.Document.Config>() {
  private val options: JsonReader.Options = JsonReader.Options.of("localizations", "startPage", "documentId", "fieldKeyDocument", "kind", "documentFileLimit", "backStepEnabled", "cancelButtonEnabled", "pendingPageTextVerticalPosition", "pages", "assetConfig")

  private val localizationsAdapter: JsonAdapter<NextStep.Document.Localizations> =
      moshi.adapter(NextStep.Document.Localizations::class.java, emptySet(), "localizations")

  private val startPageAdapter: JsonAdapter<NextStep.Document.StartPage> =
      moshi.adapter(NextStep.Document.StartPage::class.java, emptySet(), "startPage")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "documentId")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "documentFileLimit")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "backStepEnabled")

  private val nullablePositionTypeAdapter: JsonAdapter<StyleElements.PositionType?> =
      moshi.adapter(StyleElements.PositionType::class.java, emptySet(), "pendingPageTextVerticalPosition")

  private val nullablePagesAdapter: JsonAdapter<NextStep.Document.Pages?> =
      moshi.adapter(NextStep.Document.Pages::class.java, emptySet(), "pages")

  private val nullableAssetConfigAdapter: JsonAdapter<NextStep.Document.AssetConfig?> =
      moshi.adapter(NextStep.Document.AssetConfig::class.java, emptySet(), "assetConfig")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("NextStep.Document.Config").append(')') }

  override fun fromJson(reader: JsonReader): NextStep.Document.Config {
    var localizations: NextStep.Document.Localizations? = null
    var startPage: NextStep.Document.StartPage? = null
    var documentId: String? = null
    var fieldKeyDocument: String? = null
    var kind: String? = null
    var documentFileLimit: Int? = null
    var backStepEnabled: Boolean? = null
    var cancelButtonEnabled: Boolean? = null
    var pendingPageTextVerticalPosition: StyleElements.PositionType? = null
    var pages: NextStep.Document.Pages? = null
    var assetConfig: NextStep.Document.AssetConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> localizations = localizationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("localizations", "localizations", reader)
        1 -> startPage = startPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startPage", "startPage", reader)
        2 -> documentId = nullableStringAdapter.fromJson(reader)
        3 -> fieldKeyDocument = nullableStringAdapter.fromJson(reader)
        4 -> kind = nullableStringAdapter.fromJson(reader)
        5 -> documentFileLimit = nullableIntAdapter.fromJson(reader)
        6 -> backStepEnabled = nullableBooleanAdapter.fromJson(reader)
        7 -> cancelButtonEnabled = nullableBooleanAdapter.fromJson(reader)
        8 -> pendingPageTextVerticalPosition = nullablePositionTypeAdapter.fromJson(reader)
        9 -> pages = nullablePagesAdapter.fromJson(reader)
        10 -> assetConfig = nullableAssetConfigAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.Document.Config(
        localizations = localizations ?: throw Util.missingProperty("localizations", "localizations", reader),
        startPage = startPage ?: throw Util.missingProperty("startPage", "startPage", reader),
        documentId = documentId,
        fieldKeyDocument = fieldKeyDocument,
        kind = kind,
        documentFileLimit = documentFileLimit,
        backStepEnabled = backStepEnabled,
        cancelButtonEnabled = cancelButtonEnabled,
        pendingPageTextVerticalPosition = pendingPageTextVerticalPosition,
        pages = pages,
        assetConfig = assetConfig
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextStep.Document.Config?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("localizations")
    localizationsAdapter.toJson(writer, value_.localizations)
    writer.name("startPage")
    startPageAdapter.toJson(writer, value_.startPage)
    writer.name("documentId")
    nullableStringAdapter.toJson(writer, value_.documentId)
    writer.name("fieldKeyDocument")
    nullableStringAdapter.toJson(writer, value_.fieldKeyDocument)
    writer.name("kind")
    nullableStringAdapter.toJson(writer, value_.kind)
    writer.name("documentFileLimit")
    nullableIntAdapter.toJson(writer, value_.documentFileLimit)
    writer.name("backStepEnabled")
    nullableBooleanAdapter.toJson(writer, value_.backStepEnabled)
    writer.name("cancelButtonEnabled")
    nullableBooleanAdapter.toJson(writer, value_.cancelButtonEnabled)
    writer.name("pendingPageTextVerticalPosition")
    nullablePositionTypeAdapter.toJson(writer, value_.pendingPageTextVerticalPosition)
    writer.name("pages")
    nullablePagesAdapter.toJson(writer, value_.pages)
    writer.name("assetConfig")
    nullableAssetConfigAdapter.toJson(writer, value_.assetConfig)
    writer.endObject()
  }
}
