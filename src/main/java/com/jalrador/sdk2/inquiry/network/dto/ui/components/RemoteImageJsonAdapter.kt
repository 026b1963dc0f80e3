package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RemoteImageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteImage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "attributes", "styles")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableAttributesAdapter: JsonAdapter<RemoteImage.Attributes?> =
      moshi.adapter(RemoteImage.Attributes::class.java, emptySet(), "attributes")

  private val nullableRemoteImageComponentStyleAdapter: JsonAdapter<RemoteImage.RemoteImageComponentStyle?> =
      moshi.adapter(RemoteImage.RemoteImageComponentStyle::class.java, emptySet(), "styles")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RemoteImage").append(')') }

  override fun fromJson(reader: JsonReader): RemoteImage {
    var name: String? = null
    var attributes: RemoteImage.Attributes? = null
    var styles: RemoteImage.RemoteImageComponentStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> attributes = nullableAttributesAdapter.fromJson(reader)
        2 -> styles = nullableRemoteImageComponentStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteImage(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        attributes = attributes,
        styles = styles
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("attributes")
    nullableAttributesAdapter.toJson(writer, value_.attributes)
    writer.name("styles")
    nullableRemoteImageComponentStyleAdapter.toJson(writer, value_.styles)
    writer.endObject()
  }
}
