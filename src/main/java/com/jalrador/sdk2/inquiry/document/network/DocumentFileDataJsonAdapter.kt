/*
 * Converts JSON objects holding an `id` string and an optional `attributes` object to and from
 * DocumentFileData. fromJson matches each key against one shared options table and hands each
 * value to an adapter fetched once from Moshi at construction; toJson writes both fields in a
 * fixed order.
 */
package com.jalrador.sdk2.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [DocumentFileData], reading and writing its `id` and `attributes` fields.
 */
class DocumentFileDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DocumentFileData>() {

    /**
     * The order of names fixes the indices that selectName returns: "id" is 0 and "attributes" is
     * 1, so reordering them means updating the when branches.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("id", "attributes")

    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    @JvmField
    val nullableAttributesAdapter: JsonAdapter<DocumentFileData.Attributes> =
        moshi.adapter(DocumentFileData.Attributes::class.java, emptySet(), "attributes")

    override fun fromJson(reader: JsonReader): DocumentFileData {
        // Declare vars for each property for partial data
        var id: String? = null
        var attributes: DocumentFileData.Attributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id fails right away instead of reaching the later
                // missing-property check.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> attributes = nullableAttributesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys, such as "size", are consumed together with their values so the
                    // loop moves on to the next name.
                    reader.skipName()
                    reader.skipValue()
                    // Unknown name, skip
                }
            }
        }
        // Once the object closes, input with no id key, as in {"attributes":{}}, throws
        // missingProperty, while an absent attributes key leaves that field null.
        reader.endObject()
        // Bail if needed field missing
        return DocumentFileData(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            attributes = attributes
        )
    }

    override fun toJson(writer: JsonWriter, value: DocumentFileData?) {
        // A null value is rejected; callers who want null written need a nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("attributes")
        nullableAttributesAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DocumentFileData")
        append(')')
    }
}
