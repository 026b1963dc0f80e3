package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class HorizontalStack_HorizontalStackComponentStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HorizontalStack.HorizontalStackComponentStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("alignment", "axis", "backgroundColor", "borderColor", "borderRadius", "borderWidth", "childSizes", "margin", "padding", "width")

  private val nullableHorizontalStackAlignmentStyleAdapter: JsonAdapter<AttributeStyles.HorizontalStackAlignmentStyle?> =
      moshi.adapter(AttributeStyles.HorizontalStackAlignmentStyle::class.java, emptySet(), "alignment")

  private val nullableHorizontalStackAxisStyleAdapter: JsonAdapter<AttributeStyles.HorizontalStackAxisStyle?> =
      moshi.adapter(AttributeStyles.HorizontalStackAxisStyle::class.java, emptySet(), "axis")

  private val nullableHorizontalStackBackgroundColorStyleAdapter: JsonAdapter<AttributeStyles.HorizontalStackBackgroundColorStyle?> =
      moshi.adapter(AttributeStyles.HorizontalStackBackgroundColorStyle::class.java, emptySet(), "backgroundColor")

  private val nullableHorizontalStackBorderColorStyleAdapter: JsonAdapter<AttributeStyles.HorizontalStackBorderColorStyle?> =
      moshi.adapter(AttributeStyles.HorizontalStackBorderColorStyle::class.java, emptySet(), "borderColor")

  private val nullableHorizontalStackBorderRadiusStyleAdapter: JsonAdapter<AttributeStyles.HorizontalStackBorderRadiusStyle?> =
      moshi.adapter(AttributeStyles.HorizontalStackBorderRadiusStyle::class.java, emptySet(), "borderRadius")

  private val nullableHorizontalStackBorderWidthStyleAdapter: JsonAdapter<AttributeStyles.HorizontalStackBorderWidthStyle?> =
      moshi.adapter(AttributeStyles.HorizontalStackBorderWidthStyle::class.java, emptySet(), "borderWidth")

  private val nullableHorizontalStackChildSizesStyleAdapter: JsonAdapter<AttributeStyles.HorizontalStackChildSizesStyle?> =
      moshi.adapter(AttributeStyles.HorizontalStackChildSizesStyle::class.java, emptySet(), "childSizes")

  private val nullableHorizontalStackMarginStyleAdapter: JsonAdapter<AttributeStyles.HorizontalStackMarginStyle?> =
      moshi.adapter(AttributeStyles.HorizontalStackMarginStyle::class.java, emptySet(), "margin")

  private val nullableHorizontalStackPaddingStyleAdapter: JsonAdapter<AttributeStyles.HorizontalStackPaddingStyle?> =
      moshi.adapter(AttributeStyles.HorizontalStackPaddingStyle::class.java, emptySet(), "padding")

  private val nullableHorizontalStackWidthStyleAdapter: JsonAdapter<AttributeStyles.HorizontalStackWidthStyle?> =
      moshi.adapter(AttributeStyles.HorizontalStackWidthStyle::class.java, emptySet(), "width")

  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("HorizontalStack.HorizontalStackComponentStyle").append(')') }

  override fun fromJson(reader: JsonReader): HorizontalStack.HorizontalStackComponentStyle {
    var alignment: AttributeStyles.HorizontalStackAlignmentStyle? = null
    var axis: AttributeStyles.HorizontalStackAxisStyle? = null
    var backgroundColor: AttributeStyles.HorizontalStackBackgroundColorStyle? = null
    var borderColor: AttributeStyles.HorizontalStackBorderColorStyle? = null
    var borderRadius: AttributeStyles.HorizontalStackBorderRadiusStyle? = null
    var borderWidth: AttributeStyles.HorizontalStackBorderWidthStyle? = null
    var childSizes: AttributeStyles.HorizontalStackChildSizesStyle? = null
    var margin: AttributeStyles.HorizontalStackMarginStyle? = null
    var padding: AttributeStyles.HorizontalStackPaddingStyle? = null
    var width: AttributeStyles.HorizontalStackWidthStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> alignment = nullableHorizontalStackAlignmentStyleAdapter.fromJson(reader)
        1 -> axis = nullableHorizontalStackAxisStyleAdapter.fromJson(reader)
        2 -> backgroundColor = nullableHorizontalStackBackgroundColorStyleAdapter.fromJson(reader)
        3 -> borderColor = nullableHorizontalStackBorderColorStyleAdapter.fromJson(reader)
        4 -> borderRadius = nullableHorizontalStackBorderRadiusStyleAdapter.fromJson(reader)
        5 -> borderWidth = nullableHorizontalStackBorderWidthStyleAdapter.fromJson(reader)
        6 -> childSizes = nullableHorizontalStackChildSizesStyleAdapter.fromJson(reader)
        7 -> margin = nullableHorizontalStackMarginStyleAdapter.fromJson(reader)
        8 -> padding = nullableHorizontalStackPaddingStyleAdapter.fromJson(reader)
        9 -> width = nullableHorizontalStackWidthStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HorizontalStack.HorizontalStackComponentStyle(
        alignment = alignment,
        axis = axis,
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        borderRadius = borderRadius,
        borderWidth = borderWidth,
        childSizes = childSizes,
        margin = margin,
        padding = padding,
        width = width
    )
  }

  override fun toJson(writer: JsonWriter, value_: HorizontalStack.HorizontalStackComponentStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alignment")
    nullableHorizontalStackAlignmentStyleAdapter.toJson(writer, value_.alignment)
    writer.name("axis")
    nullableHorizontalStackAxisStyleAdapter.toJson(writer, value_.axis)
    writer.name("backgroundColor")
    nullableHorizontalStackBackgroundColorStyleAdapter.toJson(writer, value_.backgroundColor)
    writer.name("borderColor")
    nullableHorizontalStackBorderColorStyleAdapter.toJson(writer, value_.borderColor)
    writer.name("borderRadius")
    nullableHorizontalStackBorderRadiusStyleAdapter.toJson(writer, value_.borderRadius)
    writer.name("borderWidth")
    nullableHorizontalStackBorderWidthStyleAdapter.toJson(writer, value_.borderWidth)
    writer.name("childSizes")
    nullableHorizontalStackChildSizesStyleAdapter.toJson(writer, value_.childSizes)
    writer.name("margin")
    nullableHorizontalStackMarginStyleAdapter.toJson(writer, value_.margin)
    writer.name("padding")
    nullableHorizontalStackPaddingStyleAdapter.toJson(writer, value_.padding)
    writer.name("width")
    nullableHorizontalStackWidthStyleAdapter.toJson(writer, value_.width)
    writer.endObject()
  }
}
