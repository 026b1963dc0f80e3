/*
 * Converts the type and id pair inside each relationship between JSON and RelationshipData with
 * Moshi. fromJson reads the names in any order, matches them against a fixed options list and
 * skips unknown keys before building the result. toJson writes type and then id.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ExchangeOneTimeLinkCodeResponse_RelationshipDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExchangeOneTimeLinkCodeResponse.RelationshipData>() {
  /**
   * selectName gives 0 for type, 1 for id and -1 for anything else, so the when branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id")

  /**
   * This one string adapter reads and writes both fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("ExchangeOneTimeLinkCodeResponse.RelationshipData").append(')') }

  override fun fromJson(reader: JsonReader): ExchangeOneTimeLinkCodeResponse.RelationshipData {
    // If a key appears twice, the later value wins, since each match overwrites its variable.
    var type: String? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> id = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExchangeOneTimeLinkCodeResponse.RelationshipData(
        type = type,
        id = id
    )
  }

  override fun toJson(writer: JsonWriter, value: ExchangeOneTimeLinkCodeResponse.RelationshipData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
