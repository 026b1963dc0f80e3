/*
 * Adapts the edit-schedule view model's list of days to an expandable RecyclerView, with each day
 * as a parent row and its blocks as child rows. A day uses an empty or a claimed layout depending
 * on whether its child list is empty. Each time a block row is bound, its visual state is brought
 * into line with whether the view model has an operation pending. Its icon and error views also
 * get click handlers that add or drop the block, retry a failed change or log a dismissed error.
 * Penalized drops go to a DropPenaltyListener when one is set.
 */
package com.garvotia.driver.scheduling;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import com.bignerdranch.expandablerecyclerview.model.Parent;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.SchedulingAnalyticsHelper;
import com.garvotia.driver.databinding.ListItemEditBlockBinding;
import com.garvotia.driver.databinding.ListItemEmptyEditDayBinding;
import com.garvotia.driver.databinding.ListItemScheduleDayBinding;
import com.garvotia.driver.scheduling.network.SchedulingCache;

import java.util.List;

/**
 * EditScheduleListAdapter handles dual binding between the view model for schedule blocks
 * and the RecyclerView managing those blocks in the EditSchedule fragment.
 */
public class EditScheduleListAdapter extends ExpandableRecyclerAdapter {

    /**
     * Custom parent view types returned by getParentViewType; isParentViewType must accept both,
     * or these rows would not be treated as parents.
     */
    private static final int SCHEDULE_DAY_CLAIMED = 2000;
    private static final int SCHEDULE_DAY_EMPTY = 2001;

    /**
     * Called in place of an immediate drop when a claimed block is penalized for being dropped; in
     * that case the adapter itself does not call dropBlock.
     */
    public interface DropPenaltyListener {
        void onPenalizedDrop(BlockViewModel blockViewModel);
    }

    private LayoutInflater mInflater;
    private EditScheduleViewModel mViewModel;
    private SchedulingCache mCache;
    private DropPenaltyListener mDropListener;
    private SchedulingAnalyticsHelper mSchedulingAnalyticsHelper;

    public EditScheduleListAdapter(LayoutInflater inflater,
                                   EditScheduleViewModel viewModel,
                                   SchedulingCache cache,
                                   DropPenaltyListener dropListener,
                                   SchedulingAnalyticsHelper schedulingAnalyticsHelper) {

        // The library's parent list is the view model's list, so parent position i and
        // getDayViewModel(i) are taken to mean the same day.
        super(viewModel.getList());
        mInflater = inflater;
        mViewModel = viewModel;
        mCache = cache;
        mDropListener = dropListener;
        mSchedulingAnalyticsHelper = schedulingAnalyticsHelper;
    }

    @Override
    public boolean isParentViewType(int viewType) {
        return viewType == TYPE_PARENT || viewType == SCHEDULE_DAY_EMPTY || viewType == SCHEDULE_DAY_CLAIMED;
    }


    @Override
    public int getParentViewType(int parentPosition) {
        // Example: with 7 days, position 3 whose day has no blocks gives SCHEDULE_DAY_EMPTY
        // (2001). Position 7 or more gives -1, which matches no case in onCreateParentViewHolder.
        if (parentPosition < mViewModel.getDayCount()) {
            List<?> childList = mViewModel.getDayViewModel(parentPosition).getChildList();
            if (childList.isEmpty()) {
                return SCHEDULE_DAY_EMPTY;
            } else {
                return SCHEDULE_DAY_CLAIMED;
            }
        } else {
            return -1;
        }
    }

    @Override
    public ParentViewHolder onCreateParentViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case SCHEDULE_DAY_EMPTY:
                ListItemEmptyEditDayBinding emptyEditDayDataBinding = DataBindingUtil.inflate(mInflater, R.layout.list_item_empty_edit_day, viewGroup, false, null);
                return new EmptyEditDayViewHolder(emptyEditDayDataBinding);
            case SCHEDULE_DAY_CLAIMED:
                ListItemScheduleDayBinding scheduleDayDataBinding = DataBindingUtil.inflate(mInflater, R.layout.list_item_schedule_day, viewGroup, false, null);
                return new ScheduleDayViewHolder(scheduleDayDataBinding);
            default:
        }
        return null;
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup viewGroup, int viewType) {
        ListItemEditBlockBinding dataBinding = DataBindingUtil.inflate(mInflater, R.layout.list_item_edit_block, viewGroup, false, null);
        return new EditBlockViewHolder(dataBinding);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindParentViewHolder(ParentViewHolder viewHolder, int parentPosition, Parent o) {
        // Assumes every parent holder is a BindableParentViewHolder and every parent item a
        // ScheduleDayViewModel; anything else throws ClassCastException.
        BindableParentViewHolder parentViewHolder = (BindableParentViewHolder) viewHolder;
        parentViewHolder.bind((ScheduleDayViewModel)o);
    }

    @Override
    public void onBindChildViewHolder(final ChildViewHolder viewHolder, int parentPosition, int childPosition, Object o) {
        EditBlockViewHolder editBlockViewHolder = (EditBlockViewHolder) viewHolder;
        final BlockViewModel blockViewModel = (BlockViewModel) o;
        // Listeners are set again on every bind and capture the block being bound now, so a
        // recycled holder acts on its current block and not on the block it showed before.
        editBlockViewHolder.getIconTouchView().setOnClickListener(v -> handleIconClick(blockViewModel));
        editBlockViewHolder.getNetworkErrorClickView().setOnClickListener(v -> handleErrorClick(blockViewModel));
        // The visual state is updated before bind so that the holder shows the state just chosen.
        handlePendingOperations(blockViewModel);
        editBlockViewHolder.bind(blockViewModel);
    }

    private void handleErrorClick(BlockViewModel blockViewModel) {
        if (!mViewModel.isPendingOperation() && blockViewModel.getIsError()) {
            // Both values are read before the error is cleared, so the branches below use what the
            // block reported while it was in error.
            boolean allowRetry = blockViewModel.canRetry();
            BlockViewModel.ErrorType errorType = blockViewModel.getErrorType();

            // We need to clear the stored error that was associated with this block.
            String blockId = blockViewModel.isClaimed() ? blockViewModel.getAssignedBlockId() : blockViewModel.getOpenBlockId();
            mCache.clearNetworkError(blockId, blockViewModel.isClaimed());
            blockViewModel.clearNetworkError();

            // A retryable error logs a try-again event, then drops a claimed block again or adds
            // an unclaimed block again.
            if (allowRetry) {
                if (blockViewModel.isClaimed()) {
                    mSchedulingAnalyticsHelper.logDropBlockTryAgain(blockViewModel.getAssignedBlockId());
                    blockViewModel.dropBlock();
                } else {
                    mSchedulingAnalyticsHelper.logAddBlockTryAgain(blockViewModel.getOpenBlockId());
                    blockViewModel.addBlock();
                }
            } else {
                // A non-retryable error only logs that it was acknowledged: OVERLAP has its own
                // event and every other type is logged as unavailable.
                switch (errorType) {
                    case OVERLAP:
                        mSchedulingAnalyticsHelper.logBlockOverlapClickOk(blockViewModel.getOpenBlockId());
                        break;
                    default:
                        mSchedulingAnalyticsHelper.logBlockUnavailableClickOk(blockViewModel.getOpenBlockId());
                }
            }
        }
    }

    private void handlePendingOperations(BlockViewModel blockViewModel) {
        // Blocks that are loading or in error keep their state. While any operation is pending,
        // available and claimed blocks show PENDING. Otherwise claimed blocks show CLAIMED and
        // available ones AVAILABLE. Blocks that are neither claimed nor available are left as they
        // are.
        if (!blockViewModel.getIsLoading() && !blockViewModel.getIsError()) {
            if (mViewModel.isPendingOperation()) {
                if (blockViewModel.isAvailable() || blockViewModel.isClaimed()) {
                    blockViewModel.updateVisualState(BlockViewModel.VisualState.PENDING);
                }
            } else {
                if (blockViewModel.isClaimed()) {
                    blockViewModel.updateVisualState(BlockViewModel.VisualState.CLAIMED);
                } else if (blockViewModel.isAvailable()) {
                    blockViewModel.updateVisualState(BlockViewModel.VisualState.AVAILABLE);
                }
            }
        }
    }

    private void handleIconClick(BlockViewModel blockViewModel) {
        // Taps are ignored while any operation is pending or while this block is loading or in
        // error, so a new add or drop does not start on top of one already running.
        if (!mViewModel.isPendingOperation() && !blockViewModel.getIsLoading() && !blockViewModel.getIsError()) {
            if (blockViewModel.isClaimed()) {
                mSchedulingAnalyticsHelper.logDropBlockTap(blockViewModel.getAssignedBlockId());
                boolean needPromptOnDrop = blockViewModel.isPenalizedForDrop();
                // With no listener set, a penalized drop goes ahead with no prompt.
                if (needPromptOnDrop && mDropListener != null) {
                    mDropListener.onPenalizedDrop(blockViewModel);
                } else {
                    blockViewModel.dropBlock();
                }
            } else if (blockViewModel.isAvailable()) {
                mSchedulingAnalyticsHelper.logAddBlockTap(blockViewModel.getOpenBlockId());
                blockViewModel.addBlock();
            }
        }
    }
}
