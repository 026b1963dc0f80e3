/*
 * Reads and writes AddressAutocompleteRequest as a JSON object whose only recognised field is
 * "meta", and hands the nested value to Moshi's adapter for Meta. Reading skips unknown names and
 * fails when "meta" is missing or null, and writing rejects a null request.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressAutocompleteRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddressAutocompleteRequest>() {
  /**
   * Index 0 of these options corresponds to "meta" in the selectName call.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("meta")

  private val metaAdapter: JsonAdapter<AddressAutocompleteRequest.Meta> =
    moshi.adapter(AddressAutocompleteRequest.Meta::class.java, emptySet(), "meta")

  override fun toString(): String = "GeneratedJsonAdapter(AddressAutocompleteRequest)"

  override fun fromJson(reader: JsonReader): AddressAutocompleteRequest {
    reader.beginObject()
    var meta: AddressAutocompleteRequest.Meta? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null meta throws immediately rather than being stored.
        0 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs after the whole object is consumed, so a document with no "meta" key throws here.
    return AddressAutocompleteRequest(
      meta ?: throw Util.missingProperty("meta", "meta", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddressAutocompleteRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    metaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }
}
