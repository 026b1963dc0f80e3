/*
 * Reads and writes Mdoc.ClientMetadata as a JSON object whose only recognised key is
 * "requestJSONString", mapped to the requestJsonString property; fromJson and toJson use the same
 * key spelling, so output can be read back.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Mdoc_ClientMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<Mdoc.ClientMetadata>() {
    /**
     * The JSON key spells "JSON" in capitals, unlike the Kotlin property, so matching is
     * case-sensitive on that spelling.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requestJSONString")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "requestJsonString")

    override fun fromJson(reader: JsonReader): Mdoc.ClientMetadata {
        var requestJsonString: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here, or a missing key, leaves the property null.
                0 -> requestJsonString = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Any other key returns -1 and is skipped along with its value, so extra
                    // fields don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Mdoc.ClientMetadata(requestJsonString = requestJsonString)
    }

    override fun toJson(writer: JsonWriter, value_: Mdoc.ClientMetadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Written with the same capitalised spelling that fromJson matches.
        writer.name("requestJSONString")
        nullableStringAdapter.toJson(writer, value_.requestJsonString)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Mdoc.ClientMetadata)"
}
