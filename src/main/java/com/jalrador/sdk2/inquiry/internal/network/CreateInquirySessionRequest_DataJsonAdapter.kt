/*
 * Converts CreateInquirySessionRequest.Data to and from a JSON object holding one string, "type".
 * fromJson skips unknown names and uses a bitmask to record whether "type" was seen. The mask then
 * selects either the primary constructor or a defaults constructor found by reflection and cached
 * in constructorRef.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateInquirySessionRequest_DataJsonAdapter(moshi: Moshi) : JsonAdapter<CreateInquirySessionRequest.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<CreateInquirySessionRequest.Data>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CreateInquirySessionRequest.Data)"

    override fun fromJson(reader: JsonReader): CreateInquirySessionRequest.Data {
        var type: String? = null
        // Each set bit marks a parameter that should take its default; bit 0 stands for "type",
        // and every bit starts set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    // Clear the bit for "type" so its default value is not used.
                    mask0 = mask0 and (0xfffffffe.toInt())
                }
            }
        }
        reader.endObject()
        // Example: if "type" was read, mask0 is 0xfffffffe (-2) and the primary constructor runs;
        // if it was absent, mask0 stays -1 and the defaults path runs.
        return if (mask0 == 0xfffffffe.toInt()) {
            CreateInquirySessionRequest.Data(
                type = type as String
            )
        } else {
            // Missing properties: use the synthetic defaults constructor.
            val localConstructor: Constructor<CreateInquirySessionRequest.Data> = this.constructorRef ?: CreateInquirySessionRequest.Data::class.java.getDeclaredConstructor(String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                type,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CreateInquirySessionRequest.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        // "type" is always written, even when it equals its default.
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
