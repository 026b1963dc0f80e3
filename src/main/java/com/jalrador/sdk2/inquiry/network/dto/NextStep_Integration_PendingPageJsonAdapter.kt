/*
 * Converts a PendingPage value to and from a JSON object with three string fields using Moshi.
 * fromJson walks the object, matches each key against a fixed option list, and builds the value
 * only after the object is closed. toJson writes the same three keys in a fixed order. One shared
 * String adapter reads and writes every field.
 */
package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "UNCHECKED_CAST", "ArrayInDataClass", "UnnecessaryParentheses", "RemoveRedundantParentheses", "UNUSED_PARAMETER")
internal class NextStep_Integration_PendingPageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NextStep.Integration.PendingPage>() {
  /**
   * The index of each name here matches a branch in fromJson, so reordering these names changes
   * which variable each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "descriptionMobile",
      "btnLaunchMobile")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String = "GeneratedJsonAdapter(NextStep.Integration.PendingPage)"

  override fun fromJson(reader: JsonReader): NextStep.Integration.PendingPage {
    var title: String? = null
    var descriptionMobile: String? = null
    var btnLaunchMobile: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options. A key that appears twice overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once here, while an absent key fails later as a missing
        // property.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> descriptionMobile = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("descriptionMobile", "descriptionMobile", reader)
        2 -> btnLaunchMobile = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("btnLaunchMobile", "btnLaunchMobile", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: the input {"title":"A","descriptionMobile":"B"} reaches this point with
    // btnLaunchMobile still null and throws.
    return NextStep.Integration.PendingPage(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        descriptionMobile = descriptionMobile ?: throw Util.missingProperty("descriptionMobile",
            "descriptionMobile", reader),
        btnLaunchMobile = btnLaunchMobile ?: throw Util.missingProperty("btnLaunchMobile",
            "btnLaunchMobile", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextStep.Integration.PendingPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("descriptionMobile")
    stringAdapter.toJson(writer, value_.descriptionMobile)
    writer.name("btnLaunchMobile")
    stringAdapter.toJson(writer, value_.btnLaunchMobile)
    writer.endObject()
  }
}
