/*
 * A RecyclerView that keeps its own copy of its scroll listeners, so its fling handler can tell
 * them the scroll went idle. lock and unlock switch scrolling off and on through the
 * LockableLinearLayoutManager's canScroll flag.
 */
package com.garvotia.driver.scheduling.timeslotpicker

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

internal class LockableRecyclerView : RecyclerView {

    /**
     * Kept in step with the superclass's listeners by the add, remove and clear overrides below.
     */
    private val onScrollListeners = mutableListOf<OnScrollListener>()

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        // Flings are consumed; listeners are told the scroll has settled instead
        onFlingListener = object : OnFlingListener() {
            override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                // Returning true means the fling is handled, so RecyclerView starts no fling
                // scroll.
                onScrollListeners.forEach { it.onScrollStateChanged(this@LockableRecyclerView, SCROLL_STATE_IDLE) }
                return true
            }
        }
    }

    override fun addOnScrollListener(listener: OnScrollListener) {
        super.addOnScrollListener(listener)
        onScrollListeners.add(listener)
    }

    override fun clearOnScrollListeners() {
        super.clearOnScrollListeners()
        onScrollListeners.clear()
    }

    /**
     * Throws if no layout manager is set or if it is not a LockableLinearLayoutManager.
     */
    fun lock() {
        (layoutManager as LockableLinearLayoutManager).canScroll = false
    }

    override fun removeOnScrollListener(listener: OnScrollListener) {
        super.removeOnScrollListener(listener)
        onScrollListeners.remove(listener)
    }

    fun unlock() {
        (layoutManager as LockableLinearLayoutManager).canScroll = true
    }
}
