package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ClickableStack_ClickableStackComponentStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClickableStack.ClickableStackComponentStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("alignment", "axis", "backgroundColor", "borderColor", "borderRadius", "borderWidth", "childSizes", "gap", "margin", "padding", "width")

  private val nullableClickableStackAlignmentStyleAdapter: JsonAdapter<AttributeStyles.ClickableStackAlignmentStyle?> =
      moshi.adapter(AttributeStyles.ClickableStackAlignmentStyle::class.java, emptySet(), "alignment")

  private val nullableClickableStackAxisStyleAdapter: JsonAdapter<AttributeStyles.ClickableStackAxisStyle?> =
      moshi.adapter(AttributeStyles.ClickableStackAxisStyle::class.java, emptySet(), "axis")

  private val nullableClickableStackBackgroundColorStyleAdapter: JsonAdapter<AttributeStyles.ClickableStackBackgroundColorStyle?> =
      moshi.adapter(AttributeStyles.ClickableStackBackgroundColorStyle::class.java, emptySet(), "backgroundColor")

  private val nullableClickableStackBorderColorStyleAdapter: JsonAdapter<AttributeStyles.ClickableStackBorderColorStyle?> =
      moshi.adapter(AttributeStyles.ClickableStackBorderColorStyle::class.java, emptySet(), "borderColor")

  private val nullableClickableStackBorderRadiusStyleAdapter: JsonAdapter<AttributeStyles.ClickableStackBorderRadiusStyle?> =
      moshi.adapter(AttributeStyles.ClickableStackBorderRadiusStyle::class.java, emptySet(), "borderRadius")

  private val nullableClickableStackBorderWidthStyleAdapter: JsonAdapter<AttributeStyles.ClickableStackBorderWidthStyle?> =
      moshi.adapter(AttributeStyles.ClickableStackBorderWidthStyle::class.java, emptySet(), "borderWidth")

  private val nullableClickableStackChildSizesStyleAdapter: JsonAdapter<AttributeStyles.ClickableStackChildSizesStyle?> =
      moshi.adapter(AttributeStyles.ClickableStackChildSizesStyle::class.java, emptySet(), "childSizes")

  private val nullableClickableStackGapStyleAdapter: JsonAdapter<AttributeStyles.ClickableStackGapStyle?> =
      moshi.adapter(AttributeStyles.ClickableStackGapStyle::class.java, emptySet(), "gap")

  private val nullableClickableStackMarginStyleAdapter: JsonAdapter<AttributeStyles.ClickableStackMarginStyle?> =
      moshi.adapter(AttributeStyles.ClickableStackMarginStyle::class.java, emptySet(), "margin")

  private val nullableClickableStackPaddingStyleAdapter: JsonAdapter<AttributeStyles.ClickableStackPaddingStyle?> =
      moshi.adapter(AttributeStyles.ClickableStackPaddingStyle::class.java, emptySet(), "padding")

  private val nullableClickableStackWidthStyleAdapter: JsonAdapter<AttributeStyles.ClickableStackWidthStyle?> =
      moshi.adapter(AttributeStyles.ClickableStackWidthStyle::class.java, emptySet(), "width")

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("ClickableStack.ClickableStackComponentStyle").append(')') }

  override fun fromJson(reader: JsonReader): ClickableStack.ClickableStackComponentStyle {
    var alignment: AttributeStyles.ClickableStackAlignmentStyle? = null
    var axis: AttributeStyles.ClickableStackAxisStyle? = null
    var backgroundColor: AttributeStyles.ClickableStackBackgroundColorStyle? = null
    var borderColor: AttributeStyles.ClickableStackBorderColorStyle? = null
    var borderRadius: AttributeStyles.ClickableStackBorderRadiusStyle? = null
    var borderWidth: AttributeStyles.ClickableStackBorderWidthStyle? = null
    var childSizes: AttributeStyles.ClickableStackChildSizesStyle? = null
    var gap: AttributeStyles.ClickableStackGapStyle? = null
    var margin: AttributeStyles.ClickableStackMarginStyle? = null
    var padding: AttributeStyles.ClickableStackPaddingStyle? = null
    var width: AttributeStyles.ClickableStackWidthStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> alignment = nullableClickableStackAlignmentStyleAdapter.fromJson(reader)
        1 -> axis = nullableClickableStackAxisStyleAdapter.fromJson(reader)
        2 -> backgroundColor = nullableClickableStackBackgroundColorStyleAdapter.fromJson(reader)
        3 -> borderColor = nullableClickableStackBorderColorStyleAdapter.fromJson(reader)
        4 -> borderRadius = nullableClickableStackBorderRadiusStyleAdapter.fromJson(reader)
        5 -> borderWidth = nullableClickableStackBorderWidthStyleAdapter.fromJson(reader)
        6 -> childSizes = nullableClickableStackChildSizesStyleAdapter.fromJson(reader)
        7 -> gap = nullableClickableStackGapStyleAdapter.fromJson(reader)
        8 -> margin = nullableClickableStackMarginStyleAdapter.fromJson(reader)
        9 -> padding = nullableClickableStackPaddingStyleAdapter.fromJson(reader)
        10 -> width = nullableClickableStackWidthStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClickableStack.ClickableStackComponentStyle(
        alignment = alignment,
        axis = axis,
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        borderRadius = borderRadius,
        borderWidth = borderWidth,
        childSizes = childSizes,
        gap = gap,
        margin = margin,
        padding = padding,
        width = width
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClickableStack.ClickableStackComponentStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alignment")
    nullableClickableStackAlignmentStyleAdapter.toJson(writer, value_.alignment)
    writer.name("axis")
    nullableClickableStackAxisStyleAdapter.toJson(writer, value_.axis)
    writer.name("backgroundColor")
    nullableClickableStackBackgroundColorStyleAdapter.toJson(writer, value_.backgroundColor)
    writer.name("borderColor")
    nullableClickableStackBorderColorStyleAdapter.toJson(writer, value_.borderColor)
    writer.name("borderRadius")
    nullableClickableStackBorderRadiusStyleAdapter.toJson(writer, value_.borderRadius)
    writer.name("borderWidth")
    nullableClickableStackBorderWidthStyleAdapter.toJson(writer, value_.borderWidth)
    writer.name("childSizes")
    nullableClickableStackChildSizesStyleAdapter.toJson(writer, value_.childSizes)
    writer.name("gap")
    nullableClickableStackGapStyleAdapter.toJson(writer, value_.gap)
    writer.name("margin")
    nullableClickableStackMarginStyleAdapter.toJson(writer, value_.margin)
    writer.name("padding")
    nullableClickableStackPaddingStyleAdapter.toJson(writer, value_.padding)
    writer.name("width")
    nullableClickableStackWidthStyleAdapter.toJson(writer, value_.width)
    writer.endObject()
  }
}
