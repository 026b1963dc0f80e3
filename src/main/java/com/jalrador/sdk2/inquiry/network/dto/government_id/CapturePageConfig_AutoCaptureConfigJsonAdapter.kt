package com.jalrador.sdk2.inquiry.network.dto.government_id

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class CapturePageConfig_AutoCaptureConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CapturePageConfig.AutoCaptureConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ruleSets")

  private val nullableListOfRuleSetAdapter: JsonAdapter<List<CapturePageConfig.RuleSet>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CapturePageConfig.RuleSet::class.java), emptySet(), "ruleSets")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("CapturePageConfig.AutoCaptureConfig").append(')') }

  override fun fromJson(reader: JsonReader): CapturePageConfig.AutoCaptureConfig {
    var ruleSets: List<CapturePageConfig.RuleSet>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ruleSets = nullableListOfRuleSetAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CapturePageConfig.AutoCaptureConfig(
        ruleSets = ruleSets
    )
  }

  override fun toJson(writer: JsonWriter, value_: CapturePageConfig.AutoCaptureConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ruleSets")
    nullableListOfRuleSetAdapter.toJson(writer, value_.ruleSets)
    writer.endObject()
  }
}
