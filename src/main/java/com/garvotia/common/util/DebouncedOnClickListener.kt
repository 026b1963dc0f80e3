/*
 * Click listener that passes a click to onDebouncedClick only when more than minimumInterval
 * milliseconds of uptime have passed since that view's last click.
 */
package com.garvotia.common.util

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/**
 * On click listener to prevent "double clicking"
 * Meant to handle a single view clicked many times in rapid succession
 */
abstract class DebouncedOnClickListener(
    private val minimumInterval: Long = SHORT_DURATION,
    private val onDebouncedReason: ((Boolean) -> Unit)? = null
) : View.OnClickListener {
    /**
     * Weak keys let views be garbage collected, and a view that drops out counts as never clicked.
     */
    private val lastClickMap = WeakHashMap<View, Long>()

    override fun onClick(clickedView: View) {
        val previousClickTimestamp = lastClickMap[clickedView]
        val currentTimestamp = SystemClock.uptimeMillis()
        // This is stored even for dropped clicks, so steady tapping inside the interval keeps
        // being ignored.
        lastClickMap[clickedView] = currentTimestamp
        if (previousClickTimestamp == null || currentTimestamp - previousClickTimestamp > minimumInterval) {
            onDebouncedClick(clickedView)
            // This is false on a view's first click and true when an earlier click was old enough.
            onDebouncedReason?.invoke(previousClickTimestamp != null)
        }
    }

    abstract fun onDebouncedClick(view: View)

    companion object {
        const val SHORT_DURATION = 300L
        const val MEDIUM_DURATION = 1500L
        const val LONG_DURATION = 3000L
    }
}
