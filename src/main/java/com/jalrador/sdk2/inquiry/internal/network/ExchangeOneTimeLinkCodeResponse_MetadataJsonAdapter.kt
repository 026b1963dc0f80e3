/*
 * Converts the response's meta object between JSON and Metadata with Moshi. fromJson walks the
 * object's names once, keeps accessToken and skips any other name together with its value. toJson
 * writes that one field back.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ExchangeOneTimeLinkCodeResponse_MetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExchangeOneTimeLinkCodeResponse.Metadata>() {
  /**
   * selectName returns the position of a matched name in this list, so 0 must stay accessToken to
   * match the branch in fromJson; it returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessToken")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "accessToken")

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("ExchangeOneTimeLinkCodeResponse.Metadata").append(')') }

  override fun fromJson(reader: JsonReader): ExchangeOneTimeLinkCodeResponse.Metadata {
    // Stays null when the key is absent, so a missing token and an explicit JSON null give the
    // same Metadata.
    var accessToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accessToken = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExchangeOneTimeLinkCodeResponse.Metadata(
        accessToken = accessToken
    )
  }

  override fun toJson(writer: JsonWriter, value: ExchangeOneTimeLinkCodeResponse.Metadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessToken")
    nullableStringAdapter.toJson(writer, value.accessToken)
    writer.endObject()
  }
}
