package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * The values a step's bottom sheet styling reads (applyBottomSheetStyles): the sheet's corner
 * radius, background colour (a colour int), padding in dp and background image.
 */
interface StepStyle {
    val modalBorderRadiusValue: StyleElements.Size?
    val backgroundColorValue: Int?
    val modalPaddingValue: StyleElements.SizeSet?

    fun backgroundImageDrawable(context: Context): Drawable?
}
