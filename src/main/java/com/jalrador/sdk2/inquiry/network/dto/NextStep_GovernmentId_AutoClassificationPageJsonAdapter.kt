package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NextStep_GovernmentId_AutoClassificationPageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextStep.GovernmentId.AutoClassificationPage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("unableToClassifyDocumentTitle", "unableToClassifyDocumentContinueButtonText", "idClassRejectedTitle", "idClassRejectedContinueButtonText", "countryInputTitle", "idClassInputTitle", "manualClassificationTitle", "manualClassificationContinueButtonText", "autoClassificationCaptureTipText")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "unableToClassifyDocumentTitle")

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("NextStep.GovernmentId.AutoClassificationPage").append(')') }

  override fun fromJson(reader: JsonReader): NextStep.GovernmentId.AutoClassificationPage {
    var unableToClassifyDocumentTitle: String? = null
    var unableToClassifyDocumentContinueButtonText: String? = null
    var idClassRejectedTitle: String? = null
    var idClassRejectedContinueButtonText: String? = null
    var countryInputTitle: String? = null
    var idClassInputTitle: String? = null
    var manualClassificationTitle: String? = null
    var manualClassificationContinueButtonText: String? = null
    var autoClassificationCaptureTipText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> unableToClassifyDocumentTitle = nullableStringAdapter.fromJson(reader)
        1 -> unableToClassifyDocumentContinueButtonText = nullableStringAdapter.fromJson(reader)
        2 -> idClassRejectedTitle = nullableStringAdapter.fromJson(reader)
        3 -> idClassRejectedContinueButtonText = nullableStringAdapter.fromJson(reader)
        4 -> countryInputTitle = nullableStringAdapter.fromJson(reader)
        5 -> idClassInputTitle = nullableStringAdapter.fromJson(reader)
        6 -> manualClassificationTitle = nullableStringAdapter.fromJson(reader)
        7 -> manualClassificationContinueButtonText = nullableStringAdapter.fromJson(reader)
        8 -> autoClassificationCaptureTipText = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.GovernmentId.AutoClassificationPage(
        unableToClassifyDocumentTitle = unableToClassifyDocumentTitle,
        unableToClassifyDocumentContinueButtonText = unableToClassifyDocumentContinueButtonText,
        idClassRejectedTitle = idClassRejectedTitle,
        idClassRejectedContinueButtonText = idClassRejectedContinueButtonText,
        countryInputTitle = countryInputTitle,
        idClassInputTitle = idClassInputTitle,
        manualClassificationTitle = manualClassificationTitle,
        manualClassificationContinueButtonText = manualClassificationContinueButtonText,
        autoClassificationCaptureTipText = autoClassificationCaptureTipText
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextStep.GovernmentId.AutoClassificationPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unableToClassifyDocumentTitle")
    nullableStringAdapter.toJson(writer, value_.unableToClassifyDocumentTitle)
    writer.name("unableToClassifyDocumentContinueButtonText")
    nullableStringAdapter.toJson(writer, value_.unableToClassifyDocumentContinueButtonText)
    writer.name("idClassRejectedTitle")
    nullableStringAdapter.toJson(writer, value_.idClassRejectedTitle)
    writer.name("idClassRejectedContinueButtonText")
    nullableStringAdapter.toJson(writer, value_.idClassRejectedContinueButtonText)
    writer.name("countryInputTitle")
    nullableStringAdapter.toJson(writer, value_.countryInputTitle)
    writer.name("idClassInputTitle")
    nullableStringAdapter.toJson(writer, value_.idClassInputTitle)
    writer.name("manualClassificationTitle")
    nullableStringAdapter.toJson(writer, value_.manualClassificationTitle)
    writer.name("manualClassificationContinueButtonText")
    nullableStringAdapter.toJson(writer, value_.manualClassificationContinueButtonText)
    writer.name("autoClassificationCaptureTipText")
    nullableStringAdapter.toJson(writer, value_.autoClassificationCaptureTipText)
    writer.endObject()
  }
}
