/*
 * Converts a StepStyles.GovernmentIdStepFillColor to and from a JSON object whose keys base,
 * governmentIdSelectOptionIcon and capturePageHintIcon each hold a SimpleElementColor. fromJson
 * resolves each name to an index in the options table and delegates the value to one color adapter
 * built from the Moshi instance. A missing key leaves its field null, and an unknown key is
 * discarded. toJson mirrors this, writing the three keys in order through the same adapter.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StepStyles_GovernmentIdStepFillColorJsonAdapter(moshi: Moshi) : JsonAdapter<StepStyles.GovernmentIdStepFillColor>() {

    /**
     * The order here fixes the indices used in fromJson: base 0, governmentIdSelectOptionIcon 1,
     * capturePageHintIcon 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base", "governmentIdSelectOptionIcon", "capturePageHintIcon")

    /**
     * Shared by all three fields since each is a SimpleElementColor. The "base" label only appears
     * in Moshi's error text if creating the adapter fails.
     */
    private val nullableSimpleElementColorAdapter =
        moshi
            .adapter<StyleElements.SimpleElementColor?>(
                StyleElements.SimpleElementColor::class.java,
                emptySet(),
                "base",
            )

    override fun fromJson(reader: JsonReader): StepStyles.GovernmentIdStepFillColor {
        reader.beginObject()
        var base: StyleElements.SimpleElementColor? = null
        var governmentIdSelectOptionIcon: StyleElements.SimpleElementColor? = null
        var capturePageHintIcon: StyleElements.SimpleElementColor? = null
        while (reader.hasNext()) {
            // For input such as {"capturePageHintIcon":{...},"base":{...}}, key order does not
            // matter: the branches fill index 2 and then index 0. governmentIdSelectOptionIcon
            // stays null.
            when (reader.selectName(options)) {
                0 -> {
                    base = nullableSimpleElementColorAdapter.fromJson(reader)
                }
                1 -> {
                    governmentIdSelectOptionIcon = nullableSimpleElementColorAdapter.fromJson(reader)
                }
                2 -> {
                    capturePageHintIcon = nullableSimpleElementColorAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so skipName is called before
                    // skipValue to keep the reader aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StepStyles.GovernmentIdStepFillColor(
            base,
            governmentIdSelectOptionIcon,
            capturePageHintIcon,
        )
    }

    /**
     * A null argument throws. Wrap the adapter in nullSafe() to accept null. Null fields are still
     * written under their names.
     */
    override fun toJson(writer: JsonWriter, value_: StepStyles.GovernmentIdStepFillColor?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("base")
        nullableSimpleElementColorAdapter.toJson(writer, value_.base)
        writer.name("governmentIdSelectOptionIcon")
        nullableSimpleElementColorAdapter.toJson(writer, value_.governmentIdSelectOptionIcon)
        writer.name("capturePageHintIcon")
        nullableSimpleElementColorAdapter.toJson(writer, value_.capturePageHintIcon)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StepStyles.GovernmentIdStepFillColor)"
}
