package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ESignatureJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ESignature>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "attributes")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableAttributesAdapter: JsonAdapter<ESignature.Attributes?> =
      moshi.adapter(ESignature.Attributes::class.java, emptySet(), "attributes")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ESignature").append(')') }

  override fun fromJson(reader: JsonReader): ESignature {
    var name: String? = null
    var attributes: ESignature.Attributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> attributes = nullableAttributesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ESignature(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        attributes = attributes
    )
  }

  override fun toJson(writer: JsonWriter, value_: ESignature?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("attributes")
    nullableAttributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }
}
