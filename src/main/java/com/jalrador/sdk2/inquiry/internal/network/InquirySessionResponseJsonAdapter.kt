package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Reads and writes the inquiry's id and status under data, and the session token under meta. */
class InquirySessionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InquirySessionResponse>() {
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java)

    override fun toString(): String = "GeneratedJsonAdapter(InquirySessionResponse)"

    /** Reads the string members of an object into [into], skipping the others. */
    private fun readStrings(reader: JsonReader, into: MutableMap<String, String?>, nested: (String) -> Boolean = { false }) {
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            if (nested(name)) continue
            if (reader.peek() == JsonReader.Token.STRING || reader.peek() == JsonReader.Token.NULL) {
                into[name] = stringAdapter.fromJson(reader)
            } else {
                reader.skipValue()
            }
        }
        reader.endObject()
    }

    override fun fromJson(reader: JsonReader): InquirySessionResponse {
        val data = mutableMapOf<String, String?>()
        val attributes = mutableMapOf<String, String?>()
        var hasAttributes = false
        var meta: MutableMap<String, String?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "data" -> readStrings(reader, data) { name ->
                    (name == "attributes" && reader.peek() == JsonReader.Token.BEGIN_OBJECT).also {
                        if (it) {
                            hasAttributes = true
                            readStrings(reader, attributes)
                        }
                    }
                }
                "meta" -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else meta = mutableMapOf<String, String?>().also { readStrings(reader, it) }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return InquirySessionResponse(
            InquirySessionResponse.Data(
                data["id"] ?: throw Util.missingProperty("id", "id", reader),
                if (hasAttributes) InquirySessionResponse.Attributes(attributes["status"]) else null
            ),
            meta?.let { InquirySessionResponse.Meta(it["sessionToken"]) }
        )
    }

    override fun toJson(writer: JsonWriter, value_: InquirySessionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data").beginObject()
        writer.name("id").value(value_.data.id)
        value_.data.attributes?.let { writer.name("attributes").beginObject().name("status").value(it.status).endObject() }
        writer.endObject()
        value_.meta?.let { writer.name("meta").beginObject().name("sessionToken").value(it.sessionToken).endObject() }
        writer.endObject()
    }
}
