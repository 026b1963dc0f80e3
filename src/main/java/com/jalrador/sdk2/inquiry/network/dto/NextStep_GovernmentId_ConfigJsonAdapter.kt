package com.jalrador.sdk2.inquiry.network.dto

import com.jalrador.sdk2.inquiry.network.dto.government_id.Id
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class NextStep_GovernmentId_ConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextStep.GovernmentId.Config>() {
  private val options: JsonReader.Options = JsonReader.Options.of("localizations", "countryCode", "fieldKeyDocument", "fieldKeyIdClass", "backStepEnabled", "cancelButtonEnabled", "enabledIdClasses", "enabledCaptureFileTypes", "assetConfig")

  private val localizationsAdapter: JsonAdapter<NextStep.GovernmentId.Localizations> =
      moshi.adapter(NextStep.GovernmentId.Localizations::class.java, emptySet(), "localizations")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "countryCode")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "backStepEnabled")

  private val nullableListOfIdAdapter: JsonAdapter<List<Id>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Id::class.java), emptySet(), "enabledIdClasses")

  private val nullableListOfCaptureFileTypeAdapter: JsonAdapter<List<NextStep.GovernmentId.CaptureFileType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NextStep.GovernmentId.CaptureFileType::class.java), emptySet(), "enabledCaptureFileTypes")

  private val nullableAssetConfigAdapter: JsonAdapter<NextStep.GovernmentId.AssetConfig?> =
      moshi.adapter(NextStep.GovernmentId.AssetConfig::class.java, emptySet(), "assetConfig")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("NextStep.GovernmentId.Config").append(')') }

  override fun fromJson(reader: JsonReader): NextStep.GovernmentId.Config {
    var localizations: NextStep.GovernmentId.Localizations? = null
    var countryCode: String? = null
    var fieldKeyDocument: String? = null
    var fieldKeyIdClass: String? = null
    var backStepEnabled: Boolean? = null
    var cancelButtonEnabled: Boolean? = null
    var enabledIdClasses: List<Id>? = null
    var enabledCaptureFileTypes: List<NextStep.GovernmentId.CaptureFileType>? = null
    var assetConfig: NextStep.GovernmentId.AssetConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> localizations = localizationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("localizations", "localizations", reader)
        1 -> countryCode = nullableStringAdapter.fromJson(reader)
        2 -> fieldKeyDocument = nullableStringAdapter.fromJson(reader)
        3 -> fieldKeyIdClass = nullableStringAdapter.fromJson(reader)
        4 -> backStepEnabled = nullableBooleanAdapter.fromJson(reader)
        5 -> cancelButtonEnabled = nullableBooleanAdapter.fromJson(reader)
        6 -> enabledIdClasses = nullableListOfIdAdapter.fromJson(reader)
        7 -> enabledCaptureFileTypes = nullableListOfCaptureFileTypeAdapter.fromJson(reader)
        8 -> assetConfig = nullableAssetConfigAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.GovernmentId.Config(
        localizations = localizations ?: throw Util.missingProperty("localizations", "localizations", reader),
        countryCode = countryCode,
        fieldKeyDocument = fieldKeyDocument,
        fieldKeyIdClass = fieldKeyIdClass,
        backStepEnabled = backStepEnabled,
        cancelButtonEnabled = cancelButtonEnabled,
        enabledIdClasses = enabledIdClasses,
        enabledCaptureFileTypes = enabledCaptureFileTypes,
        assetConfig = assetConfig
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextStep.GovernmentId.Config?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("localizations")
    localizationsAdapter.toJson(writer, value_.localizations)
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("fieldKeyDocument")
    nullableStringAdapter.toJson(writer, value_.fieldKeyDocument)
    writer.name("fieldKeyIdClass")
    nullableStringAdapter.toJson(writer, value_.fieldKeyIdClass)
    writer.name("backStepEnabled")
    nullableBooleanAdapter.toJson(writer, value_.backStepEnabled)
    writer.name("cancelButtonEnabled")
    nullableBooleanAdapter.toJson(writer, value_.cancelButtonEnabled)
    writer.name("enabledIdClasses")
    nullableListOfIdAdapter.toJson(writer, value_.enabledIdClasses)
    writer.name("enabledCaptureFileTypes")
    nullableListOfCaptureFileTypeAdapter.toJson(writer, value_.enabledCaptureFileTypes)
    writer.name("assetConfig")
    nullableAssetConfigAdapter.toJson(writer, value_.assetConfig)
    writer.endObject()
  }
}
