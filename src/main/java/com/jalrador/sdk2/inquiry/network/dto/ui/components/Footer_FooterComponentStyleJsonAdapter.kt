package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class Footer_FooterComponentStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Footer.FooterComponentStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor", "borderWidth", "padding")

  private val nullableFooterColorStyleAdapter: JsonAdapter<AttributeStyles.FooterColorStyle?> =
      moshi.adapter(AttributeStyles.FooterColorStyle::class.java, emptySet(), "backgroundColor")

  private val nullableFooterBorderWidthStyleAdapter: JsonAdapter<AttributeStyles.FooterBorderWidthStyle?> =
      moshi.adapter(AttributeStyles.FooterBorderWidthStyle::class.java, emptySet(), "borderWidth")

  private val nullableFooterPaddingStyleAdapter: JsonAdapter<AttributeStyles.FooterPaddingStyle?> =
      moshi.adapter(AttributeStyles.FooterPaddingStyle::class.java, emptySet(), "padding")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("Footer.FooterComponentStyle").append(')') }

  override fun fromJson(reader: JsonReader): Footer.FooterComponentStyle {
    var backgroundColor: AttributeStyles.FooterColorStyle? = null
    var borderWidth: AttributeStyles.FooterBorderWidthStyle? = null
    var padding: AttributeStyles.FooterPaddingStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> backgroundColor = nullableFooterColorStyleAdapter.fromJson(reader)
        1 -> borderWidth = nullableFooterBorderWidthStyleAdapter.fromJson(reader)
        2 -> padding = nullableFooterPaddingStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Footer.FooterComponentStyle(
        backgroundColor = backgroundColor,
        borderWidth = borderWidth,
        padding = padding
    )
  }

  override fun toJson(writer: JsonWriter, value_: Footer.FooterComponentStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("backgroundColor")
    nullableFooterColorStyleAdapter.toJson(writer, value_.backgroundColor)
    writer.name("borderWidth")
    nullableFooterBorderWidthStyleAdapter.toJson(writer, value_.borderWidth)
    writer.name("padding")
    nullableFooterPaddingStyleAdapter.toJson(writer, value_.padding)
    writer.endObject()
  }
}
