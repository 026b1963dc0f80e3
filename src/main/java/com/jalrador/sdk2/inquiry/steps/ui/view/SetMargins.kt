package com.jalrador.sdk2.inquiry.steps.ui.view

import android.view.View
import android.view.ViewGroup
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements
import com.jalrador.sdk2.inquiry.shared.dpToPx

/** Sets the margins a style gives in dp; a side without a value keeps its current margin. */
internal fun View.setMargins(margins: StyleElements.SizeSet) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(
        margins.left?.dp?.dpToPx?.toInt() ?: params.leftMargin,
        margins.top?.dp?.dpToPx?.toInt() ?: params.topMargin,
        margins.right?.dp?.dpToPx?.toInt() ?: params.rightMargin,
        margins.bottom?.dp?.dpToPx?.toInt() ?: params.bottomMargin,
    )
    layoutParams = params
}
