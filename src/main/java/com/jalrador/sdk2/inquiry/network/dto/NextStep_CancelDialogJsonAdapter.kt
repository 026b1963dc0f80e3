/*
 * Converts NextStep.CancelDialog to and from a JSON object with four optional string fields:
 * title, prompt, btnSubmit and btnResume. Both directions share one nullable String adapter.
 * Reading matches each key against a prebuilt Options table, and writing always emits all four
 * names, with null for any unset field.
 */
package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NextStep_CancelDialogJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NextStep.CancelDialog>() {
  /**
   * This order fixes the indexes selectName returns: 0 title, 1 prompt, 2 btnSubmit, 3 btnResume.
   * Reordering it without changing fromJson would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title",
      "prompt",
      "btnSubmit",
      "btnResume")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  override fun toJson(writer: JsonWriter, value_: NextStep.CancelDialog?) {
    if (value_ == null) {
      // A null dialog is rejected here, so callers that need null output must wrap this adapter
      // with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("prompt")
    nullableStringAdapter.toJson(writer, value_.prompt)
    writer.name("btnSubmit")
    nullableStringAdapter.toJson(writer, value_.btnSubmit)
    writer.name("btnResume")
    nullableStringAdapter.toJson(writer, value_.btnResume)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): NextStep.CancelDialog {
    var title: String? = null
    var prompt: String? = null
    var btnSubmit: String? = null
    var btnResume: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> prompt = nullableStringAdapter.fromJson(reader)
        2 -> btnSubmit = nullableStringAdapter.fromJson(reader)
        3 -> btnResume = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared stay null, so {"title":"Leave?"} yields a dialog with only title
    // set.
    return NextStep.CancelDialog(
        title = title,
        prompt = prompt,
        btnSubmit = btnSubmit,
        btnResume = btnResume
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(NextStep.CancelDialog)"
}
