package com.jalrador.sdk2.inquiry.network.dto.ui.styling

/**
 * The values a text view's styling reads (TextView.style): margins and sizes in dp, colours as
 * colour ints.
 */
interface TextViewStyle {
    val marginValue: StyleElements.SizeSet?
    val textColorValue: Int?
    val textColorHighlightValue: Int?
    val fontSizeValue: Double?
    val lineHeightValue: Double?
    val letterSpacingValue: Double?
    val fontNameValue: String?
    val fontWeightValue: StyleElements.FontWeight?
    val justificationValue: StyleElements.PositionType?
}
