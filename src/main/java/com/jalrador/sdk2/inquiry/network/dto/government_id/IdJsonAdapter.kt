package com.jalrador.sdk2.inquiry.network.dto.government_id

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class IdJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Id>() {
  private val options: JsonReader.Options = JsonReader.Options.of("class", "requiresSides", "isDynamicGovId", "icon", "capturePageConfigs")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "class_2")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "requiresSides")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDynamicGovId")

  private val nullableIconAdapter: JsonAdapter<Id.Icon?> =
      moshi.adapter(Id.Icon::class.java, emptySet(), "icon")

  private val nullableListOfCapturePageConfigAdapter: JsonAdapter<List<CapturePageConfig>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CapturePageConfig::class.java), emptySet(), "capturePageConfigs")

  override fun toString(): String = buildString(24) {
      append("GeneratedJsonAdapter(").append("Id").append(')') }

  override fun fromJson(reader: JsonReader): Id {
    var class_2: String? = null
    var requiresSides: List<String>? = null
    var isDynamicGovId: Boolean? = null
    var icon: Id.Icon? = null
    var capturePageConfigs: List<CapturePageConfig>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> class_2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("class_2", "class", reader)
        1 -> requiresSides = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requiresSides", "requiresSides", reader)
        2 -> isDynamicGovId = nullableBooleanAdapter.fromJson(reader)
        3 -> icon = nullableIconAdapter.fromJson(reader)
        4 -> capturePageConfigs = nullableListOfCapturePageConfigAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Id(
        class_2 = class_2 ?: throw Util.missingProperty("class_2", "class", reader),
        requiresSides = requiresSides ?: throw Util.missingProperty("requiresSides", "requiresSides", reader),
        isDynamicGovId = isDynamicGovId ?: false,
        icon = icon,
        capturePageConfigs = capturePageConfigs
    )
  }

  override fun toJson(writer: JsonWriter, value_: Id?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("class")
    stringAdapter.toJson(writer, value_.class_2)
    writer.name("requiresSides")
    listOfStringAdapter.toJson(writer, value_.requiresSides)
    writer.name("isDynamicGovId")
    nullableBooleanAdapter.toJson(writer, value_.isDynamicGovId)
    writer.name("icon")
    nullableIconAdapter.toJson(writer, value_.icon)
    writer.name("capturePageConfigs")
    nullableListOfCapturePageConfigAdapter.toJson(writer, value_.capturePageConfigs)
    writer.endObject()
  }
}
