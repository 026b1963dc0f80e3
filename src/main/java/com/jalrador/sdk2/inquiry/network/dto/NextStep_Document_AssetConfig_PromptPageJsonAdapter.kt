/*
 * Reads and writes PromptPage as JSON with Moshi, passing headerPictograph and documentPictograph
 * through one nullable RemoteImage adapter. While reading, a bit mask notes which keys appeared.
 * When both are present the two-argument constructor builds the value. Otherwise the defaults
 * constructor, looked up by reflection and cached in constructorRef, fills the missing fields.
 * Writing always emits both keys.
 */
package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jalrador.sdk2.inquiry.network.dto.ui.components.RemoteImage
import java.lang.reflect.Constructor

public class NextStep_Document_AssetConfig_PromptPageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextStep.Document.AssetConfig.PromptPage>() {
  /**
   * The index selectName returns comes from this order, which the when branches in fromJson rely
   * on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("headerPictograph",
      "documentPictograph")

  private val nullableRemoteImageAdapter: JsonAdapter<RemoteImage?> =
      moshi.adapter(RemoteImage::class.java, emptySet(), "headerPictograph")

  @Volatile
  private var constructorRef: Constructor<NextStep.Document.AssetConfig.PromptPage>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"NextStep.Document.AssetConfig.PromptPage"})"

  override fun fromJson(reader: JsonReader): NextStep.Document.AssetConfig.PromptPage {
    var headerPictograph: RemoteImage? = null
    var documentPictograph: RemoteImage? = null
    // Each cleared bit marks a property read from JSON; set bits use the constructor defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          headerPictograph = nullableRemoteImageAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          documentPictograph = nullableRemoteImageAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Names not in options give -1; skipping both the name and its value keeps the reader
          // positioned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared leaves ...11100, which is -4. If documentPictograph is missing, only bit 0
    // is cleared, leaving -2, and the reflective path gives that field its constructor default.
    if (mask0 == -4) {
      return NextStep.Document.AssetConfig.PromptPage(
        headerPictograph,
        documentPictograph
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var constructor = constructorRef
      if (constructor == null) {
        // The signature is both image fields, then the Int mask and then the marker type.
        // newInstance passes null for the marker.
        constructor =
            NextStep.Document.AssetConfig.PromptPage::class.java.getDeclaredConstructor(RemoteImage::class.java,
                RemoteImage::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = constructor
      }
      return constructor!!.newInstance(headerPictograph, documentPictograph, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: NextStep.Document.AssetConfig.PromptPage?) {
    // Non-null values only; callers wanting to write null must use nullSafe on this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("headerPictograph")
    nullableRemoteImageAdapter.toJson(writer, value_.headerPictograph)
    writer.name("documentPictograph")
    nullableRemoteImageAdapter.toJson(writer, value_.documentPictograph)
    writer.endObject()
  }
}
