/*
 * Maps JSON objects to and from PendingPage values with Moshi, handling the two nullable image
 * fields through one shared RemoteImage adapter. fromJson records which keys it saw in a bit mask.
 * If both keys were present it calls the plain constructor. Otherwise it calls a reflectively
 * found defaults constructor, cached in constructorRef. toJson writes both keys in a fixed order.
 */
package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jalrador.sdk2.inquiry.network.dto.ui.components.RemoteImage
import java.lang.reflect.Constructor

public class NextStep_Document_AssetConfig_PendingPageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextStep.Document.AssetConfig.PendingPage>() {
  /**
   * selectName returns the position in this list, so the order must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("headerPictograph", "loadingPictograph")

  private val nullableRemoteImageAdapter: JsonAdapter<RemoteImage?> =
      moshi.adapter(RemoteImage::class.java, emptySet(), "headerPictograph")

  @Volatile
  private var constructorRef: Constructor<NextStep.Document.AssetConfig.PendingPage>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"NextStep.Document.AssetConfig.PendingPage"})"

  override fun fromJson(reader: JsonReader): NextStep.Document.AssetConfig.PendingPage {
    var headerPictograph: RemoteImage? = null
    var loadingPictograph: RemoteImage? = null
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
          loadingPictograph = nullableRemoteImageAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // A key not in options yields -1; it and its value are skipped, so extra JSON fields do
          // not fail the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means bits 0 and 1 are both cleared, so both keys were read. For example, with only
    // headerPictograph present the mask is -1 and ~1 = -2, so the defaults constructor runs and
    // loadingPictograph takes its default.
    if (mask0 == -4) {
      return NextStep.Document.AssetConfig.PendingPage(
        headerPictograph,
        loadingPictograph
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var constructor = constructorRef
      if (constructor == null) {
        // The defaults constructor takes both fields, the mask and a marker argument. It is looked
        // up once and then reused; threads racing here can at most repeat the lookup.
        constructor =
            NextStep.Document.AssetConfig.PendingPage::class.java.getDeclaredConstructor(RemoteImage::class.java,
                RemoteImage::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = constructor
      }
      return constructor!!.newInstance(headerPictograph, loadingPictograph, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: NextStep.Document.AssetConfig.PendingPage?) {
    if (value_ == null) {
      // Null is rejected here, so writing a null value needs the adapter wrapped with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("headerPictograph")
    nullableRemoteImageAdapter.toJson(writer, value_.headerPictograph)
    writer.name("loadingPictograph")
    nullableRemoteImageAdapter.toJson(writer, value_.loadingPictograph)
    writer.endObject()
  }
}
