/*
 * Converts Footer objects to and from JSON objects with the keys "name", "attributes" and "styles"
 * through Moshi. Reading hands each known key to its own adapter, skips unknown keys and records
 * in a bit mask whether "styles" appeared. Writing emits all three keys every time. When "styles"
 * is absent, Footer's defaults constructor is found by reflection once and cached for later reads.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FooterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Footer>() {

  private val options: JsonReader.Options = JsonReader.Options.of("name", "attributes", "styles")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")
  private val nullableAttributesAdapter: JsonAdapter<Footer.Attributes?> =
      moshi.adapter(Footer.Attributes::class.java, emptySet(), "attributes")
  private val nullableFooterComponentStyleAdapter: JsonAdapter<Footer.FooterComponentStyle?> =
      moshi.adapter(Footer.FooterComponentStyle::class.java, emptySet(), "styles")

  /**
   * Volatile makes a constructor cached by one thread visible to other threads; two first reads at
   * once may each look it up, and both store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Footer>? = null

  override fun fromJson(reader: JsonReader): Footer {
    var name: String? = null
    var attributes: Footer.Attributes? = null
    var styles: Footer.FooterComponentStyle? = null
    // Starts with all bits set; bit 2 (value 4) stands for styles and is cleared when styles is
    // read, so -1 and 0xfffffffb gives 0xfffffffb.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for a key not in that list.
      when (reader.selectName(options)) {
        // A JSON null for name fails here, while a missing name fails only when the Footer is
        // built.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> attributes = nullableAttributesAdapter.fromJson(reader)
        2 -> {
          styles = nullableFooterComponentStyleAdapter.fromJson(reader)
          // styles was present, so its default value must not be applied.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality means styles was present, so the plain constructor is enough; otherwise mask0 stays
    // -1 and goes to the defaults constructor.
    if (mask0 == 0xfffffffb.toInt()) {
      return Footer(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          attributes = attributes,
          styles = styles
      )
    } else {
      // Use the synthetic defaults constructor so that absent properties get their defaults.
      val localConstructor: Constructor<Footer> = this.constructorRef
          ?: Footer::class.java.getDeclaredConstructor(String::class.java,
              Footer.Attributes::class.java, Footer.FooterComponentStyle::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The mask tells the constructor which parameters take defaults; the trailing null fills the
      // marker parameter.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          attributes,
          styles,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Footer?) {
    // Null values are rejected; a nullSafe() wrapper handles them before this adapter is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("attributes")
    nullableAttributesAdapter.toJson(writer, value_.attributes)
    writer.name("styles")
    nullableFooterComponentStyleAdapter.toJson(writer, value_.styles)
    writer.endObject()
  }

  /**
   * The initial capacity of 28 is the exact length of the string built here.
   */
  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter(").append("Footer").append(')')
  }
}
