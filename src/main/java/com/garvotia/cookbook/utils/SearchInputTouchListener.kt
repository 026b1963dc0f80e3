/*
 * Splits presses on a search field into query taps and address taps. On each ACTION_DOWN it finds
 * where the listener's divider text ends in the view's text. It then compares the touched
 * character offset with that position.
 */
package com.garvotia.cookbook.utils

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

class SearchInputTouchListener(private val searchInputListener: SearchInputListener) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {

        if (event.action == MotionEvent.ACTION_DOWN) {

            // Touches up to the end of the divider text count as query taps, later ones as address taps.
            val searchInputDividerPosition = if (view is TextView) {

                val dividerText = searchInputListener.dividerText

                view.text?.run {
                    // The search is case-sensitive. In "pasta near Rome", "near" starts at 6, so
                    // the split is 10, and a touch at offset 11 ("R") is an address tap.
                    val dividerOffset = indexOf(dividerText, 0, false)
                    dividerOffset + dividerText.length
                } ?: 0

            } else {
                -1
            }

            // Only views that are not TextViews get -1, and for them every press counts as a query
            // tap.
            if (searchInputDividerPosition < 0) {
                searchInputListener.onQueryTapped()
                return false
            }

            val touchOffset = (view as TextView).getOffsetForPosition(
                event.x,
                event.y
            )

            if (touchOffset > searchInputDividerPosition) {
                searchInputListener.onAddressTapped()
            } else {
                searchInputListener.onQueryTapped()
            }
        }

        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false
    }
}
