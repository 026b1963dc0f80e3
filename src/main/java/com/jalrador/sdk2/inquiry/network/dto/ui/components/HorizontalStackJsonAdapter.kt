/*
 * Converts HorizontalStack objects to and from JSON objects with the keys name, attributes and
 * styles, handing each value to an adapter obtained from Moshi. While reading, a bit mask records
 * whether styles was present. When styles is absent, the object is built through a reflectively
 * found constructor that takes this mask, so the class's own default for styles applies. That
 * constructor is cached in a volatile field shared across calls.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jalrador.sdk2.inquiry.network.dto.ui.components.HorizontalStack.Attributes
import com.jalrador.sdk2.inquiry.network.dto.ui.components.HorizontalStack.HorizontalStackComponentStyle
import java.lang.reflect.Constructor

class HorizontalStackJsonAdapter(moshi: Moshi) : JsonAdapter<HorizontalStack>() {

    /**
     * Index order matches the branches in fromJson: 0 is name, 1 is attributes, 2 is styles.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "attributes", "styles")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableAttributesAdapter: JsonAdapter<HorizontalStack.Attributes?> = moshi.adapter(Attributes::class.java, emptySet(), "attributes")

    private val nullableHorizontalStackComponentStyleAdapter: JsonAdapter<HorizontalStack.HorizontalStackComponentStyle?> = moshi.adapter(HorizontalStackComponentStyle::class.java, emptySet(), "styles")

    /**
     * Volatile so a constructor found by one thread is seen by others; concurrent first calls may
     * each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<HorizontalStack>? = null

    override fun fromJson(reader: JsonReader): HorizontalStack {
        reader.beginObject()
        var name: String? = null
        var attributes: Attributes? = null
        var styles: HorizontalStackComponentStyle? = null
        // All bits start set, and bit 2 (value 4) stands for styles; clearing it gives -1 and not
        // 4, which is -5.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for name throws here; an absent name throws only after the
                // object ends.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // Attributes has no mask bit, so an absent key simply leaves null.
                1 -> attributes = nullableAttributesAdapter.fromJson(reader)
                2 -> {
                    styles = nullableHorizontalStackComponentStyleAdapter.fromJson(reader)
                    // Clear the default-value bit for "styles"
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -5 means styles was read, so the plain constructor receives every value.
        if (mask == -5) {
            return HorizontalStack(
                    name = name ?: throw Util.missingProperty("name", "name", reader), attributes = attributes, styles = styles
            )
        } else {
            // Otherwise styles was absent; the extra Int mask and marker parameters let the
            // constructor fill in its default for styles.
            val localConstructor = constructorRef ?: HorizontalStack::class.java.getDeclaredConstructor(String::class.java, Attributes::class.java, HorizontalStackComponentStyle::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            return localConstructor.newInstance(
                    name ?: throw Util.missingProperty("name", "name", reader), attributes, styles, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: HorizontalStack?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("attributes")
        nullableAttributesAdapter.toJson(writer, value.attributes)
        writer.name("styles")
        nullableHorizontalStackComponentStyleAdapter.toJson(writer, value.styles)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(").append("HorizontalStack").append(")")
        }
    }
}
