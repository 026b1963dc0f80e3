/*
 * Converts a rule set object to and from a JSON object whose one recognized key, rules, holds a
 * list. That list is read and written through the adapter Moshi supplies for a List of Rule.
 * Unrecognized keys are skipped, and a missing rules key leaves the list null.
 */
package com.jalrador.sdk2.inquiry.network.dto.government_id

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CapturePageConfig_RuleSetJsonAdapter(moshi: Moshi) :
    JsonAdapter<CapturePageConfig.RuleSet>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "rules",
    )

    /**
     * Builds the parameterized List<Rule> type at runtime because a plain List class carries no
     * element type. With the element type present, Moshi can pick the adapter for each Rule.
     */
    private val nullableListOfRuleAdapter: JsonAdapter<List<CapturePageConfig.Rule>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CapturePageConfig.Rule::class.java,
            ),
            emptySet(),
            "rules",
        )

    override fun fromJson(reader: JsonReader): CapturePageConfig.RuleSet {
        var rules: List<CapturePageConfig.Rule>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rules = nullableListOfRuleAdapter.fromJson(reader)
                }

                -1 -> {
                    // Any other key, reported as index -1, is consumed together with its value so
                    // reading continues at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CapturePageConfig.RuleSet(
            rules = rules,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CapturePageConfig.RuleSet?) {
        // Writing a null rule set throws instead of emitting JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rules")
        nullableListOfRuleAdapter.toJson(writer, value_.rules)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CapturePageConfig.RuleSet").append(')')
    }
}
