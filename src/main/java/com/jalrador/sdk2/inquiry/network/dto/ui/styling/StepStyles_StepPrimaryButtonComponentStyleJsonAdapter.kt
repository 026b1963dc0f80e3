/*
 * Reads and writes StepPrimaryButtonComponentStyle as a JSON object with the keys "base" and
 * "cancelDialogClose". Both fields have the type StepSubmitButtonComponentStyleContainer, so one
 * delegate adapter from Moshi serves both keys in each direction. fromJson gathers the two fields
 * in local variables while scanning keys in any order, then builds the result after the object
 * closes. toJson writes the two keys in a fixed order.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StepStyles.StepPrimaryButtonComponentStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StepStyles.StepSubmitButtonComponentStyleContainer

class StepStyles_StepPrimaryButtonComponentStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<StepPrimaryButtonComponentStyle>() {
    /**
     * Position matters: index 0 maps to base and index 1 to cancelDialogClose in the when below,
     * so reordering these names would swap the fields.
     */
    private val options: Options = Options.of("base", "cancelDialogClose")
    /**
     * The trailing "base" names a field for this lookup, even though the same delegate also reads
     * and writes cancelDialogClose.
     */
    private val nullableStepSubmitButtonComponentStyleContainerAdapter:
            JsonAdapter<StepSubmitButtonComponentStyleContainer?> =
        moshi.adapter(StepSubmitButtonComponentStyleContainer::class.java,
                emptySet(), "base")

    override fun toString(): String =
        "GeneratedJsonAdapter(StepStyles.StepPrimaryButtonComponentStyle)"

    override fun fromJson(reader: JsonReader): StepPrimaryButtonComponentStyle {
        reader.beginObject()
        var base: StepSubmitButtonComponentStyleContainer? = null
        var cancelDialogClose: StepSubmitButtonComponentStyleContainer? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> base = nullableStepSubmitButtonComponentStyleContainerAdapter.fromJson(reader)
                // Keys may arrive in either order: {"cancelDialogClose":{...},"base":{...}} fills
                // both fields just as the reverse order does.
                1 -> cancelDialogClose =
                    nullableStepSubmitButtonComponentStyleContainerAdapter.fromJson(reader)
                -1 -> {
                    // Any other key is discarded together with its value. A missing key leaves its
                    // field null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StepStyles.StepPrimaryButtonComponentStyle(
            base = base,
            cancelDialogClose = cancelDialogClose
        )
    }

    override fun toJson(writer: JsonWriter, value_: StepPrimaryButtonComponentStyle?): Unit {
        if (value_ == null) {
            // Null input is refused; nullSafe() wraps this adapter where null is needed.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableStepSubmitButtonComponentStyleContainerAdapter.toJson(writer, value_.base)
        // Both keys are emitted even when their values are null.
        writer.name("cancelDialogClose")
        nullableStepSubmitButtonComponentStyleContainerAdapter.toJson(writer, value_.cancelDialogClose)
        writer.endObject()
    }
}
