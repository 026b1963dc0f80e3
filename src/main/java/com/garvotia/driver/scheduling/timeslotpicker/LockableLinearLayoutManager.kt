/*
 * A LinearLayoutManager whose scrolling can be turned off through canScroll. It can also call one
 * observer a single time, after the next layout pass that completes.
 */
package com.garvotia.driver.scheduling.timeslotpicker

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class LockableLinearLayoutManager(
    context: Context,
    direction: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, direction, reverseLayout) {

    interface OneTimeLayoutObserver {
        fun onLayoutComplete(mgr: LinearLayoutManager)
    }

    var canScroll = true
    private var listener: OneTimeLayoutObserver? = null

    /**
     * When canScroll is false, both axes report that they cannot scroll, whatever the orientation.
     */
    override fun canScrollHorizontally(): Boolean = canScroll && super.canScrollHorizontally()
    override fun canScrollVertically(): Boolean = canScroll && super.canScrollVertically()
    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        // The observer is cleared after it is called, so it fires once. Subscribing again before a
        // layout replaces the pending observer.
        listener?.let {
            it.onLayoutComplete(this)
            listener = null
        }
    }

    fun subscribeToOneTimeLayoutChange(listener: OneTimeLayoutObserver) {
        this.listener = listener
    }
}
