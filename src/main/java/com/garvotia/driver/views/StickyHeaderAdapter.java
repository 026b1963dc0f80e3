/*
 * Keeps a header bar above a RecyclerView in step with scrolling. On each scroll it reads the
 * HeaderTag of the child under a probe point near the top, copies title and hours text into the
 * header views with colours from ScheduleViewModel, and caches hours by title. When scrolling
 * settles at the first item, the header is reset from day 0 of the view model. The border under
 * the header is shown or hidden according to the kind of row beneath the header's bottom edge.
 */
package com.garvotia.driver.views;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvotia.driver.R;
import com.garvotia.driver.scheduling.EmptyDayViewHolder;
import com.garvotia.driver.scheduling.EmptyEditDayViewHolder;
import com.garvotia.driver.scheduling.HeaderTag;
import com.garvotia.driver.scheduling.ScheduleDayViewHolder;
import com.garvotia.driver.scheduling.ScheduleViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Manages info for a sticky header in the schedule view.
 */
public class StickyHeaderAdapter extends RecyclerView.OnScrollListener {

    private final float headerHeightPx;
    /**
     * Probe height, 30% of the header height: a 100px header probes at 30px from the top.
     */
    private final float headerUpdatePx;

    private TextView stickyHeaderTitle;
    private TextView stickyHeaderHoursMins;
    private View stickyHeaderBorder;
    /**
     * Hours text keyed by day title, filled from tags that carry hours and read for tags that do
     * not; notifyDataSetChanged replaces it with an empty map.
     */
    private Map<String, String> headerMap = new HashMap<>();
    private ScheduleViewModel mViewModel;

    public StickyHeaderAdapter(View stickyHeaderLayout, ScheduleViewModel viewModel, float headerHeightPx) {
        stickyHeaderTitle = (TextView) stickyHeaderLayout.findViewById(R.id.sticky_header_title);
        stickyHeaderHoursMins = (TextView) stickyHeaderLayout.findViewById(R.id.sticky_header_hours_mins);
        stickyHeaderBorder = stickyHeaderLayout.findViewById(R.id.sticky_header_border);
        mViewModel = viewModel;
        this.headerHeightPx = headerHeightPx;
        headerUpdatePx = 0.3f * headerHeightPx;

    }

    /**
     * Dropping the cache keeps hours from earlier data from being shown for a title that
     * reappears.
     */
    public void notifyDataSetChanged() {
        headerMap = new HashMap<>();
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() == 0) {
            stickyHeaderTitle.setText(mViewModel.getDayTitle(0));
            stickyHeaderTitle.setTextColor(mViewModel.getDayTitleColor(0));
            stickyHeaderHoursMins.setText(mViewModel.getDayHoursMins(0));
            stickyHeaderHoursMins.setTextColor(mViewModel.getDayHoursMinsColor(0));
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        View headerView = recyclerView.findChildViewUnder(0, headerUpdatePx);
        if (headerView != null) {
            // A tag of another type would fail this cast; untagged children are skipped below.
            HeaderTag headerTag = (HeaderTag) headerView.getTag();
            if(headerTag != null && headerTag.getTitle() != null) {
                String hoursMins = headerTag.getHoursMins();
                if(hoursMins == null) {
                    hoursMins = headerMap.get(headerTag.getTitle());
                } else {
                    headerMap.put(headerTag.getTitle(), hoursMins);
                }
                stickyHeaderTitle.setText(headerTag.getTitle());
                stickyHeaderTitle.setTextColor(mViewModel.getDayTitleColor(headerTag.getIsHistory()));
                stickyHeaderHoursMins.setText(hoursMins == null ? "" : hoursMins);
                stickyHeaderHoursMins.setTextColor(mViewModel.getHoursMinsColor(hoursMins));
            }

            // Probes at the full header height, just under the header's bottom edge; day rows and
            // empty-day rows hide the border, and any other row shows it.
            View borderView = recyclerView.findChildViewUnder(0, headerHeightPx);
            if (borderView != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(borderView);
                if (viewHolder instanceof ScheduleDayViewHolder || viewHolder instanceof EmptyDayViewHolder ||
                        viewHolder instanceof EmptyEditDayViewHolder) {
                    stickyHeaderBorder.setVisibility(View.INVISIBLE);
                } else {
                    stickyHeaderBorder.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
