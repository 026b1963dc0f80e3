package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NextStep_Selfie_PromptPageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextStep.Selfie.PromptPage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "prompt", "promptCenter", "disclosure", "buttonSubmit", "cameraPermissionsTitle", "cameraPermissionsPrompt", "cameraPermissionsAllowButtonText", "cameraPermissionsCancelButtonText", "microphonePermissionsTitle", "microphonePermissionsPrompt", "microphonePermissionsBtnContinueMobile", "microphonePermissionsBtnCancel")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "cameraPermissionsTitle")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("NextStep.Selfie.PromptPage").append(')') }

  override fun fromJson(reader: JsonReader): NextStep.Selfie.PromptPage {
    var title: String? = null
    var prompt: String? = null
    var promptCenter: String? = null
    var disclosure: String? = null
    var buttonSubmit: String? = null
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
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> prompt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prompt", "prompt", reader)
        2 -> promptCenter = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promptCenter", "promptCenter", reader)
        3 -> disclosure = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclosure", "disclosure", reader)
        4 -> buttonSubmit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonSubmit", "buttonSubmit", reader)
        5 -> cameraPermissionsTitle = nullableStringAdapter.fromJson(reader)
        6 -> cameraPermissionsPrompt = nullableStringAdapter.fromJson(reader)
        7 -> cameraPermissionsAllowButtonText = nullableStringAdapter.fromJson(reader)
        8 -> cameraPermissionsCancelButtonText = nullableStringAdapter.fromJson(reader)
        9 -> microphonePermissionsTitle = nullableStringAdapter.fromJson(reader)
        10 -> microphonePermissionsPrompt = nullableStringAdapter.fromJson(reader)
        11 -> microphonePermissionsBtnContinueMobile = nullableStringAdapter.fromJson(reader)
        12 -> microphonePermissionsBtnCancel = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.Selfie.PromptPage(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        prompt = prompt ?: throw Util.missingProperty("prompt", "prompt", reader),
        promptCenter = promptCenter ?: throw Util.missingProperty("promptCenter", "promptCenter", reader),
        disclosure = disclosure ?: throw Util.missingProperty("disclosure", "disclosure", reader),
        buttonSubmit = buttonSubmit ?: throw Util.missingProperty("buttonSubmit", "buttonSubmit", reader),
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

  override fun toJson(writer: JsonWriter, value_: NextStep.Selfie.PromptPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("prompt")
    stringAdapter.toJson(writer, value_.prompt)
    writer.name("promptCenter")
    stringAdapter.toJson(writer, value_.promptCenter)
    writer.name("disclosure")
    stringAdapter.toJson(writer, value_.disclosure)
    writer.name("buttonSubmit")
    stringAdapter.toJson(writer, value_.buttonSubmit)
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
