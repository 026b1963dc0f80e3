/*
 * Converts the manual-capture settings object to and from a JSON object with two optional keys,
 * isEnabled and delayMs. Each value goes through a Moshi adapter for the boxed Boolean or Long.
 * Reading matches key names against a prebuilt options table and skips any other key. Writing
 * emits both names on every call.
 */
package com.jalrador.sdk2.inquiry.network.dto.government_id

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CapturePageConfig_ManualCaptureConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<CapturePageConfig.ManualCaptureConfig>() {
    /**
     * The order here fixes the indexes that selectName returns: 0 for isEnabled and 1 for delayMs.
     * Reordering these names means changing the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isEnabled",
        "delayMs",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isEnabled",
        )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "delayMs",
        )

    override fun fromJson(reader: JsonReader): CapturePageConfig.ManualCaptureConfig {
        var isEnabled: Boolean? = null
        var delayMs: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites the earlier value, so the last occurrence
            // wins.
            when (reader.selectName(options)) {
                0 -> {
                    isEnabled = nullableBooleanAdapter.fromJson(reader)
                }

                1 -> {
                    delayMs = nullableLongAdapter.fromJson(reader)
                }

                -1 -> {
                    // An index of -1 means the name matched no option. Both the name and its whole
                    // value are consumed so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the input leave their field null, so an empty object {} yields both
        // fields null.
        return CapturePageConfig.ManualCaptureConfig(
            isEnabled = isEnabled,
            delayMs = delayMs,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CapturePageConfig.ManualCaptureConfig?) {
        // A null object is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isEnabled")
        nullableBooleanAdapter.toJson(writer, value_.isEnabled)
        writer.name("delayMs")
        nullableLongAdapter.toJson(writer, value_.delayMs)
        writer.endObject()
    }

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("CapturePageConfig.ManualCaptureConfig").append(
            ')')
    }
}
