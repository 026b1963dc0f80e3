package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransitionBackRequest_MetaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransitionBackRequest.Meta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fromStep")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "fromStep")

    override fun toString(): String = "GeneratedJsonAdapter(TransitionBackRequest.Meta)"

    override fun fromJson(reader: JsonReader): TransitionBackRequest.Meta {
        var fromStep: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fromStep = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromStep", "fromStep", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TransitionBackRequest.Meta(
            fromStep = fromStep ?: throw Util.missingProperty("fromStep", "fromStep", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransitionBackRequest.Meta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fromStep")
        stringAdapter.toJson(writer, value_.fromStep)
        writer.endObject()
    }
}
