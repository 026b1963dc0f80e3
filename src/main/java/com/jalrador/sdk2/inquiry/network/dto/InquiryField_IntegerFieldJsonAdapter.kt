/*
 * Converts InquiryField.IntegerField to and from a JSON object whose "value" key holds a nullable
 * integer and whose "type" key holds a non-null string. fromJson matches each key against the
 * options table and keeps the results in locals. It also clears a bit in mask0 once "type" is
 * seen, and that bit decides between a direct constructor call and a reflective default-arguments
 * constructor kept in constructorRef. toJson emits the same two keys in a fixed order.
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
public class InquiryField_IntegerFieldJsonAdapter(moshi: Moshi) :
    JsonAdapter<InquiryField.IntegerField>() {
  /**
   * selectName yields 0 for "value", 1 for "type" and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * The constructor is filled lazily on the first object that lacks "type", then reused.
   */
  @Volatile
  private var constructorRef: Constructor<InquiryField.IntegerField>? = null

  /**
   * 47 = 21 prefix characters + 25 for "InquiryField.IntegerField" + 1 for ')'.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("InquiryField.IntegerField").append(')') }

  override fun fromJson(reader: JsonReader): InquiryField.IntegerField {
    var value: Int? = null
    var type: String? = null
    // -1 has every bit set, so nothing is marked as supplied yet.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null leaves value null. If the key repeats, the last occurrence wins.
        0 -> value = nullableIntAdapter.fromJson(reader)
        1 -> {
          // An explicit null for "type" is rejected here instead of reaching the non-null
          // property.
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
    if (mask0 == 0xfffffffd.toInt()) {
      return InquiryField.IntegerField(
        value = value,
        type = type!!
      )
    } else {
      val localConstructor: Constructor<InquiryField.IntegerField> = this.constructorRef ?:
          InquiryField.IntegerField::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null fills the marker parameter of the default-arguments constructor.
      return localConstructor.newInstance(
          value,
          type,
          mask0,
          null
      )
    }
  }

  /**
   * A null object throws; otherwise "value" and "type" are both written, even when value is null.
   */
  override fun toJson(writer: JsonWriter, value_: InquiryField.IntegerField?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableIntAdapter.toJson(writer, value_.value)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
