/*
 * Linear layout manager whose smoothScrollToPosition animates until the target item's start edge
 * lines up with the start of the list, rather than the edge it scrolls in from. Each call builds a
 * fresh scroller, and startSmoothScroll stops any animation already running before this one
 * begins.
 */
package com.garvotia.driver.views;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class TopScrollLinearLayoutManager extends LinearLayoutManager {

    public TopScrollLinearLayoutManager(Context context) {
            // The list is vertical and not reversed.
            super(context, LinearLayoutManager.VERTICAL, false);
        }

        public TopScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            RecyclerView.SmoothScroller topSmoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
            topSmoothScroller.setTargetPosition(position);
            startSmoothScroll(topSmoothScroller);
        }

        public class TopSnappedSmoothScroller extends LinearSmoothScroller {
            public TopSnappedSmoothScroller(Context context) {
                super(context);
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // The direction comes from the outer LinearLayoutManager, which gives -1 or +1
                // along its orientation depending on whether the target lies before or after the
                // first attached child, flipped for reverse layout.
                return TopScrollLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            public int getVerticalSnapPreference() {
                // SNAP_TO_START makes a vertical scroll stop with the item's top at the list's
                // top, whichever direction it travels.
                return LinearSmoothScroller.SNAP_TO_START;
            }
        }
    }
