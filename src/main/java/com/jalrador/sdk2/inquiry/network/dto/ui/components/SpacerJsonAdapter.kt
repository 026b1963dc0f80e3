/*
 * Converts Spacer objects to and from JSON objects keyed name, attributes and styles, using
 * adapters taken from the Moshi instance. Reading skips unknown keys and records in a bitmask
 * whether styles appeared. That mask picks either the plain constructor or a reflectively found
 * default-argument constructor, which is cached after first use. Writing emits all three keys in a
 * fixed order.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SpacerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Spacer>() {
    public override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(")
        append("Spacer")
        append(')')
    }

    /**
     * The key order fixes the indices that selectName returns: 0 is name, 1 is attributes and 2 is
     * styles.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "attributes", "styles")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableAttributesAdapter: JsonAdapter<Spacer.Attributes?> = moshi.adapter(Spacer.Attributes::class.java, emptySet(), "attributes")

    private val nullableSpacerComponentStyleAdapter: JsonAdapter<Spacer.SpacerComponentStyle?> = moshi.adapter(Spacer.SpacerComponentStyle::class.java, emptySet(), "styles")

    /**
     * This is filled on first need. Because it is volatile, other threads see the stored
     * reference, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Spacer>? = null

    public override fun fromJson(reader: JsonReader): Spacer {
        // All bits set means every defaulted parameter still needs its default; bit 2 (value 4)
        // stands for styles, the third parameter.
        var mask0 = -1
        var name: String? = null
        var attributes: Spacer.Attributes? = null
        var styles: Spacer.SpacerComponentStyle? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for name fails here, whereas a missing name key fails at
                // construction below.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> {
                    attributes = nullableAttributesAdapter.fromJson(reader)
                }
                2 -> {
                    styles = nullableSpacerComponentStyleAdapter.fromJson(reader)
                    // $mask = $mask and (4.inv())
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // This holds only when styles was read. For example, {"name":"s"} leaves the mask at -1
        // and takes the else branch.
        if (mask0 == 0xfffffffb.toInt()) {
            @Suppress("UNCHECKED_CAST")
            val result = Spacer(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                attributes = attributes,
                styles = styles
            )
            return result
        } else {
            // At least one defaulted constructor argument is absent, use synthetic constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: Spacer::class.java.getDeclaredConstructor(String::class.java, Spacer.Attributes::class.java,
                    Spacer.SpacerComponentStyle::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask still has bit 2 set, so the constructor substitutes its own default for
            // styles; the trailing null fills the marker parameter.
            return localConstructor.newInstance(name ?: throw Util.missingProperty("name", "name",
                reader), attributes, styles, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: Spacer?) {
        // A null value is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("attributes")
        nullableAttributesAdapter.toJson(writer, value_.attributes)
        writer.name("styles")
        nullableSpacerComponentStyleAdapter.toJson(writer, value_.styles)
        writer.endObject()
    }
}
