/*
 * Converts InquiryField.StringField to and from a JSON object whose "value" key holds a nullable
 * string and whose "type" key holds a non-null string. fromJson reads the keys through the options
 * table into locals and clears bit 1 of mask0 when "type" is present. A fully supplied object goes
 * straight to the constructor; an object without "type" goes through a reflective
 * default-arguments constructor cached in constructorRef. toJson writes "value" and then "type".
 */
package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
  "DEPRECATION", "ArrayInDataClass", "EnumEntryName", "RedundantVisibilityModifier",
  "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER"
)
public class InquiryField_StringFieldJsonAdapter(moshi: Moshi) :
    JsonAdapter<InquiryField.StringField>() {
  /**
   * Option indexes are 0 for "value" and 1 for "type"; unmatched keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "type")

  /**
   * The two adapters share one Java type, but this one allows null while stringAdapter's result is
   * checked for null by the caller.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  @Volatile
  private var constructorRef: Constructor<InquiryField.StringField>? = null

  /**
   * 46 characters: 21 for the prefix, 24 for "InquiryField.StringField", 1 for ')'.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("InquiryField.StringField").append(')') }

  override fun fromJson(reader: JsonReader): InquiryField.StringField {
    var value: String? = null
    var type: String? = null
    // Bit 1 stays set until "type" is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Null is accepted, and a duplicate key replaces the earlier value.
        0 -> value = nullableStringAdapter.fromJson(reader)
        1 -> {
          // A "type" that is present but null is an error, reported with the reader's path.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd means only bit 1 was cleared, so "type" arrived. With -1, the else branch hands
    // the flags to the constructor so it uses declared defaults.
    if (mask0 == 0xfffffffd.toInt()) {
      return InquiryField.StringField(
        value = value,
        type = type!!
      )
    } else {
      // This is resolved once and stored, so later objects without "type" skip the reflection
      // lookup.
      val localConstructor: Constructor<InquiryField.StringField> = this.constructorRef ?:
          InquiryField.StringField::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          value,
          type,
          mask0,
          null
      )
    }
  }

  /**
   * Non-null only; "value" is emitted even when it is null.
   */
  override fun toJson(writer: JsonWriter, value_: InquiryField.StringField?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
