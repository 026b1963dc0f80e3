package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NextStep_GovernmentIdJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextStep.GovernmentId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "config")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val configAdapter: JsonAdapter<NextStep.GovernmentId.Config> =
      moshi.adapter(NextStep.GovernmentId.Config::class.java, emptySet(), "config")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("NextStep.GovernmentId").append(')') }

  override fun fromJson(reader: JsonReader): NextStep.GovernmentId {
    var name: String? = null
    var config: NextStep.GovernmentId.Config? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> config = configAdapter.fromJson(reader) ?: throw Util.unexpectedNull("config", "config", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.GovernmentId(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        config = config ?: throw Util.missingProperty("config", "config", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextStep.GovernmentId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("config")
    configAdapter.toJson(writer, value_.config)
    writer.endObject()
  }
}
