/*
 * Maps ESignatureTitleStylesContainer to and from a JSON object with one key, "dialogTitle". The
 * content under that key is handled by a Moshi adapter for ESignatureBaseTextStyle, created when
 * this adapter is constructed. Reading skips extra keys and leaves dialogTitle null when the key
 * is missing. Writing refuses a null container and otherwise emits the single key.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_ESignatureTitleStylesContainerJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.ESignatureTitleStylesContainer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dialogTitle")

  private val nullableESignatureBaseTextStyleAdapter:
      JsonAdapter<AttributeStyles.ESignatureBaseTextStyle?> =
      moshi.adapter(AttributeStyles.ESignatureBaseTextStyle::class.java, emptySet(), "dialogTitle")

  public override fun fromJson(reader: JsonReader): AttributeStyles.ESignatureTitleStylesContainer {
    var dialogTitle: AttributeStyles.ESignatureBaseTextStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dialogTitle = nullableESignatureBaseTextStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.ESignatureTitleStylesContainer(
        dialogTitle = dialogTitle
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: AttributeStyles.ESignatureTitleStylesContainer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dialogTitle")
    nullableESignatureBaseTextStyleAdapter.toJson(writer, value_.dialogTitle)
    writer.endObject()
  }

  /**
   * 68 is the exact output length: 21 for the prefix, 46 for the type name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.ESignatureTitleStylesContainer").append(')')
    }
}
