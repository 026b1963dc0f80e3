/*
 * Converts Branding to and from JSON with Moshi, in the same shape that generated adapters use.
 * Decoding walks the object once, matches each key by its index in a fixed options list, hands
 * each value to a per-field adapter, and builds Branding at the end. Encoding writes both keys in
 * a fixed order.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BrandingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Branding>() {
    /**
     * The index order here must match the when branches in fromJson, where 0 is name and 1 is
     * attributes.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "attributes")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableAttributesAdapter: JsonAdapter<Branding.Attributes?> =
        moshi.adapter(
            Branding.Attributes::class.java,
            emptySet(),
            "attributes",
        )

    override fun fromJson(reader: JsonReader): Branding {
        var name: String? = null
        var attributes: Branding.Attributes? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for name fails here at once, while an absent name key is
                // caught only after the loop.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                // A null value and an absent key both leave attributes as null.
                1 -> attributes = nullableAttributesAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // If name appears twice in the input, the last value read wins.
        return Branding(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            attributes = attributes,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Branding?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        // This key is written even when attributes is null, so the writer decides how that null is
        // emitted.
        writer.name("attributes")
        nullableAttributesAdapter.toJson(writer, value_.attributes)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Branding)"
    }
}
