/*
 * Reads and writes the nested data object of a create-document reply through Moshi, matching only
 * the id key and handing its value to a string adapter.
 */
package com.jalrador.sdk2.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateDocumentResponse_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateDocumentResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun fromJson(reader: JsonReader): CreateDocumentResponse.Data {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 when the key is id and -1 for any other key.
      when (reader.selectName(options)) {
        // An explicit JSON null for id fails right away.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no id key fails here, after the object is closed.
    return CreateDocumentResponse.Data(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CreateDocumentResponse.Data?) {
    // Null values are rejected; wrap the adapter with nullSafe to write them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CreateDocumentResponse.Data").append(')') }
}
