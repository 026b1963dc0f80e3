/*
 * Reads and writes the JSON object for a pending document page, which holds an optional title and
 * description. fromJson matches keys by index and skips unknown ones, while toJson always writes
 * both keys in the same order.
 */
package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
  "ArrayInDataClass",
  "EnumEntryName",
  "RemoveRedundantQualifierName",
  "UnusedImport",
)
internal class NextStep_Document_PendingPageJsonAdapter(moshi: Moshi) :
    JsonAdapter<NextStep.Document.PendingPage>() {
  /**
   * The position of each name gives the index selectName returns, with 0 for title and 1 for
   * description.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  override fun fromJson(reader: JsonReader): NextStep.Document.PendingPage {
    // A field whose key is absent stays null, and a repeated key keeps only its last value.
    var title: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.Document.PendingPage(
        title = title,
        description = description
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextStep.Document.PendingPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  /**
   * The capacity of 51 matches the text exactly: 21 for the prefix, 29 for the type name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("NextStep.Document.PendingPage").append(')')
      }
}
