package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NextStep_Document_PromptPageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextStep.Document.PromptPage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "prompt", "disclaimer", "btnSubmit", "cameraPermissionsTitle", "cameraPermissionsPrompt", "cameraPermissionsAllowButtonText", "cameraPermissionsCancelButtonText")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "disclaimer")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("NextStep.Document.PromptPage").append(')') }

  override fun fromJson(reader: JsonReader): NextStep.Document.PromptPage {
    var title: String? = null
    var prompt: String? = null
    var disclaimer: String? = null
    var btnSubmit: String? = null
    var cameraPermissionsTitle: String? = null
    var cameraPermissionsPrompt: String? = null
    var cameraPermissionsAllowButtonText: String? = null
    var cameraPermissionsCancelButtonText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> prompt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prompt", "prompt", reader)
        2 -> disclaimer = nullableStringAdapter.fromJson(reader)
        3 -> btnSubmit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("btnSubmit", "btnSubmit", reader)
        4 -> cameraPermissionsTitle = nullableStringAdapter.fromJson(reader)
        5 -> cameraPermissionsPrompt = nullableStringAdapter.fromJson(reader)
        6 -> cameraPermissionsAllowButtonText = nullableStringAdapter.fromJson(reader)
        7 -> cameraPermissionsCancelButtonText = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.Document.PromptPage(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        prompt = prompt ?: throw Util.missingProperty("prompt", "prompt", reader),
        disclaimer = disclaimer,
        btnSubmit = btnSubmit ?: throw Util.missingProperty("btnSubmit", "btnSubmit", reader),
        cameraPermissionsTitle = cameraPermissionsTitle,
        cameraPermissionsPrompt = cameraPermissionsPrompt,
        cameraPermissionsAllowButtonText = cameraPermissionsAllowButtonText,
        cameraPermissionsCancelButtonText = cameraPermissionsCancelButtonText
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextStep.Document.PromptPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("prompt")
    stringAdapter.toJson(writer, value_.prompt)
    writer.name("disclaimer")
    nullableStringAdapter.toJson(writer, value_.disclaimer)
    writer.name("btnSubmit")
    stringAdapter.toJson(writer, value_.btnSubmit)
    writer.name("cameraPermissionsTitle")
    nullableStringAdapter.toJson(writer, value_.cameraPermissionsTitle)
    writer.name("cameraPermissionsPrompt")
    nullableStringAdapter.toJson(writer, value_.cameraPermissionsPrompt)
    writer.name("cameraPermissionsAllowButtonText")
    nullableStringAdapter.toJson(writer, value_.cameraPermissionsAllowButtonText)
    writer.name("cameraPermissionsCancelButtonText")
    nullableStringAdapter.toJson(writer, value_.cameraPermissionsCancelButtonText)
    writer.endObject()
  }
}
