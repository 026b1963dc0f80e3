/*
 * Converts InputCheckboxGroup objects to and from JSON objects with the keys name, attributes and
 * styles, using one Moshi adapter per field type. Reading collects the fields, then builds the
 * object through its primary constructor when styles was present, or otherwise through a cached
 * reflective constructor that takes a presence mask. Writing emits all three keys in a fixed
 * order.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class InputCheckboxGroupJsonAdapter(moshi: Moshi) : JsonAdapter<InputCheckboxGroup>() {

  /**
   * The order of these names fixes the indexes 0, 1 and 2 that fromJson matches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "attributes",
      "styles")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableAttributesAdapter: JsonAdapter<InputCheckboxGroup.Attributes?> =
      moshi.adapter(InputCheckboxGroup.Attributes::class.java, emptySet(), "attributes")

  private val nullableInputCheckboxComponentStyleAdapter:
      JsonAdapter<InputCheckbox.InputCheckboxComponentStyle?> =
      moshi.adapter(InputCheckbox.InputCheckboxComponentStyle::class.java, emptySet(), "styles")

  /**
   * Cached after the first reflective lookup; volatile so other threads see the stored value, and
   * a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<InputCheckboxGroup>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("InputCheckboxGroup").append(')') }

  override fun fromJson(reader: JsonReader): InputCheckboxGroup {
    var name: String? = null
    var attributes: InputCheckboxGroup.Attributes? = null
    var styles: InputCheckbox.InputCheckboxComponentStyle? = null
    // Bits are cleared for defaulted parameters that were present in the JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped together with their values.
      when (reader.selectName(options)) {
        -1 -> { reader.skipName()
        reader.skipValue() }
        0 -> {
          // A JSON null for name fails here, while a missing name key fails only after the loop.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        1 -> attributes = nullableAttributesAdapter.fromJson(reader)
        2 -> {
          styles = nullableInputCheckboxComponentStyleAdapter.fromJson(reader)
          // Clears bit 2 (value 4), the bit for the styles parameter.
          mask = mask and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Example: {"name":"a","styles":{}} turns mask from -1 into 0xfffffffb, so the primary
    // constructor runs; with no styles key, mask stays -1 and the else branch runs.
    if (mask == 0xfffffffb.toInt()) {
      return InputCheckboxGroup(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          attributes = attributes,
          styles = styles
      )
    } else {
      // The trailing int mask and marker argument let this constructor apply the declared default
      // for each parameter whose bit is still set.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<InputCheckboxGroup> = this.constructorRef ?:
          InputCheckboxGroup::class.java.getDeclaredConstructor(String::class.java, InputCheckboxGroup.Attributes::class.java, InputCheckbox.InputCheckboxComponentStyle::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          attributes,
          styles,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: InputCheckboxGroup?) {
    // Null values are rejected rather than written, so nullable writes need the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    // Null attributes and styles are still passed to their adapters under their keys rather than
    // being omitted.
    writer.name("attributes")
    nullableAttributesAdapter.toJson(writer, value_.attributes)
    writer.name("styles")
    nullableInputCheckboxComponentStyleAdapter.toJson(writer, value_.styles)
    writer.endObject()
  }
}
