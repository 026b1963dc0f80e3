package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NextStep_GovernmentId_ReviewUploadPageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextStep.GovernmentId.ReviewUploadPage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("titleFront", "titleBack", "titlePdf417", "titlePassportSignature", "descriptionFront", "descriptionBack", "descriptionPdf417", "descriptionPassportSignature", "confirmButtonText", "chooseAnotherButtonText")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "titleFront")

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("NextStep.GovernmentId.ReviewUploadPage").append(')') }

  override fun fromJson(reader: JsonReader): NextStep.GovernmentId.ReviewUploadPage {
    var titleFront: String? = null
    var titleBack: String? = null
    var titlePdf417: String? = null
    var titlePassportSignature: String? = null
    var descriptionFront: String? = null
    var descriptionBack: String? = null
    var descriptionPdf417: String? = null
    var descriptionPassportSignature: String? = null
    var confirmButtonText: String? = null
    var chooseAnotherButtonText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> titleFront = nullableStringAdapter.fromJson(reader)
        1 -> titleBack = nullableStringAdapter.fromJson(reader)
        2 -> titlePdf417 = nullableStringAdapter.fromJson(reader)
        3 -> titlePassportSignature = nullableStringAdapter.fromJson(reader)
        4 -> descriptionFront = nullableStringAdapter.fromJson(reader)
        5 -> descriptionBack = nullableStringAdapter.fromJson(reader)
        6 -> descriptionPdf417 = nullableStringAdapter.fromJson(reader)
        7 -> descriptionPassportSignature = nullableStringAdapter.fromJson(reader)
        8 -> confirmButtonText = nullableStringAdapter.fromJson(reader)
        9 -> chooseAnotherButtonText = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.GovernmentId.ReviewUploadPage(
        titleFront = titleFront,
        titleBack = titleBack,
        titlePdf417 = titlePdf417,
        titlePassportSignature = titlePassportSignature,
        descriptionFront = descriptionFront,
        descriptionBack = descriptionBack,
        descriptionPdf417 = descriptionPdf417,
        descriptionPassportSignature = descriptionPassportSignature,
        confirmButtonText = confirmButtonText,
        chooseAnotherButtonText = chooseAnotherButtonText
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextStep.GovernmentId.ReviewUploadPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("titleFront")
    nullableStringAdapter.toJson(writer, value_.titleFront)
    writer.name("titleBack")
    nullableStringAdapter.toJson(writer, value_.titleBack)
    writer.name("titlePdf417")
    nullableStringAdapter.toJson(writer, value_.titlePdf417)
    writer.name("titlePassportSignature")
    nullableStringAdapter.toJson(writer, value_.titlePassportSignature)
    writer.name("descriptionFront")
    nullableStringAdapter.toJson(writer, value_.descriptionFront)
    writer.name("descriptionBack")
    nullableStringAdapter.toJson(writer, value_.descriptionBack)
    writer.name("descriptionPdf417")
    nullableStringAdapter.toJson(writer, value_.descriptionPdf417)
    writer.name("descriptionPassportSignature")
    nullableStringAdapter.toJson(writer, value_.descriptionPassportSignature)
    writer.name("confirmButtonText")
    nullableStringAdapter.toJson(writer, value_.confirmButtonText)
    writer.name("chooseAnotherButtonText")
    nullableStringAdapter.toJson(writer, value_.chooseAnotherButtonText)
    writer.endObject()
  }
}
