package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NextStep_GovernmentId_PromptPageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextStep.GovernmentId.PromptPage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cameraPermissionsTitle", "cameraPermissionsPrompt", "cameraPermissionsAllowButtonText", "cameraPermissionsCancelButtonText", "microphonePermissionsTitle", "microphonePermissionsPrompt", "microphonePermissionsBtnContinueMobile", "microphonePermissionsBtnCancel")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "cameraPermissionsTitle")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("NextStep.GovernmentId.PromptPage").append(')') }

  override fun fromJson(reader: JsonReader): NextStep.GovernmentId.PromptPage {
    var cameraPermissionsTitle: String? = null
    var cameraPermissionsPrompt: String? = null
    var cameraPermissionsAllowButtonText: String? = null
    var cameraPermissionsCancelButtonText: String? = null
    var microphonePermissionsTitle: String? = null
    var microphonePermissionsPrompt: String? = null
    var microphonePermissionsBtnContinueMobile: String? = null
    var microphonePermissionsBtnCancel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cameraPermissionsTitle = nullableStringAdapter.fromJson(reader)
        1 -> cameraPermissionsPrompt = nullableStringAdapter.fromJson(reader)
        2 -> cameraPermissionsAllowButtonText = nullableStringAdapter.fromJson(reader)
        3 -> cameraPermissionsCancelButtonText = nullableStringAdapter.fromJson(reader)
        4 -> microphonePermissionsTitle = nullableStringAdapter.fromJson(reader)
        5 -> microphonePermissionsPrompt = nullableStringAdapter.fromJson(reader)
        6 -> microphonePermissionsBtnContinueMobile = nullableStringAdapter.fromJson(reader)
        7 -> microphonePermissionsBtnCancel = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.GovernmentId.PromptPage(
        cameraPermissionsTitle = cameraPermissionsTitle,
        cameraPermissionsPrompt = cameraPermissionsPrompt,
        cameraPermissionsAllowButtonText = cameraPermissionsAllowButtonText,
        cameraPermissionsCancelButtonText = cameraPermissionsCancelButtonText,
        microphonePermissionsTitle = microphonePermissionsTitle,
        microphonePermissionsPrompt = microphonePermissionsPrompt,
        microphonePermissionsBtnContinueMobile = microphonePermissionsBtnContinueMobile,
        microphonePermissionsBtnCancel = microphonePermissionsBtnCancel
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextStep.GovernmentId.PromptPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cameraPermissionsTitle")
    nullableStringAdapter.toJson(writer, value_.cameraPermissionsTitle)
    writer.name("cameraPermissionsPrompt")
    nullableStringAdapter.toJson(writer, value_.cameraPermissionsPrompt)
    writer.name("cameraPermissionsAllowButtonText")
    nullableStringAdapter.toJson(writer, value_.cameraPermissionsAllowButtonText)
    writer.name("cameraPermissionsCancelButtonText")
    nullableStringAdapter.toJson(writer, value_.cameraPermissionsCancelButtonText)
    writer.name("microphonePermissionsTitle")
    nullableStringAdapter.toJson(writer, value_.microphonePermissionsTitle)
    writer.name("microphonePermissionsPrompt")
    nullableStringAdapter.toJson(writer, value_.microphonePermissionsPrompt)
    writer.name("microphonePermissionsBtnContinueMobile")
    nullableStringAdapter.toJson(writer, value_.microphonePermissionsBtnContinueMobile)
    writer.name("microphonePermissionsBtnCancel")
    nullableStringAdapter.toJson(writer, value_.microphonePermissionsBtnCancel)
    writer.endObject()
  }
}
