package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class NextStep_Selfie_ConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextStep.Selfie.Config>() {
  private val options: JsonReader.Options = JsonReader.Options.of("localizations", "selfieType", "orderedPoses", "fieldKeySelfie", "requireStrictSelfieCapture", "skipPromptPage", "backStepEnabled", "cancelButtonEnabled", "enabledCaptureFileTypes", "assetConfig")

  private val localizationsAdapter: JsonAdapter<NextStep.Selfie.Localizations> =
      moshi.adapter(NextStep.Selfie.Localizations::class.java, emptySet(), "localizations")

  private val nullableCaptureMethodAdapter: JsonAdapter<NextStep.Selfie.CaptureMethod?> =
      moshi.adapter(NextStep.Selfie.CaptureMethod::class.java, emptySet(), "selfieType")

  private val nullableListOfSelfiePoseAdapter: JsonAdapter<List<NextStep.Selfie.SelfiePose>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NextStep.Selfie.SelfiePose::class.java), emptySet(), "orderedPoses")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "fieldKeySelfie")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "requireStrictSelfieCapture")

  private val nullableListOfCaptureFileTypeAdapter: JsonAdapter<List<NextStep.GovernmentId.CaptureFileType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NextStep.GovernmentId.CaptureFileType::class.java), emptySet(), "enabledCaptureFileTypes")

  private val nullableAssetConfigAdapter: JsonAdapter<NextStep.Selfie.AssetConfig?> =
      moshi.adapter(NextStep.Selfie.AssetConfig::class.java, emptySet(), "assetConfig")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("NextStep.Selfie.Config").append(')') }

  override fun fromJson(reader: JsonReader): NextStep.Selfie.Config {
    var localizations: NextStep.Selfie.Localizations? = null
    var selfieType: NextStep.Selfie.CaptureMethod? = null
    var orderedPoses: List<NextStep.Selfie.SelfiePose>? = null
    var fieldKeySelfie: String? = null
    var requireStrictSelfieCapture: Boolean? = null
    var skipPromptPage: Boolean? = null
    var backStepEnabled: Boolean? = null
    var cancelButtonEnabled: Boolean? = null
    var enabledCaptureFileTypes: List<NextStep.GovernmentId.CaptureFileType>? = null
    var assetConfig: NextStep.Selfie.AssetConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> localizations = localizationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("localizations", "localizations", reader)
        1 -> selfieType = nullableCaptureMethodAdapter.fromJson(reader)
        2 -> orderedPoses = nullableListOfSelfiePoseAdapter.fromJson(reader)
        3 -> fieldKeySelfie = nullableStringAdapter.fromJson(reader)
        4 -> requireStrictSelfieCapture = nullableBooleanAdapter.fromJson(reader)
        5 -> skipPromptPage = nullableBooleanAdapter.fromJson(reader)
        6 -> backStepEnabled = nullableBooleanAdapter.fromJson(reader)
        7 -> cancelButtonEnabled = nullableBooleanAdapter.fromJson(reader)
        8 -> enabledCaptureFileTypes = nullableListOfCaptureFileTypeAdapter.fromJson(reader)
        9 -> assetConfig = nullableAssetConfigAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.Selfie.Config(
        localizations = localizations ?: throw Util.missingProperty("localizations", "localizations", reader),
        selfieType = selfieType,
        orderedPoses = orderedPoses,
        fieldKeySelfie = fieldKeySelfie,
        requireStrictSelfieCapture = requireStrictSelfieCapture,
        skipPromptPage = skipPromptPage,
        backStepEnabled = backStepEnabled,
        cancelButtonEnabled = cancelButtonEnabled,
        enabledCaptureFileTypes = enabledCaptureFileTypes,
        assetConfig = assetConfig
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextStep.Selfie.Config?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("localizations")
    localizationsAdapter.toJson(writer, value_.localizations)
    writer.name("selfieType")
    nullableCaptureMethodAdapter.toJson(writer, value_.selfieType)
    writer.name("orderedPoses")
    nullableListOfSelfiePoseAdapter.toJson(writer, value_.orderedPoses)
    writer.name("fieldKeySelfie")
    nullableStringAdapter.toJson(writer, value_.fieldKeySelfie)
    writer.name("requireStrictSelfieCapture")
    nullableBooleanAdapter.toJson(writer, value_.requireStrictSelfieCapture)
    writer.name("skipPromptPage")
    nullableBooleanAdapter.toJson(writer, value_.skipPromptPage)
    writer.name("backStepEnabled")
    nullableBooleanAdapter.toJson(writer, value_.backStepEnabled)
    writer.name("cancelButtonEnabled")
    nullableBooleanAdapter.toJson(writer, value_.cancelButtonEnabled)
    writer.name("enabledCaptureFileTypes")
    nullableListOfCaptureFileTypeAdapter.toJson(writer, value_.enabledCaptureFileTypes)
    writer.name("assetConfig")
    nullableAssetConfigAdapter.toJson(writer, value_.assetConfig)
    writer.endObject()
  }
}
