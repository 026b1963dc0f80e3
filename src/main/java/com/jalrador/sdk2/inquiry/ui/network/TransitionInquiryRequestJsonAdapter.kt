package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransitionInquiryRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransitionInquiryRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

    private val dataAdapter: JsonAdapter<TransitionInquiryRequest.Data> =
        moshi.adapter(TransitionInquiryRequest.Data::class.java, emptySet(), "data")

    private val metaAdapter: JsonAdapter<TransitionInquiryRequest.Meta> =
        moshi.adapter(TransitionInquiryRequest.Meta::class.java, emptySet(), "meta")

    override fun toString(): String = "GeneratedJsonAdapter(TransitionInquiryRequest)"

    override fun fromJson(reader: JsonReader): TransitionInquiryRequest {
        var data: TransitionInquiryRequest.Data? = null
        var meta: TransitionInquiryRequest.Meta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                1 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TransitionInquiryRequest(
            data = data ?: throw Util.missingProperty("data", "data", reader),
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransitionInquiryRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
