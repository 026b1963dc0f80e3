package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NextStep_Selfie_CheckPageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextStep.Selfie.CheckPage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "selfieLabelFront", "selfieLabelLeft", "selfieLabelRight", "btnSubmit", "btnRetake")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("NextStep.Selfie.CheckPage").append(')') }

  override fun fromJson(reader: JsonReader): NextStep.Selfie.CheckPage {
    var title: String? = null
    var description: String? = null
    var selfieLabelFront: String? = null
    var selfieLabelLeft: String? = null
    var selfieLabelRight: String? = null
    var btnSubmit: String? = null
    var btnRetake: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> selfieLabelFront = nullableStringAdapter.fromJson(reader)
        3 -> selfieLabelLeft = nullableStringAdapter.fromJson(reader)
        4 -> selfieLabelRight = nullableStringAdapter.fromJson(reader)
        5 -> btnSubmit = nullableStringAdapter.fromJson(reader)
        6 -> btnRetake = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.Selfie.CheckPage(
        title = title,
        description = description,
        selfieLabelFront = selfieLabelFront,
        selfieLabelLeft = selfieLabelLeft,
        selfieLabelRight = selfieLabelRight,
        btnSubmit = btnSubmit,
        btnRetake = btnRetake
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextStep.Selfie.CheckPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("selfieLabelFront")
    nullableStringAdapter.toJson(writer, value_.selfieLabelFront)
    writer.name("selfieLabelLeft")
    nullableStringAdapter.toJson(writer, value_.selfieLabelLeft)
    writer.name("selfieLabelRight")
    nullableStringAdapter.toJson(writer, value_.selfieLabelRight)
    writer.name("btnSubmit")
    nullableStringAdapter.toJson(writer, value_.btnSubmit)
    writer.name("btnRetake")
    nullableStringAdapter.toJson(writer, value_.btnRetake)
    writer.endObject()
  }
}
