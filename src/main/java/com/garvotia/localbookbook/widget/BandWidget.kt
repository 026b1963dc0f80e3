/*
 * Draws a row of bottom-aligned bars that grow taller from left to right, with one bar optionally
 * drawn in a highlight colour. The count, width, gap and colours come from XML attributes in the
 * constructor, and band_count is required when attributes are given. The bars are built only once,
 * on the first global layout, because their heights depend on the measured height. The highlight
 * index can be set before or after that point: it is stored and applied whenever bars exist.
 */
package com.garvotia.localbookbook.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.garvotia.common.extensions.dpToPx
import com.garvotia.localcookbook.R
import kotlin.math.roundToInt

class BandWidget(context: Context, attributeSet: AttributeSet? = null) :
        LinearLayout(context, attributeSet), ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Stays -1 when no attribute set is passed; the range 0 until -1 is empty, so no bars are ever
     * built in that case.
     */
    private var columns: Int = -1
    private var highlightIndex: Int = -1
    private var columnWidth: Int = DEFAULT_WIDTH
    private var columnMargin: Int = DEFAULT_MARGIN
    private var columnColor: Int = ContextCompat.getColor(context, DEFAULT_COLOR)
    private var columnHighlight: Int = ContextCompat.getColor(context, DEFAULT_HIGHLIGHT)

    init {
        if (attributeSet != null) {
            val attrs = context.theme.obtainStyledAttributes(
                    attributeSet,
                    R.styleable.BandWidget,
                    0, 0)
            val column = attrs.getInt(R.styleable.BandWidget_band_count, -1)
            if (column > 0) {
                columns = column
            } else {
                attrs.recycle()
                throw IllegalArgumentException("BandWidget requires the attribute band_count to be set and greater than 0")
            }
            columnWidth = attrs.getDimensionPixelSize(R.styleable.BandWidget_band_width, DEFAULT_WIDTH)
            columnMargin = attrs.getDimensionPixelSize(R.styleable.BandWidget_band_margin, DEFAULT_MARGIN)
            columnColor = attrs.getColor(R.styleable.BandWidget_band_color, columnColor)
            columnHighlight = attrs.getColor(R.styleable.BandWidget_band_highlight, columnHighlight)
            highlightIndex = attrs.getInt(R.styleable.BandWidget_highlight_index, highlightIndex)
            attrs.recycle()
        }
        viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    private fun setHighlight() {
        // An index outside the current children, including a negative one or any index before the
        // bars exist, matches nothing, so every bar keeps its current colour. Otherwise every bar
        // is reset to the base colour before the chosen one is highlighted, so only one bar is
        // highlighted at a time.
        children.toList().getOrNull(highlightIndex)?.run {
            this@BandWidget.children.forEach {
                it.setBackgroundColor(columnColor)
            }
            setBackgroundColor(columnHighlight)
        }
    }

    fun highlight_index(index: Int) {
        highlightIndex = index
        setHighlight()
    }

    override fun onGlobalLayout() {
        // The listener is removed first so the bars are added only once, even though adding them
        // triggers further layouts.
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        // The shortest bar is 40% of the height and the tallest is the full height. Example:
        // measuredHeight 100 and columns 5 give start 40, end 60 and increment 15, so the heights
        // are 40, 55, 70, 85 and 100. A single column has an increment of 0 and gets one bar of
        // height 40.
        val percentLower = 0.40
        val heightStart = measuredHeight * percentLower
        val heightEnd = measuredHeight - heightStart
        val heightIncrement = if (columns > 1) heightEnd / (columns - 1) else 0.0

        (0 until columns).forEach {
            val height = (heightStart + (heightIncrement * it)).roundToInt()
            val view = View(context)
            val layoutParams = ViewGroup.MarginLayoutParams(columnWidth, height)
            if (it < (columns - 1)) // if not last child, end margin
                layoutParams.marginEnd = columnMargin

            view.layoutParams = layoutParams
            gravity = Gravity.BOTTOM
            view.setBackgroundColor(columnColor)
            addView(view)
        }

        // Applies an index that was set before the bars existed.
        setHighlight()
    }

    companion object {
        private val DEFAULT_WIDTH = 20.dpToPx()
        private val DEFAULT_MARGIN = 4.dpToPx()
        @ColorRes
        private val DEFAULT_COLOR = R.color.cookbook_black_35
        @ColorRes
        private val DEFAULT_HIGHLIGHT = R.color.cookbook_interactive_normal
    }
}
