/*
 * Converts AttributeStyles.AddressTextStyle to and from a JSON object with a single optional
 * "expandButton" key. Its value is an AddressTextStyleContainer, read and written by whatever
 * adapter Moshi supplies for that type, so parsing descends one object level per nested style.
 * Other keys are skipped, and a missing or null key leaves expandButton null.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AttributeStyles_AddressTextStyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttributeStyles.AddressTextStyle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("expandButton")

    /**
     * Looked up once when this adapter is built and reused for every call.
     */
    private val nullableAddressTextStyleContainerAdapter: JsonAdapter<AttributeStyles.AddressTextStyleContainer?> =
        moshi.adapter(AttributeStyles.AddressTextStyleContainer::class.java, emptySet(),
        "expandButton")

    override fun toString(): String = "GeneratedJsonAdapter(AttributeStyles.AddressTextStyle)"

    override fun fromJson(reader: JsonReader): AttributeStyles.AddressTextStyle {
        reader.beginObject()
        var expandButton: AttributeStyles.AddressTextStyleContainer? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "expandButton" repeats, the last value wins.
                0 -> expandButton = nullableAddressTextStyleContainerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttributeStyles.AddressTextStyle(
                expandButton = expandButton
        )
    }

    /**
     * Passing null throws; wrap with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value: AttributeStyles.AddressTextStyle?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is always written; a null value goes to the delegate, and the writer's
        // serializeNulls setting decides whether it is emitted.
        writer.name("expandButton")
        nullableAddressTextStyleContainerAdapter.toJson(writer, value.expandButton)
        writer.endObject()
    }
}
