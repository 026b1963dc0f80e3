package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jalrador.sdk2.inquiry.network.dto.NextStep

class CheckInquiryResponse_AttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CheckInquiryResponse.Attributes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "nextStep")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "status")

    private val nextStepAdapter: JsonAdapter<NextStep> =
        moshi.adapter(NextStep::class.java, emptySet(), "nextStep")

    override fun toString(): String = "GeneratedJsonAdapter(CheckInquiryResponse.Attributes)"

    override fun fromJson(reader: JsonReader): CheckInquiryResponse.Attributes {
        var status: String? = null
        var nextStep: NextStep? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = nullableStringAdapter.fromJson(reader)
                1 -> nextStep = nextStepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextStep", "nextStep", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CheckInquiryResponse.Attributes(
            status = status,
            nextStep = nextStep ?: throw Util.missingProperty("nextStep", "nextStep", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CheckInquiryResponse.Attributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("nextStep")
        nextStepAdapter.toJson(writer, value_.nextStep)
        writer.endObject()
    }
}
