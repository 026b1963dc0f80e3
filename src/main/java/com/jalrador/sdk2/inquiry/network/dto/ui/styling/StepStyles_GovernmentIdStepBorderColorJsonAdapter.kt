/*
 * Converts a StepStyles.GovernmentIdStepBorderColor to and from a JSON object with four keys, each
 * holding a SimpleElementColor. fromJson reads the object once and matches each key against the
 * options table. It hands every matched value to one shared color adapter that Moshi supplies at
 * construction. toJson writes the same four keys in a fixed order through that adapter. Unknown
 * keys are skipped, and keys that never appear leave their field null.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StepStyles_GovernmentIdStepBorderColorJsonAdapter(moshi: Moshi) : JsonAdapter<StepStyles.GovernmentIdStepBorderColor>() {

    /**
     * The position of each name is the index that selectName returns, and the when branches in
     * fromJson depend on it: base is 0 and governmentIdReviewImageBox is 3. Reordering or
     * inserting a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "base",
        "governmentIdSelectOption",
        "governmentIdCaptureFeedBox",
        "governmentIdReviewImageBox",
    )

    /**
     * One adapter serves all four fields because they share a type. The "base" argument only names
     * the field in Moshi's error message if the adapter cannot be created.
     */
    private val nullableSimpleElementColorAdapter =
        moshi
            .adapter<StyleElements.SimpleElementColor?>(
                StyleElements.SimpleElementColor::class.java,
                emptySet(),
                "base",
            )

    override fun fromJson(reader: JsonReader): StepStyles.GovernmentIdStepBorderColor {
        reader.beginObject()
        var base: StyleElements.SimpleElementColor? = null
        var governmentIdSelectOption: StyleElements.SimpleElementColor? = null
        var governmentIdCaptureFeedBox: StyleElements.SimpleElementColor? = null
        var governmentIdReviewImageBox: StyleElements.SimpleElementColor? = null
        while (reader.hasNext()) {
            // selectName returns the matched index, or -1 for a name not in options. If a key
            // appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    base = nullableSimpleElementColorAdapter.fromJson(reader)
                }
                1 -> {
                    governmentIdSelectOption = nullableSimpleElementColorAdapter.fromJson(reader)
                }
                2 -> {
                    governmentIdCaptureFeedBox = nullableSimpleElementColorAdapter.fromJson(reader)
                }
                3 -> {
                    governmentIdReviewImageBox = nullableSimpleElementColorAdapter.fromJson(reader)
                }
                -1 -> {
                    // A -1 from selectName leaves the unknown name unread, so skipName must run
                    // before skipValue. For {"extra":1,"base":{...}}, "extra" and its 1 are
                    // skipped and base is then read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StepStyles.GovernmentIdStepBorderColor(
            base,
            governmentIdSelectOption,
            governmentIdCaptureFeedBox,
            governmentIdReviewImageBox,
        )
    }

    /**
     * A null value throws instead of writing JSON null. Callers that need null wrap this adapter
     * with nullSafe(). All four names are written even when a field is null.
     */
    override fun toJson(writer: JsonWriter, value_: StepStyles.GovernmentIdStepBorderColor?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("base")
        nullableSimpleElementColorAdapter.toJson(writer, value_.base)
        writer.name("governmentIdSelectOption")
        nullableSimpleElementColorAdapter.toJson(writer, value_.governmentIdSelectOption)
        writer.name("governmentIdCaptureFeedBox")
        nullableSimpleElementColorAdapter.toJson(writer, value_.governmentIdCaptureFeedBox)
        writer.name("governmentIdReviewImageBox")
        nullableSimpleElementColorAdapter.toJson(writer, value_.governmentIdReviewImageBox)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StepStyles.GovernmentIdStepBorderColor)"
}
