package com.jalrador.sdk2.inquiry.network.dto.government_id

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CapturePageConfig_RuleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CapturePageConfig.Rule>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "isRequired")

  private val nullableRuleTypeAdapter: JsonAdapter<CapturePageConfig.RuleType?> =
      moshi.adapter(CapturePageConfig.RuleType::class.java, emptySet(), "type")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRequired")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CapturePageConfig.Rule").append(')') }

  override fun fromJson(reader: JsonReader): CapturePageConfig.Rule {
    var type: CapturePageConfig.RuleType? = null
    var isRequired: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullableRuleTypeAdapter.fromJson(reader)
        1 -> isRequired = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CapturePageConfig.Rule(
        type = type,
        isRequired = isRequired
    )
  }

  override fun toJson(writer: JsonWriter, value_: CapturePageConfig.Rule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableRuleTypeAdapter.toJson(writer, value_.type)
    writer.name("isRequired")
    nullableBooleanAdapter.toJson(writer, value_.isRequired)
    writer.endObject()
  }
}
