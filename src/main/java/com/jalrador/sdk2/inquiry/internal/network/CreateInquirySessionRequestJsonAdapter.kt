package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateInquirySessionRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateInquirySessionRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

    private val dataAdapter: JsonAdapter<CreateInquirySessionRequest.Data> =
        moshi.adapter(CreateInquirySessionRequest.Data::class.java, emptySet(), "data")

    private val metaAdapter: JsonAdapter<CreateInquirySessionRequest.Meta> =
        moshi.adapter(CreateInquirySessionRequest.Meta::class.java, emptySet(), "meta")

    override fun toString(): String = "GeneratedJsonAdapter(CreateInquirySessionRequest)"

    override fun fromJson(reader: JsonReader): CreateInquirySessionRequest {
        var data: CreateInquirySessionRequest.Data? = null
        var meta: CreateInquirySessionRequest.Meta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                1 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateInquirySessionRequest(
            data = data ?: throw Util.missingProperty("data", "data", reader),
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateInquirySessionRequest?) {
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
