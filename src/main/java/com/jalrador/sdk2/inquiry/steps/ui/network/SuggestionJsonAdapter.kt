/*
 * Reads and writes Suggestion as a JSON object with id and address string fields, writing them in
 * that fixed order. Reading gathers each known name into a local and skips unknown keys. It builds
 * the object only after the closing brace, and only if both fields were seen.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SuggestionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Suggestion>() {

    /**
     * selectName returns the index into this list: 0 for id, 1 for address, and -1 for anything
     * else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "address")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Suggestion").append(')')
    }

    override fun fromJson(reader: JsonReader): Suggestion {
        var id: String? = null
        var address: String? = null
         reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for id throws here rather than leaving the field unset.
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> address = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                        "address", reader)
                -1 -> {
                     // Unknown keys are dropped together with their values so that later fields
                     // still parse.
                     reader.skipName()
                    reader.skipValue()
                }
            }
        }
         reader.endObject()
        // A missing key throws here, and a key that repeats keeps its last value.
        return Suggestion(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                address = address ?: throw Util.missingProperty("address", "address", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Suggestion?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
         writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("address")
        this.stringAdapter.toJson(writer, value.address)
        writer.endObject()
    }
}
