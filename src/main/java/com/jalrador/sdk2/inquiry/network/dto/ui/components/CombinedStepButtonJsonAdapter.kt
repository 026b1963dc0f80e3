/*
 * Converts CombinedStepButton to and from a JSON object with the keys name, attributes and styles,
 * using one Moshi adapter per field. Reading collects the three values and keeps a bit mask of
 * whether styles appeared. It then builds the object with the plain constructor, or with a
 * reflectively found defaults constructor so that an absent styles takes its declared default.
 * Writing emits all three keys in order. The defaults constructor is looked up lazily and kept in
 * a shared field.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jalrador.sdk2.inquiry.network.dto.ui.BasicButtonAttributes
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.ButtonCombinedStepComponentStyle
import java.lang.reflect.Constructor

internal class CombinedStepButtonJsonAdapter(moshi: Moshi) :
    JsonAdapter<CombinedStepButton>() {

    override fun toString(): String = "GeneratedJsonAdapter(CombinedStepButton)"

    /**
     * Order matters: selectName returns the position in this list, which fromJson matches as 0, 1
     * and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "attributes",
        "styles",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    private val nullableBasicButtonAttributesAdapter: JsonAdapter<BasicButtonAttributes?> =
        moshi.adapter(BasicButtonAttributes::class.java, emptySet(), "attributes")

    private val nullableButtonCombinedStepComponentStyleAdapter:
        JsonAdapter<ButtonCombinedStepComponentStyle?> =
        moshi.adapter(ButtonCombinedStepComponentStyle::class.java, emptySet(), "styles")

    /**
     * Filled on the first read that lacks styles and reused afterwards; volatile so a value stored
     * by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<CombinedStepButton>? = null

    override fun fromJson(reader: JsonReader): CombinedStepButton {
        var name: String? = null
        var attributes: BasicButtonAttributes? = null
        var styles: ButtonCombinedStepComponentStyle? = null
        // All bits set means every parameter uses its default; only bit 2 (value 4, styles) is
        // ever cleared, so an absent attributes is simply passed as null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for name fails here, while a missing name fails only after the loop.
                0 -> name = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("name", "name", reader)
                1 -> attributes = this.nullableBasicButtonAttributesAdapter.fromJson(reader)
                2 -> {
                    styles = this.nullableButtonCombinedStepComponentStyleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffb is -1 with bit 2 cleared, meaning styles was present and the plain
        // constructor suffices; input {"name":"a"} leaves mask0 at -1 and takes the other branch.
        return if (mask0 == 0xfffffffb.toInt()) {
            CombinedStepButton(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                attributes = attributes,
                styles = styles,
            )
        } else {
            // The defaults constructor takes the three fields, the mask and a marker; with bit 2
            // set it ignores the null styles passed in.
            val localConstructor: Constructor<CombinedStepButton> = this.constructorRef ?:
                CombinedStepButton::class.java.getDeclaredConstructor(String::class.java,
                BasicButtonAttributes::class.java, ButtonCombinedStepComponentStyle::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                attributes,
                styles,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CombinedStepButton?) {
        // A null value throws instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("attributes")
        this.nullableBasicButtonAttributesAdapter.toJson(writer, value_.attributes)
        writer.name("styles")
        this.nullableButtonCombinedStepComponentStyleAdapter.toJson(writer, value_.styles)
        writer.endObject()
    }
}
