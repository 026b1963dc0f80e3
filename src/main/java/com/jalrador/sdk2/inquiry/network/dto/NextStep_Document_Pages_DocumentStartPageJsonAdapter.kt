package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NextStep_Document_Pages_DocumentStartPageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextStep.Document.Pages.DocumentStartPage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("selectDocumentButton", "selectPhotoButton", "takePhotoButton", "launchUploadOptionsButton")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "selectDocumentButton")

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("NextStep.Document.Pages.DocumentStartPage").append(')') }

  override fun fromJson(reader: JsonReader): NextStep.Document.Pages.DocumentStartPage {
    var selectDocumentButton: String? = null
    var selectPhotoButton: String? = null
    var takePhotoButton: String? = null
    var launchUploadOptionsButton: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> selectDocumentButton = nullableStringAdapter.fromJson(reader)
        1 -> selectPhotoButton = nullableStringAdapter.fromJson(reader)
        2 -> takePhotoButton = nullableStringAdapter.fromJson(reader)
        3 -> launchUploadOptionsButton = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.Document.Pages.DocumentStartPage(
        selectDocumentButton = selectDocumentButton,
        selectPhotoButton = selectPhotoButton,
        takePhotoButton = takePhotoButton,
        launchUploadOptionsButton = launchUploadOptionsButton
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextStep.Document.Pages.DocumentStartPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selectDocumentButton")
    nullableStringAdapter.toJson(writer, value_.selectDocumentButton)
    writer.name("selectPhotoButton")
    nullableStringAdapter.toJson(writer, value_.selectPhotoButton)
    writer.name("takePhotoButton")
    nullableStringAdapter.toJson(writer, value_.takePhotoButton)
    writer.name("launchUploadOptionsButton")
    nullableStringAdapter.toJson(writer, value_.launchUploadOptionsButton)
    writer.endObject()
  }
}
