package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NextStep_Document_Pages_UploadOptionsDialogJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextStep.Document.Pages.UploadOptionsDialog>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cancelButton", "componentNameMapping")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "cancelButton")

  private val nullableComponentNameMappingAdapter: JsonAdapter<NextStep.Document.Pages.UploadOptionsDialog.ComponentNameMapping?> =
      moshi.adapter(NextStep.Document.Pages.UploadOptionsDialog.ComponentNameMapping::class.java, emptySet(), "componentNameMapping")

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("NextStep.Document.Pages.UploadOptionsDialog").append(')') }

  override fun fromJson(reader: JsonReader): NextStep.Document.Pages.UploadOptionsDialog {
    var cancelButton: String? = null
    var componentNameMapping: NextStep.Document.Pages.UploadOptionsDialog.ComponentNameMapping? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cancelButton = nullableStringAdapter.fromJson(reader)
        1 -> componentNameMapping = nullableComponentNameMappingAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.Document.Pages.UploadOptionsDialog(
        cancelButton = cancelButton,
        componentNameMapping = componentNameMapping
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextStep.Document.Pages.UploadOptionsDialog?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cancelButton")
    nullableStringAdapter.toJson(writer, value_.cancelButton)
    writer.name("componentNameMapping")
    nullableComponentNameMappingAdapter.toJson(writer, value_.componentNameMapping)
    writer.endObject()
  }
}
