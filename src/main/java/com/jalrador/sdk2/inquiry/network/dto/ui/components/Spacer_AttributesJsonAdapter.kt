/*
 * Converts Spacer.Attributes to and from JSON objects with optional height and hidden keys, both
 * of which may be null. During reading, a bitmask notes whether hidden was present. If it was, the
 * two-argument constructor is called directly; otherwise a cached default-argument constructor
 * applies hidden's default. Writing always emits both keys.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import java.lang.reflect.Constructor

public class Spacer_AttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Spacer.Attributes>() {
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("Spacer.Attributes")
        append(')')
    }

    /**
     * Index 0 maps to height and index 1 to hidden; the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("height", "hidden")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "height")

    private val nullableJsonLogicBooleanAdapter: JsonAdapter<JsonLogicBoolean?> = moshi.adapter(JsonLogicBoolean::class.java, emptySet(), "hidden")

    @Volatile
    private var constructorRef: Constructor<Spacer.Attributes>? = null

    public override fun fromJson(reader: JsonReader): Spacer.Attributes {
        // Bit 1 (value 2) is cleared only when hidden is read; height is not tracked.
        var mask0 = -1
        var height: String? = null
        var hidden: JsonLogicBoolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    height = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // Even an explicit JSON null counts as present, so null is kept instead of the
                    // default.
                    hidden = nullableJsonLogicBooleanAdapter.fromJson(reader)
                    // $mask = $mask and (2.inv())
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // For example, {"height":"8"} leaves the mask at -1, so this test fails and hidden gets
        // its default.
        if (mask0 == 0xfffffffd.toInt()) {
            @Suppress("UNCHECKED_CAST")
            val result = Spacer.Attributes(
                height = height,
                hidden = hidden
            )
            return result
        } else {
            // At least one defaulted constructor argument is absent, use synthetic constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: Spacer.Attributes::class.java.getDeclaredConstructor(String::class.java,
                    JsonLogicBoolean::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Mask bit 1 tells the constructor to use hidden's default; the final null fills the
            // marker parameter.
            return localConstructor.newInstance(height, hidden, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: Spacer.Attributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("height")
        // Null fields are passed to the writer, and its serializeNulls setting decides whether the
        // key is kept.
        nullableStringAdapter.toJson(writer, value_.height)
        writer.name("hidden")
        nullableJsonLogicBooleanAdapter.toJson(writer, value_.hidden)
        writer.endObject()
    }
}
