/*
 * Reads and writes PrivacyPolicy.Attributes as a JSON object with a single string field named
 * text. fromJson checks each key against a one-entry options table, keeps text and discards the
 * rest, and toJson writes the same one-key object back.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrivacyPolicy_AttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PrivacyPolicy.Attributes>() {

    private val options: JsonReader.Options = JsonReader.Options.of("text")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): PrivacyPolicy.Attributes {
        reader.beginObject()
        var text: String? = null
        while (reader.hasNext()) {
            // selectName returns 0 for "text" and -1 for any other key, so unknown keys and their
            // values are skipped instead of failing the parse.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for text is rejected rather than stored.
                0 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
            }
        }
        reader.endObject()
        // If text never appeared, as in {} or {"other":1}, parsing fails here; if text appears
        // twice, the last value is kept.
        if (text == null) throw Util.missingProperty("text", "text", reader)
        return PrivacyPolicy.Attributes(text)
    }

    override fun toJson(writer: JsonWriter, value: PrivacyPolicy.Attributes?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PrivacyPolicy.Attributes)"
}
