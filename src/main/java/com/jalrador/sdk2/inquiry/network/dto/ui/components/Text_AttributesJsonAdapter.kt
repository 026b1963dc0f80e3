/*
 * Moshi adapter for Text.Attributes. fromJson matches keys by index against options and keeps a
 * bit mask of which defaultable fields appeared. The mask chooses between the primary constructor
 * and a cached constructor that fills in defaults. toJson writes all three keys in a fixed order.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import java.lang.reflect.Constructor

class Text_AttributesJsonAdapter(moshi: Moshi) : JsonAdapter<Text.Attributes>() {
  /**
   * Indices returned by selectName: 0 is text, 1 is hidden, 2 is disabled, and -1 is any unknown
   * key, which is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "hidden", "disabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val nullableJsonLogicBooleanAdapter: JsonAdapter<JsonLogicBoolean?> =
      moshi.adapter(JsonLogicBoolean::class.java, emptySet(), "hidden")

  @Volatile
  private var constructorRef: Constructor<Text.Attributes>? = null

  override fun fromJson(reader: JsonReader): Text.Attributes {
    var text: String? = null
    var hidden: JsonLogicBoolean? = null
    var disabled: JsonLogicBoolean? = null
    // All bits start set. Clearing bit 1 marks hidden as present and clearing bit 2 marks
    // disabled, and a bit left set makes the constructor use that parameter's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for text fails here, while an absent text key fails later through
        // missingProperty.
        0 -> text = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("text", "text", reader)
        1 -> {
          hidden = nullableJsonLogicBooleanAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          disabled = nullableJsonLogicBooleanAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Both optional keys were seen: -1 with bits 1 and 2 cleared is 0xfffffff9.
    if (mask == 0xfffffff9.toInt()) {
      return Text.Attributes(
          text = text ?: throw Util.missingProperty("text", "text", reader),
          hidden = hidden,
          disabled = disabled
      )
    } else {
      // Example: if only hidden is present the mask is 0xfffffffd, so disabled takes its default.
      // The reflective lookup is cached in constructorRef.
      val localConstructor: Constructor<Text.Attributes> = this.constructorRef ?:
          Text.Attributes::class.java.getDeclaredConstructor(String::class.java,
          JsonLogicBoolean::class.java, JsonLogicBoolean::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          text ?: throw Util.missingProperty("text", "text", reader),
          hidden,
          disabled,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Text.Attributes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("hidden")
    nullableJsonLogicBooleanAdapter.toJson(writer, value.hidden)
    writer.name("disabled")
    nullableJsonLogicBooleanAdapter.toJson(writer, value.disabled)
    writer.endObject()
  }

  /**
   * Capacity 37 is exact: 21 + 15 + 1 characters.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("Text.Attributes").append(')') }
}
