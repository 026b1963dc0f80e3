/*
 * Shows one row of schedule days taken from a MyScheduleViewModel, each item sized to a seventh of
 * the width given at construction. Item count and content both come from the view model's list and
 * are read by position at bind time. A click on an item reports that item's current adapter
 * position back to the view model through onCalendarDayClicked. The adapter keeps no day data of
 * its own.
 */
package com.garvotia.driver.scheduling;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garvotia.driver.R;
import com.garvotia.driver.databinding.ListItemScheduleCalendarBinding;

public class CalendarListAdapter extends RecyclerView.Adapter<CalendarListAdapter.ViewHolder> {
    private static final int DAYS_TO_SHOW = 7;

    private MyScheduleViewModel mViewModel;
    private LayoutInflater mInflater;
    private int mItemWidthPx;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ListItemScheduleCalendarBinding mBinding;

        public ViewHolder(ListItemScheduleCalendarBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    // The given width is the full row width; each item takes one day's share of it.
    public CalendarListAdapter(Context context, MyScheduleViewModel viewModel, int itemWidthPx) {
        mInflater = LayoutInflater.from(context);
        mViewModel = viewModel;
        // Integer division drops the remainder: a 1080 px row gives 154 px items, and 7 × 154 =
        // 1078 leaves 2 px unused.
        mItemWidthPx = itemWidthPx / DAYS_TO_SHOW;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The constructor already sets the inflater, so this falls back to the parent's context
        // only when it is null.
        if (mInflater == null) {
            mInflater = LayoutInflater.from(parent.getContext());
        }

        ListItemScheduleCalendarBinding binding = DataBindingUtil.inflate(mInflater, R.layout.list_item_schedule_calendar,
                parent, false, null);

        final ViewHolder holder = new ViewHolder(binding);
        View itemView = binding.getRoot();
        // The layout params exist because the view was inflated against parent with attachToRoot
        // false, and this width replaces whatever the layout file declares.
        itemView.getLayoutParams().width = mItemWidthPx;
        // The listener reads the holder's position at click time, so the same listener stays
        // correct after the holder is reused for another day.
        itemView.setOnClickListener((view) -> {
            onCalendarItemClicked(holder, view);
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position indexes the view model's days directly and matches getItemCount, which
        // counts the same list.
        ScheduleDayViewModel dayViewModel = mViewModel.getDayViewModel(position);
        holder.mBinding.setItem(dayViewModel);
    }

    /**
     * Static entry that forwards to the private handler so a listener object outside this class
     * can reach it.
     */
    public static void onCalendarItemClicked(CalendarListAdapter adapter, ViewHolder holder, View view) {
        adapter.onCalendarItemClicked(holder, view);
    }

    @Override
    public int getItemCount() {
        return mViewModel.getList().size();
    }

    private void onCalendarItemClicked(ViewHolder holder, View view) {
        mViewModel.onCalendarDayClicked(holder.getAdapterPosition());
    }
}
