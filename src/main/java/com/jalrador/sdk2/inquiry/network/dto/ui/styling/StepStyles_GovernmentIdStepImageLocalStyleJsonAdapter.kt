/*
 * Converts a StepStyles.GovernmentIdStepImageLocalStyle to and from a JSON object whose only key,
 * illustration, holds a GovernmentIdStepImageLocalStyleContainer. It sits one level above the
 * container adapter, which Moshi supplies here and which this class calls for the nested value.
 * fromJson ignores other keys, and a missing illustration yields null. toJson writes that single
 * key.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StepStyles_GovernmentIdStepImageLocalStyleJsonAdapter(moshi: Moshi) : JsonAdapter<StepStyles.GovernmentIdStepImageLocalStyle>() {

    private val options: JsonReader.Options = JsonReader.Options.of("illustration")

    /**
     * Moshi resolves this container adapter when the class is constructed. The "illustration"
     * argument only names the field in Moshi's error message.
     */
    private val nullableGovernmentIdStepImageLocalStyleContainerAdapter =
        moshi.adapter<StepStyles.GovernmentIdStepImageLocalStyleContainer?>(
            StepStyles.GovernmentIdStepImageLocalStyleContainer::class.java,
            emptySet(),
            "illustration",
        )

    override fun fromJson(reader: JsonReader): StepStyles.GovernmentIdStepImageLocalStyle {
        reader.beginObject()
        // The value read under the key "illustration" is kept in this local and passed as the only
        // constructor argument. toJson reads it back from the illustration property.
        var container: StepStyles.GovernmentIdStepImageLocalStyleContainer? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    container = nullableGovernmentIdStepImageLocalStyleContainerAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StepStyles.GovernmentIdStepImageLocalStyle(container)
    }

    override fun toJson(writer: JsonWriter, value_: StepStyles.GovernmentIdStepImageLocalStyle?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        // The JSON name must stay "illustration" to match the options table. Otherwise output
        // written here would be skipped as unknown when read back.
        writer.name("illustration")
        nullableGovernmentIdStepImageLocalStyleContainerAdapter.toJson(writer, value_.illustration)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StepStyles.GovernmentIdStepImageLocalStyle)"
}
