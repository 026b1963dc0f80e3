package com.jalrador.sdk2.inquiry.network.dto.government_id

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class Id_IconJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Id.Icon>() {
  private val options: JsonReader.Options = JsonReader.Options.of("iconFallback")

  private val nullableIdLocalIconAdapter: JsonAdapter<Id.IdLocalIcon?> =
      moshi.adapter(Id.IdLocalIcon::class.java, emptySet(), "iconFallback")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Id.Icon").append(')') }

  override fun fromJson(reader: JsonReader): Id.Icon {
    var iconFallback: Id.IdLocalIcon? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> iconFallback = nullableIdLocalIconAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Id.Icon(
        iconFallback = iconFallback
    )
  }

  override fun toJson(writer: JsonWriter, value_: Id.Icon?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iconFallback")
    nullableIdLocalIconAdapter.toJson(writer, value_.iconFallback)
    writer.endObject()
  }
}
