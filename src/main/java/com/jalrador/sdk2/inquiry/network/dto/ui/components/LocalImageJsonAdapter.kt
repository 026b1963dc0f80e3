/*
 * Converts LocalImage to and from a JSON object with the keys "name", "attributes" and "styles",
 * using one Moshi adapter per field, each built once in the constructor. Writing emits the three
 * keys in a fixed order. Reading accepts them in any order, collects them into locals, skips other
 * keys and then builds the object. When "styles" is absent, reading goes through a Kotlin defaults
 * constructor that is found by reflection and cached in a volatile field after first use, so the
 * class's declared default for styles applies.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.LocalImageComponentStyle
import java.lang.reflect.Constructor

public class LocalImageJsonAdapter(moshi: Moshi) : JsonAdapter<LocalImage>() {
  /**
   * Indexes here match the when branches in fromJson: 0 is name, 1 is attributes and 2 is styles;
   * selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "attributes", "styles")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableAttributesAdapter: JsonAdapter<LocalImage.Attributes?> =
    moshi.adapter(LocalImage.Attributes::class.java, emptySet(), "attributes")

  private val nullableLocalImageComponentStyleAdapter: JsonAdapter<LocalImageComponentStyle?> =
    moshi.adapter(LocalImageComponentStyle::class.java, emptySet(), "styles")

  /**
   * Looked up lazily on the first read that lacks "styles"; concurrent first calls may each look
   * it up, the last write wins, and volatile makes the cached value visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<LocalImage>? = null

  /**
   * A null value throws instead of writing JSON null, because this adapter is not null-safe on its
   * own.
   */
  override fun toJson(writer: JsonWriter, value: com.jalrador.sdk2.inquiry.network.dto.ui.components.LocalImage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("attributes")
    nullableAttributesAdapter.toJson(writer, value.attributes)
    writer.name("styles")
    nullableLocalImageComponentStyleAdapter.toJson(writer, value.styles)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): com.jalrador.sdk2.inquiry.network.dto.ui.components.LocalImage {
    var name: String? = null
    var attributes: LocalImage.Attributes? = null
    var styles: LocalImageComponentStyle? = null
    // Bit 2 is cleared once "styles" is read; set bits mark parameters left to their defaults
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for name fails here at once, while an absent name fails only after the
        // object is closed; a repeated key overwrites the earlier value.
        0 -> name = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> attributes = nullableAttributesAdapter.fromJson(reader)
        2 -> {
          styles = nullableLocalImageComponentStyleAdapter.fromJson(reader)
          mask0 = -5
        }
        else -> {
          // skipName followed by skipValue drops an unknown key together with its value, however
          // deeply nested.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -5 means "styles" was seen, so the plain constructor can take every value
    // directly.
    if (mask0 == -5) {
      return com.jalrador.sdk2.inquiry.network.dto.ui.components.LocalImage(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        attributes = attributes,
        styles = styles
      )
    }
    // Use the synthetic defaults constructor so missing "styles" gets its declared default
    val localConstructor: Constructor<LocalImage> = this.constructorRef
      ?: LocalImage::class.java.getDeclaredConstructor(
        String::class.java,
        LocalImage.Attributes::class.java,
        LocalImageComponentStyle::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
    // The trailing null fills the marker parameter; mask0 is still -1 here, which tells the
    // constructor which parameters to replace with their defaults.
    return localConstructor.newInstance(
      name ?: throw Util.missingProperty("name", "name", reader),
      attributes,
      styles,
      mask0,
      null
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(LocalImage)"
}
