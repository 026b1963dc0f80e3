/*
 * Converts InputConfirmationCode.Attributes to and from a JSON object with five optional fields.
 * Reading matches each name against a prebuilt options table, hands the value to a shared Moshi
 * String or JsonLogicBoolean adapter, and skips unknown names. Writing emits all five names in a
 * fixed order through the same adapters.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean

class InputConfirmationCode_AttributesJsonAdapter(moshi: Moshi) : JsonAdapter<InputConfirmationCode.Attributes>() {
    /**
     * selectName returns the index of a name in this table, so the order here must match the when
     * branches 0 to 4.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("prefill", "label", "placeholder", "hidden", "disabled")

    /**
     * One String adapter is shared by prefill, label and placeholder.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
        "prefill")
    /**
     * Shared by hidden and disabled.
     */
    private val nullableJsonLogicBooleanAdapter: JsonAdapter<JsonLogicBoolean?> =
        moshi.adapter(JsonLogicBoolean::class.java, setOf(), "hidden")

    override fun fromJson(reader: JsonReader): InputConfirmationCode.Attributes {
        reader.beginObject()
        var prefill: String? = null
        var label: String? = null
        var placeholder: String? = null
        var hidden: JsonLogicBoolean? = null
        var disabled: JsonLogicBoolean? = null
        while (reader.hasNext()) {
            // A name not in options, such as {"foo":1}, yields -1 and is left unconsumed, so the
            // skip branch must drop both the name and its value.
            when (reader.selectName(options)) {
                // If a key repeats, the later value overwrites the earlier one.
                0 -> prefill = nullableStringAdapter.fromJson(reader)
                1 -> label = nullableStringAdapter.fromJson(reader)
                2 -> placeholder = nullableStringAdapter.fromJson(reader)
                3 -> hidden = nullableJsonLogicBooleanAdapter.fromJson(reader)
                4 -> disabled = nullableJsonLogicBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared stay null, so an empty object {} gives Attributes with all five
        // fields null.
        return InputConfirmationCode.Attributes(
            prefill = prefill,
            label = label,
            placeholder = placeholder,
            hidden = hidden,
            disabled = disabled
        )
    }

    override fun toJson(writer: JsonWriter, value_: InputConfirmationCode.Attributes?) {
        // A null top-level value is rejected here rather than written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prefill")
        nullableStringAdapter.toJson(writer, value_.prefill)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("placeholder")
        nullableStringAdapter.toJson(writer, value_.placeholder)
        writer.name("hidden")
        nullableJsonLogicBooleanAdapter.toJson(writer, value_.hidden)
        writer.name("disabled")
        nullableJsonLogicBooleanAdapter.toJson(writer, value_.disabled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InputConfirmationCode.Attributes)"
}
