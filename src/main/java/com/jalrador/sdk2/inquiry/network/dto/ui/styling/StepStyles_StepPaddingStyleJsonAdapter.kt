/*
 * Maps a StepPaddingStyle to and from a JSON object whose only recognised key is "modal". Its
 * value is read and written by a StepPaddingStyleContainer adapter, which is fetched from Moshi
 * once when this adapter is built. fromJson and toJson use the same key.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StepStyles.StepPaddingStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StepStyles.StepPaddingStyleContainer

class StepStyles_StepPaddingStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<StepPaddingStyle>() {
    /**
     * selectName returns 0 for "modal" and -1 for any other name.
     */
    private val options: Options = Options.of("modal")
    private val nullableStepPaddingStyleContainerAdapter: JsonAdapter<StepPaddingStyleContainer?> =
        moshi.adapter(StepPaddingStyleContainer::class.java, emptySet(), "modal")

    override fun toString(): String = "GeneratedJsonAdapter(StepStyles.StepPaddingStyle)"

    override fun fromJson(reader: JsonReader): StepPaddingStyle {
        reader.beginObject()
        var modal: StepPaddingStyleContainer? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "modal" appears twice, the later value replaces the earlier one.
                0 -> modal = nullableStepPaddingStyleContainerAdapter.fromJson(reader)
                -1 -> {
                    // Both the unknown name and its value are skipped. Without skipValue, the next
                    // selectName would land on a value token instead of a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When "modal" is absent, modal stays null, so an empty object is accepted.
        return StepStyles.StepPaddingStyle(
            modal = modal
        )
    }

    override fun toJson(writer: JsonWriter, value_: StepPaddingStyle?): Unit {
        if (value_ == null) {
            // Writing a null StepPaddingStyle throws instead of emitting JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("modal")
        nullableStepPaddingStyleContainerAdapter.toJson(writer, value_.modal)
        writer.endObject()
    }
}
