/*
 * Converts Mdoc to and from a JSON object with the keys "name", "attributes" and "styles", using
 * one Moshi adapter per field, each built once at construction. Writing emits the three keys in a
 * fixed order. Reading accepts them in any order, skips unknown keys and calls the Mdoc
 * constructor directly, so an absent attributes or styles arrives as null rather than through any
 * declared default.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MdocJsonAdapter(moshi: Moshi) : JsonAdapter<Mdoc>() {
  /**
   * Positions 0, 1 and 2 match the when branches in fromJson; any other key makes selectName
   * return -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "attributes", "styles")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableAttributesAdapter: JsonAdapter<Mdoc.Attributes?> =
    moshi.adapter(Mdoc.Attributes::class.java, emptySet(), "attributes")

  private val nullableMdocComponentStyleAdapter: JsonAdapter<Mdoc.MdocComponentStyle?> =
    moshi.adapter(Mdoc.MdocComponentStyle::class.java, emptySet(), "styles")

  /**
   * Throws on null rather than writing JSON null; callers that want null output need the nullSafe
   * wrapper.
   */
  override fun toJson(writer: JsonWriter, value: com.jalrador.sdk2.inquiry.network.dto.ui.components.Mdoc?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("attributes")
    nullableAttributesAdapter.toJson(writer, value.attributes)
    writer.name("styles")
    nullableMdocComponentStyleAdapter.toJson(writer, value.styles)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): com.jalrador.sdk2.inquiry.network.dto.ui.components.Mdoc {
    var name: String? = null
    var attributes: Mdoc.Attributes? = null
    var styles: Mdoc.MdocComponentStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for name throws here, while an absent name throws missingProperty only after
        // endObject; a later duplicate key overwrites the earlier value.
        0 -> name = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> attributes = nullableAttributesAdapter.fromJson(reader)
        2 -> styles = nullableMdocComponentStyleAdapter.fromJson(reader)
        else -> {
          // Drops an unknown key and its whole value so the loop resumes at the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return com.jalrador.sdk2.inquiry.network.dto.ui.components.Mdoc(
      name = name ?: throw Util.missingProperty("name", "name", reader),
      attributes = attributes,
      styles = styles
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(Mdoc)"
}
