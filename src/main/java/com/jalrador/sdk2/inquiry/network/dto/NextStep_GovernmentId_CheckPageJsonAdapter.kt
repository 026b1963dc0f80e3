package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NextStep_GovernmentId_CheckPageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextStep.GovernmentId.CheckPage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("titleConfirmCapture", "buttonSubmit", "buttonRetake")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "titleConfirmCapture")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("NextStep.GovernmentId.CheckPage").append(')') }

  override fun fromJson(reader: JsonReader): NextStep.GovernmentId.CheckPage {
    var titleConfirmCapture: String? = null
    var buttonSubmit: String? = null
    var buttonRetake: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> titleConfirmCapture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleConfirmCapture", "titleConfirmCapture", reader)
        1 -> buttonSubmit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonSubmit", "buttonSubmit", reader)
        2 -> buttonRetake = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonRetake", "buttonRetake", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.GovernmentId.CheckPage(
        titleConfirmCapture = titleConfirmCapture ?: throw Util.missingProperty("titleConfirmCapture", "titleConfirmCapture", reader),
        buttonSubmit = buttonSubmit ?: throw Util.missingProperty("buttonSubmit", "buttonSubmit", reader),
        buttonRetake = buttonRetake ?: throw Util.missingProperty("buttonRetake", "buttonRetake", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextStep.GovernmentId.CheckPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("titleConfirmCapture")
    stringAdapter.toJson(writer, value_.titleConfirmCapture)
    writer.name("buttonSubmit")
    stringAdapter.toJson(writer, value_.buttonSubmit)
    writer.name("buttonRetake")
    stringAdapter.toJson(writer, value_.buttonRetake)
    writer.endObject()
  }
}
