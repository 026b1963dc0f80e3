/*
 * Converts a StepStyles.DocumentStepBorderColor to and from a JSON object whose only recognised
 * key is "imagePreview", handing that value to the SimpleElementColor adapter from Moshi. Unknown
 * keys are skipped when reading, and writing emits just the one key.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StepStyles_DocumentStepBorderColorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StepStyles.DocumentStepBorderColor>() {
    private val options: JsonReader.Options = JsonReader.Options.of("imagePreview")

    /**
     * Looked up once when the adapter is built and reused for every read and write; its nullable
     * type lets the property hold null.
     */
    private val nullableSimpleElementColorAdapter: JsonAdapter<StyleElements.SimpleElementColor?> =
            moshi.adapter(StyleElements.SimpleElementColor::class.java, emptySet(), "imagePreview")

    override fun fromJson(reader: JsonReader): StepStyles.DocumentStepBorderColor {
        // Remains null if "imagePreview" never appears, so an empty object {} gives a border
        // colour with a null preview.
        var imagePreview: StyleElements.SimpleElementColor? = null
        reader.beginObject()
        loop@while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> imagePreview = nullableSimpleElementColorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised keys are dropped without error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StepStyles.DocumentStepBorderColor(
                imagePreview = imagePreview
        )
    }

    override fun toJson(writer: JsonWriter, value: StepStyles.DocumentStepBorderColor?) {
        // Callers needing null support must wrap this adapter with nullSafe(), as the message
        // says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imagePreview")
        nullableSimpleElementColorAdapter.toJson(writer, value.imagePreview)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StepStyles.DocumentStepBorderColor)"
}
