/*
 * Reads and writes an InputCheckbox as a JSON object with "name", "attributes" and "styles", where
 * name must be a non-null string and the other two may be null. fromJson records in a bit mask
 * whether "styles" was present. If it was, the public constructor is called directly. If not, a
 * reflective constructor that takes the mask is used so the class's own default for styles
 * applies. That reflective constructor is looked up once and cached in a volatile field shared
 * across calls.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class InputCheckboxJsonAdapter(
        moshi: Moshi
) : JsonAdapter<InputCheckbox>() {
    private val `options`: JsonReader.Options = JsonReader.Options.of(
            "name",
            "attributes",
            "styles",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(), "name"
    )

    private val nullableAttributesAdapter: JsonAdapter<InputCheckbox.Attributes?> = moshi.adapter(
            InputCheckbox.Attributes::class.java,
            emptySet(), "attributes"
    )

    private val nullableInputCheckboxComponentStyleAdapter:
            JsonAdapter<InputCheckbox.InputCheckboxComponentStyle?> = moshi.adapter(
            InputCheckbox.InputCheckboxComponentStyle::class.java,
            emptySet(), "styles"
    )

    /**
     * Holds the reflective constructor after the first lookup; volatile so a reference stored by
     * one thread is visible to others, and two threads racing only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<InputCheckbox>? = null

    public override fun fromJson(reader: JsonReader): InputCheckbox {
        var name: String? = null
        var attributes: InputCheckbox.Attributes? = null
        var styles: InputCheckbox.InputCheckboxComponentStyle? = null
        // Starts with every bit set, meaning every parameter takes its default; bit 2 (0x4) stands
        // for styles, the third parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // name
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    // attributes
                    attributes = nullableAttributesAdapter.fromJson(reader)
                }
                2 -> {
                    // styles
                    styles = nullableInputCheckboxComponentStyleAdapter.fromJson(reader)
                    // styles was present, so its default value must not be applied
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Matches only when the styles bit was cleared, so no default is needed; if styles was
        // absent, mask0 stays -1 and control falls to the reflective path.
        if (mask0 == 0xfffffffb.toInt()) {
            @Suppress(
                "UNCHECKED_CAST", "USELESS_CAST"
            )
            return InputCheckbox(
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    attributes = attributes,
                    styles = styles
            ) as InputCheckbox
        }
        // The parameter list is the three properties, then an int mask, then the marker type,
        // which is the shape of Kotlin's default-argument constructor.
        val localConstructor: Constructor<InputCheckbox> = this.constructorRef ?:
                InputCheckbox::class.java.getDeclaredConstructor(String::class.java, InputCheckbox.Attributes::class.java, InputCheckbox.InputCheckboxComponentStyle::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // Passing mask0 with bit 2 still set tells the constructor to substitute the default for
        // styles; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                attributes,
                styles,
                mask0,
                null
        )
    }

    public override fun toJson(writer: JsonWriter, `value_`: InputCheckbox?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes the three keys in a fixed order; name goes through the non-null string adapter.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("attributes")
        nullableAttributesAdapter.toJson(writer, value_.attributes)
        writer.name("styles")
        nullableInputCheckboxComponentStyleAdapter.toJson(writer, value_.styles)
        writer.endObject()
    }

    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("InputCheckbox").append(')')
    }
}
