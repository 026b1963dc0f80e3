/*
 * Converts QRCode values to and from JSON objects with the keys name, attributes and styles, using
 * Moshi. The adapters for each field are built once in the constructor. fromJson matches each key
 * to its position in options, hands the value to the matching adapter, and skips any key it does
 * not know. If styles never appears, it calls a reflected constructor that is looked up on first
 * use and cached in constructorRef. toJson always writes the three keys in the same order and
 * passes null values to the nullable adapters.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class QRCodeJsonAdapter(moshi: Moshi) : JsonAdapter<QRCode>() {
  /**
   * The order matters, because selectName returns the index of the matched key and the branches in
   * fromJson rely on 0, 1 and 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "attributes", "styles")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "name")

  private val nullableAttributesAdapter: JsonAdapter<QRCode.Attributes?> =
      moshi.adapter(QRCode.Attributes::class.java, emptySet(), "attributes")

  private val nullableQRCodeComponentStyleAdapter:
      JsonAdapter<QRCode.QRCodeComponentStyle?> = moshi.adapter(QRCode.QRCodeComponentStyle::class.java,
      emptySet(), "styles")

  /**
   * Volatile so that a constructor cached by one thread is visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<QRCode>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("QRCode").append(')') }

  override fun fromJson(reader: JsonReader): QRCode {
    var name: String? = null
    var attributes: QRCode.Attributes? = null
    var styles: QRCode.QRCodeComponentStyle? = null
    // A cleared bit marks a defaulted parameter as read; if any stays set, the synthetic constructor fills in defaults.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for name fails here, while a missing name key fails only after the loop
        // ends.
        0 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        1 -> attributes = nullableAttributesAdapter.fromJson(reader)
        2 -> {
          styles = nullableQRCodeComponentStyleAdapter.fromJson(reader)
          // Clears bit 2 (value 4), so the mask goes from -1 to 0xfffffffb, the value tested after
          // the loop.
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals this value only when the styles key was read, so the plain constructor
    // receives every argument.
    if (mask == 0xfffffffb.toInt()) {
      @Suppress("UNCHECKED_CAST")
      if (name == null) {
        throw Util.missingProperty("name", "name", reader)
      }
      return QRCode(
          name, attributes, styles)
    }
    // The lookup matches the three fields, then the int mask, then the marker type, which is
    // passed as null in the call below.
    val localConstructor: Constructor<QRCode> = this.constructorRef ?:
        QRCode::class.java.getDeclaredConstructor(String::class.java,
        QRCode.Attributes::class.java, QRCode.QRCodeComponentStyle::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    if (name == null) {
      throw Util.missingProperty("name", "name", reader)
    }
    return localConstructor.newInstance(
        name,
        attributes,
        styles,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: QRCode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("attributes")
    nullableAttributesAdapter.toJson(writer, value_.attributes)
    writer.name("styles")
    nullableQRCodeComponentStyleAdapter.toJson(writer, value_.styles)
    writer.endObject()
  }
}
