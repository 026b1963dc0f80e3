/*
 * Converts the input margin style between a JSON object and InputMarginStyle, whose base and
 * option slots each hold an optional MeasurementSet. Both keys share one MeasurementSet adapter,
 * and fromJson skips any other key. toJson writes base then option, and refuses a null style.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.InputMarginStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.MeasurementSet

public class AttributeStyles_InputMarginStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputMarginStyle>() {
  /**
   * Only two names are listed, so index 0 is base and index 1 is option. A key such as
   * "description" maps to -1 here and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base", "option")

  private val nullableMeasurementSetAdapter: JsonAdapter<MeasurementSet?> =
        moshi.adapter(MeasurementSet::class.java, emptySet(), "base")

  /**
   * 54 = 21 prefix characters + 32 for "AttributeStyles.InputMarginStyle" + 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.InputMarginStyle")
      append(')')
    }

  public override fun fromJson(reader: JsonReader): InputMarginStyle {
    var base: MeasurementSet? = null
    var option: MeasurementSet? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableMeasurementSetAdapter.fromJson(reader)
        1 -> option = nullableMeasurementSetAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InputMarginStyle(
        base = base,
        option = option
    )
  }

  /**
   * Throws on a null style rather than writing JSON null, so nullable use needs a nullSafe()
   * wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: InputMarginStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableMeasurementSetAdapter.toJson(writer, value_.base)
    writer.name("option")
    nullableMeasurementSetAdapter.toJson(writer, value_.option)
    writer.endObject()
  }
}
