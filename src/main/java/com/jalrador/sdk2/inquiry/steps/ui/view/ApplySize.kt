package com.jalrador.sdk2.inquiry.steps.ui.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements
import com.jalrador.sdk2.inquiry.shared.dpToPx

/**
 * Sets the view's width from a style: a size in dp as pixels, a percent as that share of the
 * constraints (in a ConstraintLayout). Without a size the width stays.
 */
internal fun View.applyWidth(size: StyleElements.Size?) {
    val params = layoutParams ?: return
    when (size) {
        is StyleElements.DPSize -> size.dp?.let { params.width = it.dpToPx.toInt() }
        is StyleElements.Size.PercentSize -> if (params is ConstraintLayout.LayoutParams) {
            params.width = 0
            params.matchConstraintPercentWidth = (size.percent / 100).toFloat()
        }
        null -> return
    }
    layoutParams = params
}

/** Sets the view's height from a style, as applyWidth does its width. */
internal fun View.applyHeight(size: StyleElements.Size?) {
    val params = layoutParams ?: return
    when (size) {
        is StyleElements.DPSize -> size.dp?.let { params.height = it.dpToPx.toInt() }
        is StyleElements.Size.PercentSize -> if (params is ConstraintLayout.LayoutParams) {
            params.height = 0
            params.matchConstraintPercentHeight = (size.percent / 100).toFloat()
        }
        null -> return
    }
    layoutParams = params
}
