/*
 * Grid layout manager that sizes its span count from the free space along the layout axis divided
 * by a fixed column width, just before each child layout pass. It recomputes only when a positive
 * column width is set and either the width was flagged as changed or the space differs from the
 * last pass.
 */
package com.jalrador.sdk2.inquiry.selfie

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

internal class GridAutoFitLayoutManager(context: Context) : GridLayoutManager(context, 1) {
    var columnWidth: Int = 0
    /**
     * Set this after assigning columnWidth so the next layout recomputes spans even when the space
     * is unchanged.
     */
    var columnWidthChanged: Boolean = false
    var lastTotalSpace: Int = 0

    public override fun onLayoutChildren(
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State
    ) {
        val totalSpace = if (orientation == RecyclerView.VERTICAL) {
            width - paddingRight - paddingLeft
        } else {
            height - paddingTop - paddingBottom
        }

        if (
            columnWidth > 0 &&
            (columnWidthChanged || totalSpace != lastTotalSpace)
        ) {
            // For example, 1000 px of space with 300 px columns gives 3 spans, and space narrower
            // than one column still gives 1.
            val spanCount = max(1, totalSpace / columnWidth)
            setSpanCount(spanCount)
            columnWidthChanged = false
            lastTotalSpace = totalSpace
        }
        super.onLayoutChildren(recycler, state)
    }
}
