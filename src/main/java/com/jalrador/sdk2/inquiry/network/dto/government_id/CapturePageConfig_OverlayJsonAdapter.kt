package com.jalrador.sdk2.inquiry.network.dto.government_id

import com.jalrador.sdk2.inquiry.network.dto.ui.components.RemoteImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CapturePageConfig_OverlayJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CapturePageConfig.Overlay>() {
  private val options: JsonReader.Options = JsonReader.Options.of("overlay", "overlayFallback")

  private val nullableRemoteImageAdapter: JsonAdapter<RemoteImage?> =
      moshi.adapter(RemoteImage::class.java, emptySet(), "overlay")

  private val nullableOverlayLocalIconAdapter: JsonAdapter<CapturePageConfig.OverlayLocalIcon?> =
      moshi.adapter(CapturePageConfig.OverlayLocalIcon::class.java, emptySet(), "overlayFallback")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CapturePageConfig.Overlay").append(')') }

  override fun fromJson(reader: JsonReader): CapturePageConfig.Overlay {
    var overlay: RemoteImage? = null
    var overlayFallback: CapturePageConfig.OverlayLocalIcon? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> overlay = nullableRemoteImageAdapter.fromJson(reader)
        1 -> overlayFallback = nullableOverlayLocalIconAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CapturePageConfig.Overlay(
        overlay = overlay,
        overlayFallback = overlayFallback
    )
  }

  override fun toJson(writer: JsonWriter, value_: CapturePageConfig.Overlay?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("overlay")
    nullableRemoteImageAdapter.toJson(writer, value_.overlay)
    writer.name("overlayFallback")
    nullableOverlayLocalIconAdapter.toJson(writer, value_.overlayFallback)
    writer.endObject()
  }
}
