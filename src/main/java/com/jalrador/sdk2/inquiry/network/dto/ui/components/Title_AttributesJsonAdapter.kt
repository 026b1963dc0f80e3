/*
 * Converts Title.Attributes to and from JSON objects keyed text, hidden and disabled, with one
 * JsonLogicBoolean adapter shared by the last two. Reading accepts keys in any order, skips
 * unknown ones and requires a non-null text. It tracks in a bitmask which of the defaulted hidden
 * and disabled parameters were supplied. Only when both were does it call the plain constructor;
 * otherwise a cached reflective default-argument constructor fills in the missing ones. Writing
 * emits all three keys in a fixed order.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import java.lang.reflect.Constructor

class Title_AttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Title.Attributes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "hidden", "disabled")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * Fetched under the hidden name but also used for disabled, which has the same type.
     */
    private val nullableJsonLogicBooleanAdapter: JsonAdapter<JsonLogicBoolean?> =
        moshi.adapter(JsonLogicBoolean::class.java, emptySet(), "hidden")

    override fun toString(): String = "GeneratedJsonAdapter(Title.Attributes)"

    @Volatile
    private var constructorRef: Constructor<Title.Attributes>? = null

    override fun fromJson(reader: JsonReader): Title.Attributes {
        var text: String? = null
        var hidden: JsonLogicBoolean? = null
        var disabled: JsonLogicBoolean? = null
        // A cleared bit marks a defaulted constructor parameter that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader)
                    // A JSON null text fails here; an absent text fails after the loop through
                    // missingProperty.
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }
                1 -> {
                    hidden = nullableJsonLogicBooleanAdapter.fromJson(reader)
                    // -3 is ~2, which clears bit 1 for the hidden parameter.
                    mask = mask and -3
                }
                2 -> {
                    disabled = nullableJsonLogicBooleanAdapter.fromJson(reader)
                    // -5 is ~4, which clears bit 2 for disabled.
                    mask = mask and -5
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        if (mask == -7) {
            return Title.Attributes(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                hidden = hidden,
                disabled = disabled
            )
        }
        val constructorRef = this.constructorRef
            ?: Title.Attributes::class.java.getDeclaredConstructor(
                String::class.java,
                JsonLogicBoolean::class.java,
                JsonLogicBoolean::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits in mask select defaults; the final null fills the marker parameter.
        return constructorRef.newInstance(
            text ?: throw Util.missingProperty("text", "text", reader),
            hidden,
            disabled,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Title.Attributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("hidden")
        nullableJsonLogicBooleanAdapter.toJson(writer, value_.hidden)
        writer.name("disabled")
        nullableJsonLogicBooleanAdapter.toJson(writer, value_.disabled)
        writer.endObject()
    }
}
