/*
 * Shows one dot per page in a horizontal row, with the current page drawn in the selected style.
 * Changing either the page count or the current index rebuilds every dot from scratch. Nothing is
 * drawn unless there are at least two pages and the index lies inside the page range.
 */
package com.garvotia.localbookbook.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.garvotia.localcookbook.R

class PaginationIndicator(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    var numberOfPages: Int = 0
        set(value) {
            field = value
            render()
        }

    var currentIndex: Int = -1
        set(value) {
            field = value
            render()
        }
    init {

        orientation = HORIZONTAL

        context.obtainStyledAttributes(attrs, R.styleable.PaginationIndicator).run {
            // Each assignment goes through its setter and renders on its own, so the count is
            // briefly set while the index is still -1. That render shows nothing, and the later
            // renders draw the real state.
            numberOfPages = getInt(R.styleable.PaginationIndicator_numberOfPages, 0)
            currentIndex = getInt(R.styleable.PaginationIndicator_currentIndex, -1)
            recycle()

            render()
        }
    }

    private fun render() {
        removeAllViews()

        // Example: 3 pages with index 1 give unselected, selected, unselected dots. 1 page, index
        // -1 or index 3 of 3 leave the row empty, because the views were already removed above.
        if (numberOfPages > 1 && currentIndex >= 0 && currentIndex < numberOfPages) {
            (0 until numberOfPages).forEach {
                val view =
                    ImageView(context).apply {
                        adjustViewBounds = true
                        setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                if (it == currentIndex)
                                    R.drawable.page_indicator_selected
                                else
                                    R.drawable.page_indicator_unselected
                            )
                        )
                        layoutParams =
                            ViewGroup.MarginLayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                // These margins are raw pixels, not dp, because MarginLayoutParams
                                // takes pixel values.
                                marginStart = 20
                                marginEnd = 20
                            }
                    }
                addView(view)
            }
        }
    }
}
