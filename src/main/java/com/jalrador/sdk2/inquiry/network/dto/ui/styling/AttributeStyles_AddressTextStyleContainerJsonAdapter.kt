/*
 * Converts AttributeStyles.AddressTextStyleContainer to and from a JSON object with one optional
 * "base" key, whose value is read and written by the TextBasedComponentStyle adapter taken from
 * Moshi. fromJson leaves base null when the key is absent or null, and skips any other key.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AttributeStyles_AddressTextStyleContainerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttributeStyles.AddressTextStyleContainer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    /**
     * Looked up once when the adapter is built and reused for every call.
     */
    private val nullableTextBasedComponentStyleAdapter: JsonAdapter<TextBasedComponentStyle?> =
        moshi.adapter(TextBasedComponentStyle::class.java, emptySet(), "base")

    override fun toString(): String =
            "GeneratedJsonAdapter(AttributeStyles.AddressTextStyleContainer)"

    override fun fromJson(reader: JsonReader): AttributeStyles.AddressTextStyleContainer {
        reader.beginObject()
        var base: TextBasedComponentStyle? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "base" repeats, the last value wins.
                0 -> base = nullableTextBasedComponentStyleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttributeStyles.AddressTextStyleContainer(
                base = base
        )
    }

    /**
     * Passing null throws; wrap with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value: AttributeStyles.AddressTextStyleContainer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is always written; a null base goes to the delegate, and the writer's
        // serializeNulls setting decides whether it is emitted.
        writer.name("base")
        nullableTextBasedComponentStyleAdapter.toJson(writer, value.base)
        writer.endObject()
    }
}
