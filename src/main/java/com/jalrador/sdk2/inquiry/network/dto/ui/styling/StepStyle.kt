package com.jalrador.sdk2.inquiry.network.dto.ui.styling

/**
 * The values a step's bottom sheet styling reads (applyBottomSheetStyles): the sheet's corner
 * radius, background colour (a colour int) and padding in dp.
 */
interface StepStyle {
    val modalBorderRadiusValue: StyleElements.Size?
    val backgroundColorValue: Int?
    val modalPaddingValue: StyleElements.SizeSet?
}
