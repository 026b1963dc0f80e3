/*
 * Wraps an xtooltip Tooltip anchored to a view. The nested Builder collects the context, message,
 * anchor and colour choice, and build() returns an unshown wrapper. Each show variant calls
 * create() to build the Tooltip, then displays it on one side of the anchor. The tooltip field is
 * set only by create(), so dismiss() does nothing before a show call. A repeated show call
 * replaces the held reference with a fresh Tooltip.
 */
package com.garvotia.localbookbook

import android.content.Context
import android.view.View

import com.garvotia.localcookbook.R

import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip

class GHTooltip private constructor(
    private val context: Context,
    private val message: String,
    private val anchorView: View,
    private val isInvertedColors: Boolean = false
) {

    // region views
    private var tooltip: Tooltip? = null
    // endregion

    private fun create(): GHTooltip {
        tooltip = Tooltip.Builder(context)
            .anchor(anchorView, 0, 0, true)
            .apply {
                text(message)
                arrow(true)
                if (isInvertedColors) {
                    styleId(R.style.LocalToolTipLayoutInvertedStyle)
                } else {
                    styleId(R.style.LocalToolTipLayoutDefaultStyle)
                }
                // getDimension returns pixels as a float, and toInt truncates it, so 240.7 becomes
                // 240.
                maxWidth(context.resources.getDimension(R.dimen.tooltip_max_width).toInt())

                // A touch anywhere closes the tooltip and consumes that touch.
                closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME)

                overlay(false)
            }
            .create()

        // Returns this instance, so each show method keeps working on the same object.
        return this
    }

    fun dismiss() {
        tooltip?.dismiss()
    }

    fun show(): GHTooltip {
        // tooltipForBinding is the receiver itself, since create() returns this.
        val tooltipForBinding = create()
        tooltipForBinding.tooltip?.show(
            tooltipForBinding.anchorView,
            Tooltip.Gravity.TOP,
            true
        )
        return tooltipForBinding
    }

    fun showBelow(): GHTooltip {
        val tooltipForBinding = create()
        tooltipForBinding.tooltip?.show(
                tooltipForBinding.anchorView,
                Tooltip.Gravity.BOTTOM,
                true
        )
        return tooltipForBinding
    }

    fun showLeft(): GHTooltip {
        val tooltipForBinding = create()
        tooltipForBinding.tooltip?.show(
                tooltipForBinding.anchorView,
                Tooltip.Gravity.LEFT,
                true
        )
        return tooltipForBinding
    }

    fun showRight(): GHTooltip {
        val tooltipForBinding = create()
        tooltipForBinding.tooltip?.show(
                tooltipForBinding.anchorView,
                Tooltip.Gravity.RIGHT,
                true
        )
        return tooltipForBinding
    }





    /**
     * As a data class, equals compares only the three constructor values, not isInvertedColors,
     * which lives in the body.
     */
    data class Builder(
        private val context: Context,
        private val message: String,
        private val anchorView: View
    ) {
        private var isInvertedColors = false

        /**
         * Returns the same builder, so the call chains before build().
         */
        fun isInvertedColors(isInvertedColors: Boolean): Builder {
            this.isInvertedColors = isInvertedColors
            return this
        }

        /**
         * Each call makes a new wrapper that stays hidden until one of its show methods runs.
         */
        fun build(): GHTooltip {
            return GHTooltip(
                context = context,
                message = message,
                anchorView = anchorView,
                isInvertedColors = isInvertedColors
            )
        }
    }
}
