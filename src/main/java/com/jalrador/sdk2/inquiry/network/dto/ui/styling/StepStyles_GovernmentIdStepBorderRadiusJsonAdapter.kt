/*
 * Converts a StepStyles.GovernmentIdStepBorderRadius to and from a JSON object with three
 * Measurement-valued keys: modal, governmentIdCaptureFeedBox and governmentIdReviewImageBox.
 * fromJson matches names through the options table and reads each value with one shared
 * Measurement adapter. It skips anything unrecognised and returns null for any key that is
 * missing. toJson writes the three keys back in the same order.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StepStyles_GovernmentIdStepBorderRadiusJsonAdapter(moshi: Moshi) : JsonAdapter<StepStyles.GovernmentIdStepBorderRadius>() {

    /**
     * The option indices 0, 1 and 2 map directly to the branches in fromJson, so this list and
     * those branch numbers must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "modal",
        "governmentIdCaptureFeedBox",
        "governmentIdReviewImageBox",
    )

    /**
     * All three fields use this single Measurement adapter. The "modal" string only labels Moshi's
     * error if the lookup fails.
     */
    private val nullableMeasurementAdapter =
        moshi
            .adapter<StyleElements.Measurement?>(
                StyleElements.Measurement::class.java,
                emptySet(),
                "modal",
            )

    override fun fromJson(reader: JsonReader): StepStyles.GovernmentIdStepBorderRadius {
        reader.beginObject()
        var modal: StyleElements.Measurement? = null
        var governmentIdCaptureFeedBox: StyleElements.Measurement? = null
        var governmentIdReviewImageBox: StyleElements.Measurement? = null
        while (reader.hasNext()) {
            // Each loop pass consumes exactly one name and its value. A repeated key keeps its
            // last value, and an empty object {} yields a result with all three fields null.
            when (reader.selectName(options)) {
                0 -> {
                    modal = nullableMeasurementAdapter.fromJson(reader)
                }
                1 -> {
                    governmentIdCaptureFeedBox = nullableMeasurementAdapter.fromJson(reader)
                }
                2 -> {
                    governmentIdReviewImageBox = nullableMeasurementAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unmatched name is still pending after selectName, so it is skipped first
                    // and then its value, whatever its nesting depth.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StepStyles.GovernmentIdStepBorderRadius(
            modal,
            governmentIdCaptureFeedBox,
            governmentIdReviewImageBox,
        )
    }

    /**
     * Passing null throws a NullPointerException. Wrapping with nullSafe() is the way to write
     * nulls. Every key is emitted on each call, in the same order that options lists them.
     */
    override fun toJson(writer: JsonWriter, value_: StepStyles.GovernmentIdStepBorderRadius?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("modal")
        nullableMeasurementAdapter.toJson(writer, value_.modal)
        writer.name("governmentIdCaptureFeedBox")
        nullableMeasurementAdapter.toJson(writer, value_.governmentIdCaptureFeedBox)
        writer.name("governmentIdReviewImageBox")
        nullableMeasurementAdapter.toJson(writer, value_.governmentIdReviewImageBox)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StepStyles.GovernmentIdStepBorderRadius)"
}
