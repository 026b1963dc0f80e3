package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TransitionInquiryRequest_AttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransitionInquiryRequest.Attributes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("componentParams")

    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "componentParams")

    override fun toString(): String = "GeneratedJsonAdapter(TransitionInquiryRequest.Attributes)"

    override fun fromJson(reader: JsonReader): TransitionInquiryRequest.Attributes {
        var componentParams: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> componentParams = mapOfStringAnyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("componentParams", "componentParams", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TransitionInquiryRequest.Attributes(
            componentParams = componentParams
                ?: throw Util.missingProperty("componentParams", "componentParams", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransitionInquiryRequest.Attributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("componentParams")
        mapOfStringAnyAdapter.toJson(writer, value_.componentParams)
        writer.endObject()
    }
}
