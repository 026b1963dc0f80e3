/*
 * Reads and writes the JSON object behind an upload-options dialog's ComponentNameMapping, whose
 * four fields are optional strings. fromJson matches each key by index against the options table
 * and hands every value to one shared nullable string adapter, skipping keys it does not know.
 * toJson writes the four keys in a fixed order through the same adapter.
 */
package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
  "ArrayInDataClass",
  "EnumEntryName",
  "RemoveRedundantQualifierName",
  "UnusedImport",
)
internal class NextStep_Document_Pages_UploadOptionsDialog_ComponentNameMappingJsonAdapter(moshi:
    Moshi) : JsonAdapter<NextStep.Document.Pages.UploadOptionsDialog.ComponentNameMapping>() {
  /**
   * The order here sets the index that selectName returns, so 0 is buttonFilePicker and 3 is
   * buttonCancel; reordering these names means changing the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("buttonFilePicker",
      "buttonPhotoLibrary", "buttonCamera", "buttonCancel")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "buttonFilePicker")

  override fun fromJson(reader: JsonReader): NextStep.Document.Pages.UploadOptionsDialog.ComponentNameMapping {
    // A key missing from the JSON leaves its field null, so an empty object yields a mapping with
    // all four fields null.
    var buttonFilePicker: String? = null
    var buttonPhotoLibrary: String? = null
    var buttonCamera: String? = null
    var buttonCancel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the value read earlier, so the last one wins.
      when (reader.selectName(options)) {
        0 -> buttonFilePicker = nullableStringAdapter.fromJson(reader)
        1 -> buttonPhotoLibrary = nullableStringAdapter.fromJson(reader)
        2 -> buttonCamera = nullableStringAdapter.fromJson(reader)
        3 -> buttonCancel = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.Document.Pages.UploadOptionsDialog.ComponentNameMapping(
        buttonFilePicker = buttonFilePicker,
        buttonPhotoLibrary = buttonPhotoLibrary,
        buttonCamera = buttonCamera,
        buttonCancel = buttonCancel
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: NextStep.Document.Pages.UploadOptionsDialog.ComponentNameMapping?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buttonFilePicker")
    nullableStringAdapter.toJson(writer, value_.buttonFilePicker)
    writer.name("buttonPhotoLibrary")
    nullableStringAdapter.toJson(writer, value_.buttonPhotoLibrary)
    writer.name("buttonCamera")
    nullableStringAdapter.toJson(writer, value_.buttonCamera)
    writer.name("buttonCancel")
    nullableStringAdapter.toJson(writer, value_.buttonCancel)
    writer.endObject()
  }

  /**
   * The capacity of 86 is exactly the length of the finished text: 21 for the prefix, 64 for the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(86) {
      append("GeneratedJsonAdapter(").append("NextStep.Document.Pages.UploadOptionsDialog.ComponentNameMapping").append(')')
      }
}
