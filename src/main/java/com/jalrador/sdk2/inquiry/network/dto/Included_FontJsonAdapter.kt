/*
 * Converts an Included.Font to and from a JSON object whose only recognized key is "attributes",
 * handing that nested object to a FontAttributes adapter obtained from Moshi at construction.
 * Reading requires the key to be present and non-null. Writing always emits it.
 */
package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
class Included_FontJsonAdapter(moshi: Moshi) : JsonAdapter<Included.Font>() {
    /**
     * Name table for selectName; index 0 matches "attributes".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attributes")
    private val fontAttributesAdapter: JsonAdapter<Included.Font.FontAttributes>
        = moshi.adapter<Included.Font.FontAttributes>(Included.Font.FontAttributes::class.java,
        emptySet(), "attributes")

    override fun fromJson(reader: JsonReader): Included.Font {
        var attributes_: Included.Font.FontAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once with an unexpected-null error, rather
                // than being treated like an absent key.
                0 -> attributes_ = fontAttributesAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("attributes", "attributes", reader)
                else -> {
                    // Any other key is skipped together with its value, so extra fields in the
                    // payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "attributes" never appeared, the elvis throws a missing-property error naming the key
        // instead of building a Font.
        return Included.Font(
                attributes = attributes_ ?: throw Util.missingProperty("attributes",
                "attributes", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: Included.Font?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        fontAttributesAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("Included.Font").append(')') }
}
