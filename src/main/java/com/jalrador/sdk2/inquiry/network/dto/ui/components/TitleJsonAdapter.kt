/*
 * Converts Title objects to and from JSON objects keyed name, attributes and styles, handing each
 * value to a Moshi adapter fetched once per instance. Reading accepts keys in any order, skips
 * unknown ones and rejects a null or missing name. It then builds Title through its plain
 * constructor or, when styles was absent, through a cached reflective constructor that applies
 * defaults. Writing always emits all three keys in that order.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.TextBasedComponentStyle
import java.lang.reflect.Constructor

class TitleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Title>() {
    /**
     * Position here fixes the selectName results 0, 1 and 2 that the when branches in fromJson
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "attributes", "styles")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableAttributesAdapter: JsonAdapter<Title.Attributes?> =
        moshi.adapter(Title.Attributes::class.java, emptySet(), "attributes")

    private val nullableTextBasedComponentStyleAdapter: JsonAdapter<TextBasedComponentStyle?> =
        moshi.adapter(TextBasedComponentStyle::class.java, emptySet(), "styles")

    override fun toString(): String = "GeneratedJsonAdapter(Title)"

    /**
     * Holds the default-argument constructor, which takes an extra Int mask and a marker
     * parameter; it is looked up on first need and then reused, and volatile makes the stored
     * reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<Title>? = null

    override fun fromJson(reader: JsonReader): Title {
        var name: String? = null
        var attributes: Title.Attributes? = null
        var styles: TextBasedComponentStyle? = null
        // A cleared bit marks a defaulted constructor parameter that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                // attributes clears no mask bit, so an absent key simply passes null on to the
                // constructor.
                1 -> attributes = nullableAttributesAdapter.fromJson(reader)
                2 -> {
                    styles = nullableTextBasedComponentStyleAdapter.fromJson(reader)
                    // -5 is ~4, which clears bit 2, the styles parameter, even when the value read
                    // is null.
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
        if (mask == -5) {
            return Title(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                attributes = attributes,
                styles = styles
            )
        }
        val constructorRef = this.constructorRef
            ?: Title::class.java.getDeclaredConstructor(
                String::class.java,
                Title.Attributes::class.java,
                TextBasedComponentStyle::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter.
        return constructorRef.newInstance(
            name ?: throw Util.missingProperty("name", "name", reader),
            attributes,
            styles,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Title?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("attributes")
        nullableAttributesAdapter.toJson(writer, value_.attributes)
        writer.name("styles")
        nullableTextBasedComponentStyleAdapter.toJson(writer, value_.styles)
        writer.endObject()
    }
}
