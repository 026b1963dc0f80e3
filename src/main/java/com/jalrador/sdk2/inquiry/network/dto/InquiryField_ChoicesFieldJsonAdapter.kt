/*
 * Maps InquiryField.ChoicesField to a JSON object with a nullable string "value" and a
 * required-when-present string "type", skipping other keys. A payload carrying "type" goes
 * straight to the regular constructor. One without it goes through a reflectively found, cached
 * synthetic constructor that applies the class default for "type".
 */
package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ClassName")
class InquiryField_ChoicesFieldJsonAdapter(moshi: Moshi) : JsonAdapter<InquiryField.ChoicesField>() {
    /**
     * Holds the defaults constructor after the first lookup; volatile for cross-thread visibility,
     * with a duplicate lookup as the only cost of a race.
     */
    @Volatile
    private var constructorRef: Constructor<InquiryField.ChoicesField>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("value", "type")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): InquiryField.ChoicesField {
        var value_: String? = null
        var type_: String? = null
        // -1 means "type" was absent and its default value must be used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // value_ stays null both when the key is missing and when it is JSON null.
                0 -> value_ = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // Unlike "value", a present "type" must be a non-null string, or parsing stops
                    // with an error.
                    type_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    // Clears bit 1 of the mask (-1 becomes -3) to record that the second
                    // parameter, "type", came from the JSON.
                    mask0 = -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -3) {
            return InquiryField.ChoicesField(
                    value = value_,
                    type = type_ as String
                    )
        }
        // Parameter types String, String, int mask, and the marker select the synthetic
        // constructor that handles default arguments.
        val localConstructor: Constructor<InquiryField.ChoicesField> = this.constructorRef
                ?: InquiryField.ChoicesField::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // With mask -1, bit 1 tells the constructor to ignore the null type_ and use its default.
        // The final null is the marker argument.
        return localConstructor.newInstance(value_, type_, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: InquiryField.ChoicesField?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(").append("InquiryField.ChoicesField").append(')') }
}
