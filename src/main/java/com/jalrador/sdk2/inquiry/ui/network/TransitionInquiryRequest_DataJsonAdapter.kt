/*
 * Converts TransitionInquiryRequest.Data to and from a JSON object with one required "attributes"
 * field, handing that field's contents to a Moshi adapter for Attributes. Reading skips unknown
 * keys and throws if attributes is null or absent, while writing always emits the single field.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TransitionInquiryRequest_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransitionInquiryRequest.Data>() {
    /**
     * selectName returns 0 for "attributes" and -1 for any other key.
     */
    val options: JsonReader.Options = JsonReader.Options.of("attributes")

    val attributesAdapter: JsonAdapter<TransitionInquiryRequest.Attributes> =
            moshi.adapter(TransitionInquiryRequest.Attributes::class.java, emptySet(), "attributes")

    override fun fromJson(reader: JsonReader): TransitionInquiryRequest.Data {
        var attributes: TransitionInquiryRequest.Attributes? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated "attributes" key overwrites the earlier value, and an explicit
                    // JSON null throws here rather than at the end.
                    attributes = attributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "attributes", "attributes", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If attributes is still null here, the key never appeared, so it is reported as a missing
        // property.
        return TransitionInquiryRequest.Data(
            attributes = attributes ?: throw Util.missingProperty("attributes", "attributes",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TransitionInquiryRequest.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        attributesAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"TransitionInquiryRequest.Data"})"
}
