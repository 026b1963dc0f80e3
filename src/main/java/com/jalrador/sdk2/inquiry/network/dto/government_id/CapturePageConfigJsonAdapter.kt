package com.jalrador.sdk2.inquiry.network.dto.government_id

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CapturePageConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CapturePageConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("side", "autoCaptureConfig", "manualCaptureConfig", "overlay")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "side")

  private val nullableAutoCaptureConfigAdapter: JsonAdapter<CapturePageConfig.AutoCaptureConfig?> =
      moshi.adapter(CapturePageConfig.AutoCaptureConfig::class.java, emptySet(), "autoCaptureConfig")

  private val nullableManualCaptureConfigAdapter: JsonAdapter<CapturePageConfig.ManualCaptureConfig?> =
      moshi.adapter(CapturePageConfig.ManualCaptureConfig::class.java, emptySet(), "manualCaptureConfig")

  private val nullableOverlayAdapter: JsonAdapter<CapturePageConfig.Overlay?> =
      moshi.adapter(CapturePageConfig.Overlay::class.java, emptySet(), "overlay")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CapturePageConfig").append(')') }

  override fun fromJson(reader: JsonReader): CapturePageConfig {
    var side: String? = null
    var autoCaptureConfig: CapturePageConfig.AutoCaptureConfig? = null
    var manualCaptureConfig: CapturePageConfig.ManualCaptureConfig? = null
    var overlay: CapturePageConfig.Overlay? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> side = nullableStringAdapter.fromJson(reader)
        1 -> autoCaptureConfig = nullableAutoCaptureConfigAdapter.fromJson(reader)
        2 -> manualCaptureConfig = nullableManualCaptureConfigAdapter.fromJson(reader)
        3 -> overlay = nullableOverlayAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CapturePageConfig(
        side = side,
        autoCaptureConfig = autoCaptureConfig,
        manualCaptureConfig = manualCaptureConfig,
        overlay = overlay
    )
  }

  override fun toJson(writer: JsonWriter, value_: CapturePageConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("side")
    nullableStringAdapter.toJson(writer, value_.side)
    writer.name("autoCaptureConfig")
    nullableAutoCaptureConfigAdapter.toJson(writer, value_.autoCaptureConfig)
    writer.name("manualCaptureConfig")
    nullableManualCaptureConfigAdapter.toJson(writer, value_.manualCaptureConfig)
    writer.name("overlay")
    nullableOverlayAdapter.toJson(writer, value_.overlay)
    writer.endObject()
  }
}
