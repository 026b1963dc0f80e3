package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class NextStep_GovernmentId_SelectPageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextStep.GovernmentId.SelectPage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "prompt", "choose", "disclaimer", "idClassToName")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "disclaimer")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "idClassToName")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("NextStep.GovernmentId.SelectPage").append(')') }

  override fun fromJson(reader: JsonReader): NextStep.GovernmentId.SelectPage {
    var title: String? = null
    var prompt: String? = null
    var choose: String? = null
    var disclaimer: String? = null
    var idClassToName: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> prompt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prompt", "prompt", reader)
        2 -> choose = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("choose", "choose", reader)
        3 -> disclaimer = nullableStringAdapter.fromJson(reader)
        4 -> idClassToName = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idClassToName", "idClassToName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.GovernmentId.SelectPage(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        prompt = prompt ?: throw Util.missingProperty("prompt", "prompt", reader),
        choose = choose ?: throw Util.missingProperty("choose", "choose", reader),
        disclaimer = disclaimer,
        idClassToName = idClassToName ?: throw Util.missingProperty("idClassToName", "idClassToName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextStep.GovernmentId.SelectPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("prompt")
    stringAdapter.toJson(writer, value_.prompt)
    writer.name("choose")
    stringAdapter.toJson(writer, value_.choose)
    writer.name("disclaimer")
    nullableStringAdapter.toJson(writer, value_.disclaimer)
    writer.name("idClassToName")
    mapOfStringStringAdapter.toJson(writer, value_.idClassToName)
    writer.endObject()
  }
}
