/*
 * Converts CreateInquirySessionRequest.Meta to and from a JSON object with one required string,
 * "inquiryId". Unlike the Data adapter, it has no default path. fromJson skips unknown names and
 * throws on a JSON null as soon as the value is read. It throws on a missing key only after the
 * whole object has been consumed, and toJson writes the one field back.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateInquirySessionRequest_MetaJsonAdapter(moshi: Moshi) : JsonAdapter<CreateInquirySessionRequest.Meta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("inquiryId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "inquiryId")

    override fun toString(): String = "GeneratedJsonAdapter(CreateInquirySessionRequest.Meta)"

    override fun fromJson(reader: JsonReader): CreateInquirySessionRequest.Meta {
        var inquiryId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // If the key appears more than once, the last value read is kept.
                0 -> inquiryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inquiryId", "inquiryId", reader)
            }
        }
        reader.endObject()
        return CreateInquirySessionRequest.Meta(
            inquiryId = inquiryId ?: throw Util.missingProperty("inquiryId", "inquiryId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateInquirySessionRequest.Meta?) {
        if (value_ == null) {
            // A null Meta is rejected here rather than being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("inquiryId")
        stringAdapter.toJson(writer, value_.inquiryId)
        writer.endObject()
    }
}
