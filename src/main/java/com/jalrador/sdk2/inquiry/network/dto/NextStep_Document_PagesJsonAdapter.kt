package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NextStep_Document_PagesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextStep.Document.Pages>() {
  private val options: JsonReader.Options = JsonReader.Options.of("documentStartPage", "uploadOptionsDialog")

  private val documentStartPageAdapter: JsonAdapter<NextStep.Document.Pages.DocumentStartPage> =
      moshi.adapter(NextStep.Document.Pages.DocumentStartPage::class.java, emptySet(), "documentStartPage")

  private val uploadOptionsDialogAdapter: JsonAdapter<NextStep.Document.Pages.UploadOptionsDialog> =
      moshi.adapter(NextStep.Document.Pages.UploadOptionsDialog::class.java, emptySet(), "uploadOptionsDialog")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("NextStep.Document.Pages").append(')') }

  override fun fromJson(reader: JsonReader): NextStep.Document.Pages {
    var documentStartPage: NextStep.Document.Pages.DocumentStartPage? = null
    var uploadOptionsDialog: NextStep.Document.Pages.UploadOptionsDialog? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> documentStartPage = documentStartPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documentStartPage", "documentStartPage", reader)
        1 -> uploadOptionsDialog = uploadOptionsDialogAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uploadOptionsDialog", "uploadOptionsDialog", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.Document.Pages(
        documentStartPage = documentStartPage ?: throw Util.missingProperty("documentStartPage", "documentStartPage", reader),
        uploadOptionsDialog = uploadOptionsDialog ?: throw Util.missingProperty("uploadOptionsDialog", "uploadOptionsDialog", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextStep.Document.Pages?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("documentStartPage")
    documentStartPageAdapter.toJson(writer, value_.documentStartPage)
    writer.name("uploadOptionsDialog")
    uploadOptionsDialogAdapter.toJson(writer, value_.uploadOptionsDialog)
    writer.endObject()
  }
}
