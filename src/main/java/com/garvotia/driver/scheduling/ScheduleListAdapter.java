/*
 * Shows a MyScheduleViewModel's days in an expandable RecyclerView, with each day as a parent row
 * and its blocks as child rows. The adapter takes the view model's day list at construction and
 * keeps the view model to choose one of two parent view types for each day. A day with blocks gets
 * a claimed-day row and a day with none gets an empty-day row. Two helpers convert between a day's
 * index and its index in the library's flat list of wrapped parents and children.
 */
package com.garvotia.driver.scheduling;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import com.bignerdranch.expandablerecyclerview.model.ExpandableWrapper;
import com.bignerdranch.expandablerecyclerview.model.Parent;
import com.garvotia.driver.R;
import com.garvotia.driver.databinding.ListItemEmptyDayBinding;
import com.garvotia.driver.databinding.ListItemScheduleBlockBinding;
import com.garvotia.driver.databinding.ListItemScheduleDayBinding;

/**
 * Manages schedule item view types
 */

public class ScheduleListAdapter extends ExpandableRecyclerAdapter {

    /**
     * Custom parent view types; isParentViewType lists them so the library treats these rows as
     * parents, not children.
     */
    private static final int SCHEDULE_DAY_CLAIMED = 2000;
    private static final int SCHEDULE_DAY_EMPTY = 2001;

    private LayoutInflater mInflater;
    private MyScheduleViewModel mViewModel;

    public ScheduleListAdapter(Context context, MyScheduleViewModel viewModel) {
        super(viewModel.getList());
        mInflater = LayoutInflater.from(context);
        mViewModel = viewModel;
    }

    /**
     * Finds the flat index by equality against a fresh wrapper of the day; the result is -1 when
     * no entry in the flat list equals it.
     */
    public int getFlatFromParentPosition(int parentPosition) {
        ScheduleDayViewModel viewModel = (ScheduleDayViewModel) getParentList().get(parentPosition);
        return mFlatItemList.indexOf(new ExpandableWrapper(viewModel));
    }

    public int getParentFromFlatPosition(int flatPosition) {

        if (flatPosition == 0) {
            return 0;
        }

        // Counts the parents at flat indexes 0 through flatPosition, starting from -1, so the
        // result is the index of the day at or before that position. For a flat list of day,
        // block, block, day, block, position 4 sees parents at 0 and 3 and returns 1. A position
        // past the end of the flat list makes get throw.
        int wrappedCount = -1;
        int parentCount = 0;
        while (parentCount <= flatPosition) {
            if (((ExpandableWrapper) mFlatItemList.get(parentCount)).isParent()) {
                wrappedCount++;
            }
            parentCount++;
        }
        return wrappedCount;
    }

    @Override
    public int getParentViewType(int parentPosition) {
        // Positions at or beyond the view model's day count get -1, a type for which
        // onCreateParentViewHolder returns null.
        if (parentPosition < mViewModel.getDayCount()) {
            if (mViewModel.getDayViewModel(parentPosition).getChildList().isEmpty()) {
                return SCHEDULE_DAY_EMPTY;
            } else {
                return SCHEDULE_DAY_CLAIMED;
            }
        }
        return -1;
    }

    @Override
    public boolean isParentViewType(int viewType) {
        return viewType == TYPE_PARENT ||
                viewType == SCHEDULE_DAY_EMPTY || viewType == SCHEDULE_DAY_CLAIMED;
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder childViewHolder, int parentPosition, int childPosition, Object child) {
        // The casts assume the holder came from onCreateChildViewHolder and the child is a
        // BlockViewModel from a day's child list.
        ScheduleBlockViewHolder viewHolder = (ScheduleBlockViewHolder) childViewHolder;
        BlockViewModel viewModel = (BlockViewModel) child;
        viewHolder.bind(viewModel);
    }

    @Override
    public void onBindParentViewHolder(ParentViewHolder parentViewHolder, int parentPosition, Parent parent) {
        ((BindableParentViewHolder) parentViewHolder).bind((ScheduleDayViewModel) parent);
    }

    @Override
    public ParentViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType) {
        // The layout follows getParentViewType: claimed days inflate the day layout and empty days
        // inflate the empty-day layout.
        switch (viewType) {
            case SCHEDULE_DAY_CLAIMED:
                ListItemScheduleDayBinding scheduleDayBinding = DataBindingUtil.inflate(
                        mInflater, R.layout.list_item_schedule_day, parentViewGroup, false, null);
                return new ScheduleDayViewHolder(scheduleDayBinding);
            case SCHEDULE_DAY_EMPTY:
                ListItemEmptyDayBinding emptyDayBinding = DataBindingUtil.inflate(
                        mInflater, R.layout.list_item_empty_day, parentViewGroup, false, null);
                return new EmptyDayViewHolder(emptyDayBinding);
        }
        return null;
    }

    @Override
    public ScheduleBlockViewHolder onCreateChildViewHolder(ViewGroup childViewGroup, int viewType) {
        // Every child row uses the block layout, whatever view type is passed in.
        ListItemScheduleBlockBinding scheduleBlockBinding = DataBindingUtil.inflate(
                mInflater, R.layout.list_item_schedule_block, childViewGroup, false, null);
        return new ScheduleBlockViewHolder(scheduleBlockBinding);
    }

}
