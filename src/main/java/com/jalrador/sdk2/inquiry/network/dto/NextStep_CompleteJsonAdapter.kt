/*
 * Converts NextStep.Complete to and from a JSON object whose only field is the required string
 * name. Reading skips any other keys and throws if name is absent or explicitly null. Writing
 * emits just name.
 */
package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NextStep_CompleteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NextStep.Complete>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toJson(writer: JsonWriter, value_: NextStep.Complete?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): NextStep.Complete {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "name": null fails here through unexpectedNull rather than being stored as
        // null.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.Complete(
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(NextStep.Complete)"
}
