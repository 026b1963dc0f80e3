/*
 * Converts a FallbackModeService.StatusRequest to and from a JSON object keyed by
 * "inquiry-template-id". Reading keeps the matched string value and skips every other name;
 * writing emits that name followed by the value.
 */
package com.jalrador.sdk2.inquiry.internal.fallbackmode

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FallbackModeService_StatusRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FallbackModeService.StatusRequest>() {
  /**
   * selectName returns index 0 for this name, which is the case the when block handles.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("inquiry-template-id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "inquiryTemplateId")

  public override fun fromJson(reader: JsonReader): FallbackModeService.StatusRequest {
    // This stays null when the key is absent, so a missing field and an explicit JSON null give
    // the same request.
    var inquiryTemplateId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          inquiryTemplateId = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FallbackModeService.StatusRequest(
      inquiryTemplateId = inquiryTemplateId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FallbackModeService.StatusRequest?):
      Unit {
    if (value_ == null) {
      // A null request is rejected here instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("inquiry-template-id")
    nullableStringAdapter.toJson(writer, value_.inquiryTemplateId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("FallbackModeService.StatusRequest").append(')') }
}
