package com.jalrador.sdk2.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi adapter for [CreateDocumentResponse]: its required `data` and optional `included`. */
class CreateDocumentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateDocumentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "included")

  private val dataAdapter: JsonAdapter<CreateDocumentResponse.Data> =
      moshi.adapter(CreateDocumentResponse.Data::class.java, emptySet(), "data")

  private val nullableListAdapter: JsonAdapter<List<*>?> =
      moshi.adapter(List::class.java, emptySet(), "included")

  override fun fromJson(reader: JsonReader): CreateDocumentResponse {
    var data: CreateDocumentResponse.Data? = null
    var included: List<*>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
        1 -> included = nullableListAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateDocumentResponse(
        data = data ?: throw Util.missingProperty("data", "data", reader),
        included = included
    )
  }

  override fun toJson(writer: JsonWriter, value: CreateDocumentResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("included")
    nullableListAdapter.toJson(writer, value.included)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CreateDocumentResponse)"
}
