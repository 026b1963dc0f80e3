/*
 * Serialises StepSecondaryButtonComponentStyle as a JSON object with a "base" key and a
 * "cancelDialogResume" key. Both fields hold a StepCancelButtonComponentStyleContainer, so a
 * single delegate from Moshi parses and writes both. Field values collect in locals during the key
 * loop, and the object is constructed only after endObject. On output, "base" always precedes
 * "cancelDialogResume".
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StepStyles.StepCancelButtonComponentStyleContainer
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StepStyles.StepSecondaryButtonComponentStyle

class StepStyles_StepSecondaryButtonComponentStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<StepSecondaryButtonComponentStyle>() {
    /**
     * Index 0 selects base and index 1 selects cancelDialogResume, matching the branches in
     * fromJson.
     */
    private val options: Options = Options.of("base", "cancelDialogResume")
    /**
     * One delegate covers both fields; the "base" label passed here does not limit it to that
     * field.
     */
    private val nullableStepCancelButtonComponentStyleContainerAdapter:
            JsonAdapter<StepCancelButtonComponentStyleContainer?> =
        moshi.adapter(StepCancelButtonComponentStyleContainer::class.java,
                emptySet(), "base")

    override fun toString(): String =
        "GeneratedJsonAdapter(StepStyles.StepSecondaryButtonComponentStyle)"

    override fun fromJson(reader: JsonReader): StepSecondaryButtonComponentStyle {
        reader.beginObject()
        var base: StepCancelButtonComponentStyleContainer? = null
        var cancelDialogResume: StepCancelButtonComponentStyleContainer? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> base = nullableStepCancelButtonComponentStyleContainerAdapter.fromJson(reader)
                // A duplicated key keeps only its last value, since each match assigns again.
                1 -> cancelDialogResume =
                    nullableStepCancelButtonComponentStyleContainerAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised entries are dropped whole, so extra keys in the payload do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared stay null. For example, {"base":{...}} yields
        // cancelDialogResume = null.
        return StepStyles.StepSecondaryButtonComponentStyle(
            base = base,
            cancelDialogResume = cancelDialogResume
        )
    }

    override fun toJson(writer: JsonWriter, value_: StepSecondaryButtonComponentStyle?): Unit {
        if (value_ == null) {
            // Throws on a null value rather than writing JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableStepCancelButtonComponentStyleContainerAdapter.toJson(writer, value_.base)
        // Written unconditionally, so a null cancelDialogResume still produces this key.
        writer.name("cancelDialogResume")
        nullableStepCancelButtonComponentStyleContainerAdapter.toJson(writer, value_.cancelDialogResume)
        writer.endObject()
    }
}
