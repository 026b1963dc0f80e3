package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CombinedStepImagePreviewJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CombinedStepImagePreview>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "attributes")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableAttributesAdapter: JsonAdapter<CombinedStepImagePreview.Attributes?> =
      moshi.adapter(CombinedStepImagePreview.Attributes::class.java, emptySet(), "attributes")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CombinedStepImagePreview").append(')') }

  override fun fromJson(reader: JsonReader): CombinedStepImagePreview {
    var name: String? = null
    var attributes: CombinedStepImagePreview.Attributes? = null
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
    return CombinedStepImagePreview(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        attributes = attributes
    )
  }

  override fun toJson(writer: JsonWriter, value_: CombinedStepImagePreview?) {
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
