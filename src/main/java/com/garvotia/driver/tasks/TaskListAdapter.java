/*
 * Turns a driver's task data into a single RecyclerView list. The list shows finished deliveries
 * behind a header or empty-history row, then the active waypoints with the first one marked
 * current (or one empty-state row when there are none), then an optional footer that holds every
 * future task. getItemCount, getItemViewType and onBindViewHolder work out positions from the
 * sizes of historyTasks, activeTasks and futureTasks, so all three must use the same arithmetic.
 * Call init before the list is shown, because it creates futureTasks and the weak references that
 * counting, creating and binding rows read. The setters swap in new data or flags and then redraw
 * the list.
 */
package com.garvotia.driver.tasks;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garvotia.data.entities.Delivery;
import com.garvotia.data.entities.PnpOrderType;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.MapsAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.databinding.SlhListItemCurrentTaskBinding;
import com.garvotia.driver.databinding.SlhListItemHistoryTaskBinding;
import com.garvotia.driver.databinding.SlhListItemUpcomingTaskBinding;
import com.garvotia.driver.maps.MapClickListener;
import com.garvotia.driver.model.WaypointType;
import com.garvotia.driver.tasks.future.FutureTasksAsFooterViewHolder;
import com.garvotia.driver.tasks.future.FutureTasksRecyclerAdapter;
import com.garvotia.driver.tasks.future.model.FutureTaskListItem;
import com.garvotia.driver.tasks.model.Waypoint;
import com.garvotia.driver.toggle.feature.EmergencyLevelThreeToggle;
import com.garvotia.driver.toggle.feature.HeatmapTaskLinkFeatureToggle;
import com.garvotia.driver.toggle.feature.JitPickupByFeatureToggle;
import com.garvotia.localbookbook.GHTooltipV2;
import com.garvotia.services.domain.PnpOrderTypeService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TaskListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder; each id
     * must stay distinct.
     */
    public static final int CURRENT_TASK = 0;
    public static final int UPCOMING_TASK = 1;
    private static final int EMPTY_HISTORY = 6;
    private static final int HISTORY_TASK = 2;
    private static final int EMPTY_SCREEN_TASK = 4;
    private static final int HISTORY_TITLE = 5;
    private static final int FUTURE_TASKS = 8;

    private final PnpOrderTypeService pnpOrderTypeService;
    private final TaskNavigationController taskNavigationController;
    private final TasksAnalyticsHelper tasksAnalyticsHelper;

    /**
     * isEmployee is read when an empty-state holder is built and again when it is bound; available
     * is read only when the empty-state row is bound.
     */
    private boolean isEmployee;
    private boolean available;
    private boolean inRegionBounds;

    /**
     * The one tooltip opened from a group-order row; OnContainsMultipleMealsClicked dismisses it
     * before opening a new one, so rows of this adapter show at most one at a time.
     */
    private GHTooltipV2 ghTooltip;

    private Resources mResources;
    private MapsAnalyticsHelper mapsAnalyticsHelper;
    /**
     * Held weakly so the adapter does not keep the activity alive; get() can return null, and
     * onCreateViewHolder then uses the parent's context.
     */
    private WeakReference<Context> activityContextRef;

    /**
     * Holds the caller's list from init by reference, so the caller's later edits show up at the
     * next count or bind.
     */
    private List<Waypoint> activeTasks;
    /**
     * Weak references: every click handler checks get() for null before forwarding.
     */
    private WeakReference<MapClickListener> mapListenerRef;
    private WeakReference<TaskNavigator> taskNavigationListenerRef;
    private List<Delivery> historyTasks;
    private List<FutureTaskListItem> futureTasks;

    private WeakReference<FutureTasksRecyclerAdapter.Listener> futureTaskClickListener;

    private JitPickupByFeatureToggle jitPickupByFeatureToggle;
    private EmergencyLevelThreeToggle emergencyLevelThreeToggle;
    private HeatmapTaskLinkFeatureToggle heatmapTaskLinkFeatureToggle;

    public TaskListAdapter(Resources resources, MapsAnalyticsHelper mapsAnalyticsHelper,
                           TaskNavigationController taskNavigationController,
                           JitPickupByFeatureToggle jitPickupByFeatureToggle,
                           EmergencyLevelThreeToggle emergencyLevelThreeToggle,
                           HeatmapTaskLinkFeatureToggle heatmapTaskLinkFeatureToggle,
                           PnpOrderTypeService pnpOrderTypeService,
                           TasksAnalyticsHelper tasksAnalyticsHelper) {
        this.mResources = resources;
        this.mapsAnalyticsHelper = mapsAnalyticsHelper;
        this.taskNavigationController = taskNavigationController;
        this.jitPickupByFeatureToggle = jitPickupByFeatureToggle;
        this.emergencyLevelThreeToggle = emergencyLevelThreeToggle;
        this.heatmapTaskLinkFeatureToggle = heatmapTaskLinkFeatureToggle;
        this.pnpOrderTypeService = pnpOrderTypeService;
        this.tasksAnalyticsHelper = tasksAnalyticsHelper;
    }

    public int getActiveTaskCount() {
        // A null list counts as zero active tasks.
        return activeTasks == null ? 0 : activeTasks.size();
    }

    public int getFirstActiveTaskPosition() {
        // Row 0 is always the header or empty-history row and history rows follow it. With 3
        // history tasks the history rows are 1 to 3, so the first active row is 4.
        return getHistoryTaskCount() + 1;
    }

    public int getFutureTasksCount() {
        // Depends on init having created the list.
        return futureTasks.size();
    }

    public int getHistoryTaskCount() {
        return historyTasks == null ? 0 : historyTasks.size();
    }

    @Override
    public int getItemCount() {
        // The history rows plus the row at position 0, which is always present.
        int total = getHistoryTaskCount() + 1;
        int activeTaskCount = getActiveTaskCount();

        // With no active tasks, one empty-state row takes their place.
        if (activeTaskCount > 0) {
            total += activeTaskCount;
        } else {
            total++;
        }

        // All future tasks share one footer row. Examples: 2 history, 3 active and some future
        // tasks give 1+2+3+1 = 7; no history, no active and no future tasks give 1+0+1 = 2.
        if (!futureTasks.isEmpty()) {
            total++;
        }

        return total;
    }

    // Layout: history header, history tasks, active tasks (or the empty state), future tasks footer.
    @Override
    public int getItemViewType(int position) {
        // History rows start at 1, so the history count is also the position of the last history
        // row.
        int lastHistoryPos = getHistoryTaskCount();
        int firstActivePos = lastHistoryPos + 1;

        // Example with 2 history, 3 active and future tasks: 0 is HISTORY_TITLE, 1 and 2 are
        // HISTORY_TASK, 3 is CURRENT_TASK, 4 and 5 are UPCOMING_TASK, 6 is FUTURE_TASKS.
        if (position < firstActivePos) {
            if (position == 0) {
                return lastHistoryPos > 0
                    ? HISTORY_TITLE
                    : EMPTY_HISTORY;
            } else {
                return HISTORY_TASK;
            }
        } else if (position == firstActivePos) {
            // Only the first active row is the current task; when the list is empty this single
            // row becomes the empty state.
            return activeTasks.size() > 0
                    ? CURRENT_TASK
                    : EMPTY_SCREEN_TASK;
        } else if (position < firstActivePos + activeTasks.size()) {
            return UPCOMING_TASK;
        }

        // Any position after the active region is the footer; getItemCount adds that row only when
        // futureTasks is not empty.
        return FUTURE_TASKS;
    }

    public void init(Context context, boolean isEmployee, List<Waypoint> tasks, TaskNavigator taskNavigationListener, MapClickListener mapListener, FutureTasksRecyclerAdapter.Listener futureTaskClickListener) {
        // A second call replaces all references and resets the future list to empty.
        this.activityContextRef = new WeakReference<>(context);
        this.isEmployee = isEmployee;
        this.activeTasks = tasks;
        this.taskNavigationListenerRef = new WeakReference<>(taskNavigationListener);
        this.mapListenerRef = new WeakReference<>(mapListener);
        // Created once here and then filled in place by setFutureTasks, so the footer always sees
        // the same list.
        this.futureTasks = new ArrayList<>();
        this.futureTaskClickListener = new WeakReference<>(futureTaskClickListener);
    }

    /**
     * Rebinds only the empty-state row, so its history, future and availability state refresh
     * without redrawing the whole list. It does nothing while active tasks exist.
     */
    public void notifyAdjustLayout() {
        int firstActiveTaskPosition = getFirstActiveTaskPosition();
        if (getItemViewType(firstActiveTaskPosition) == EMPTY_SCREEN_TASK) {
            notifyItemChanged(firstActiveTaskPosition);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Same position arithmetic as getItemViewType.
        int lastHistoryPos = getHistoryTaskCount();
        int firstActivePos = lastHistoryPos + 1;

        if (position < firstActivePos) {
            // The header or empty-history row at position 0 has no data, so only history task rows
            // are bound here.
            if (holder.getItemViewType() == HISTORY_TASK) {
                // Subtracts 1 for the header row, so position 1 reads history index 0; the last
                // argument marks the first history row.
                final Delivery order = historyTasks.get((position - 1));
                ((HistoryTaskViewHolder) holder).mBinding.setTask(new HistoryTaskViewModel(mResources, order, position == 1));
                // Set again on every bind so a reused row always opens the order it now shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TaskNavigator taskSelectorListener = taskNavigationListenerRef.get();

                        if (taskSelectorListener != null) {
                            taskSelectorListener.onHistoryTask(order);
                        }
                    }
                });
            }
        } else if (holder.getItemViewType() == CURRENT_TASK || holder.getItemViewType() == UPCOMING_TASK) {
            // Index into activeTasks. With 2 history tasks the first active row is 3, so position
            // 4 reads index 1.
            final int taskPosition = position - firstActivePos;
            final Waypoint waypoint = activeTasks.get(taskPosition);
            boolean isTop = position == 0;
            // isBottom marks the last active row, just before the footer when there is one.
            // Example: 2 history and 3 active give 6 rows without a footer and 7 with one; in both
            // cases the bottom is position 5.
            int bottomListAdjuster = futureTasks.size() == 0 ? 0 : 1;
            boolean isBottom = position == getItemCount() - bottomListAdjuster - 1;
            // Looked up for each bind by delivery id; a null result counts as not
            // pickup-and-deliver.
            PnpOrderType.Type pnpOrderType = pnpOrderTypeService.fetchPnpOrderType(waypoint.getDeliveryId());
            boolean isPickupAndDeliver = pnpOrderType != null && pnpOrderType.equals(PnpOrderType.Type.PICKUP_DELIVER);
            if (holder.getItemViewType() == CURRENT_TASK) {
                CurrentTaskViewHolder currentTaskViewHolder = (CurrentTaskViewHolder) holder;
                // Captures this bind's waypoint and position. The last flag is true when the row
                // is the first active row, and the click is logged even when the navigator is
                // gone.
                currentTaskViewHolder.mBinding.currentTaskLayout.setOnClickListener(v -> {
                    TaskNavigator taskSelectorListener = taskNavigationListenerRef.get();
                    if (taskSelectorListener != null) {
                        taskSelectorListener.onTaskSelected(waypoint.getId(), true, WaypointType.RETURN == waypoint.getType(), getFirstActiveTaskPosition() == position);
                    }
                    tasksAnalyticsHelper.logClickDetails(waypoint);
                });
                currentTaskViewHolder.mBinding.setTask(new CurrentTaskViewModel(mResources, waypoint, isTop, isBottom, jitPickupByFeatureToggle, isPickupAndDeliver));
                // Applies the new view model to the views right away, so a reused row does not
                // briefly show the previous task.
                currentTaskViewHolder.mBinding.executePendingBindings();
                // Group orders get the same tooltip handler on the label and on the icon, and both
                // anchor it to the icon.
                if (currentTaskViewHolder.mBinding.getTask().getIsScheduledGroupOrder()) {
                    currentTaskViewHolder.mBinding.containsMultipleMeals.setOnClickListener(new OnContainsMultipleMealsClicked(this, currentTaskViewHolder.mBinding.containsMultipleMealsIcon));
                    currentTaskViewHolder.mBinding.containsMultipleMealsIcon.setOnClickListener(new OnContainsMultipleMealsClicked(this, currentTaskViewHolder.mBinding.containsMultipleMealsIcon));
                }
            } else if (holder.getItemViewType() == UPCOMING_TASK) {
                UpcomingTaskViewHolder upcomingTaskViewHolder = (UpcomingTaskViewHolder) holder;
                // Same click handling as the current-task row; for these rows the last flag is
                // false, because position is past the first active row.
                upcomingTaskViewHolder.mBinding.upcomingTaskLayout.setOnClickListener(v -> {
                    TaskNavigator taskSelectorListener = taskNavigationListenerRef.get();
                    if (taskSelectorListener != null) {
                        taskSelectorListener.onTaskSelected(waypoint.getId(), true, WaypointType.RETURN == waypoint.getType(), getFirstActiveTaskPosition() == position);
                    }
                    tasksAnalyticsHelper.logClickDetails(waypoint);
                });
                // Built with the same inputs as the current-task view model, followed by the same
                // immediate binding and group-order tooltip setup.
                upcomingTaskViewHolder.mBinding.setTask(new UpcomingTaskViewModel(mResources, waypoint, isTop, isBottom, jitPickupByFeatureToggle, isPickupAndDeliver));
                upcomingTaskViewHolder.mBinding.executePendingBindings();
                if (upcomingTaskViewHolder.mBinding.getTask().getIsScheduledGroupOrder()) {
                    upcomingTaskViewHolder.mBinding.containsMultipleMeals.setOnClickListener(new OnContainsMultipleMealsClicked(this, upcomingTaskViewHolder.mBinding.containsMultipleMealsIcon));
                    upcomingTaskViewHolder.mBinding.containsMultipleMealsIcon.setOnClickListener(new OnContainsMultipleMealsClicked(this, upcomingTaskViewHolder.mBinding.containsMultipleMealsIcon));
                }
            }
        } else if (holder.getItemViewType() == FUTURE_TASKS) {
            FutureTasksAsFooterViewHolder futureTaskViewHolder = (FutureTasksAsFooterViewHolder) holder;
            // Passes the adapter's own list object, the one setFutureTasks clears and refills.
            futureTaskViewHolder.setData(futureTasks);
        } else if (holder.getItemViewType() == EMPTY_SCREEN_TASK) {
            EmptyScreenTaskViewHolder emptyTaskViewHolder = (EmptyScreenTaskViewHolder) holder;
            // Refreshes the empty state: availability picks the clocked-in or clocked-out view,
            // history shows the leader view, and future tasks shrink the row's height.
            emptyTaskViewHolder.updateEmptyState(available);
            emptyTaskViewHolder.updateHasHistory(getHistoryTaskCount() > 0);
            emptyTaskViewHolder.updateHasFuture(futureTasks.size() > 0);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SlhListItemCurrentTaskBinding currentTaskBinding;
        SlhListItemUpcomingTaskBinding upcomingTaskBinding;
        SlhListItemHistoryTaskBinding historyTaskBinding;
        LayoutInflater inflater;
        // Inflates with the activity context while it is still alive and with the parent's context
        // once it is gone.
        Context context = activityContextRef.get();
        if (context != null) {
            inflater = LayoutInflater.from(context);
        } else {
            inflater = LayoutInflater.from(parent.getContext());
        }

        switch (viewType) {
            case EMPTY_HISTORY: {
                // Header-style rows have no bound data and use plain inflation; task rows use
                // DataBindingUtil so their holders keep a binding.
                View emptyHistory = inflater.inflate(R.layout.slh_list_item_empty_history_task, parent, false);
                return new EmptyHistoryViewHolder(emptyHistory);
            }
            case HISTORY_TASK: {
                historyTaskBinding = DataBindingUtil.inflate(inflater, R.layout.slh_list_item_history_task, parent, false);
                return new HistoryTaskViewHolder(historyTaskBinding);
            }
            case CURRENT_TASK: {
                currentTaskBinding = DataBindingUtil.inflate(inflater, R.layout.slh_list_item_current_task, parent, false);
                return new CurrentTaskViewHolder(currentTaskBinding);
            }
            case UPCOMING_TASK: {
                upcomingTaskBinding = DataBindingUtil.inflate(inflater, R.layout.slh_list_item_upcoming_task, parent, false);
                return new UpcomingTaskViewHolder(upcomingTaskBinding);
            }
            case HISTORY_TITLE: {
                View historyTitle = inflater.inflate(R.layout.slh_list_item_history_top, parent, false);
                return new HistoryTitleViewHolder(historyTitle);
            }
            case EMPTY_SCREEN_TASK: {
                View emptyView = inflater.inflate(R.layout.slh_list_item_empty_task, parent, false);
                return new EmptyScreenTaskViewHolder(emptyView);
            }
            case FUTURE_TASKS: {
                View emptyView = inflater.inflate(R.layout.future_task_list, parent, false);
                // The listener comes from a weak reference and can be null if it has already been
                // released.
                return new FutureTasksAsFooterViewHolder(emptyView.getContext(), futureTaskClickListener.get(), emptyView);
            }
            default: {
                // Any unknown view type falls back to the upcoming-task layout.
                upcomingTaskBinding = DataBindingUtil.inflate(inflater, R.layout.slh_list_item_upcoming_task, parent, false);
                return new UpcomingTaskViewHolder(upcomingTaskBinding);
            }
        }


    }

    public boolean setFutureTasks(List<FutureTaskListItem> futureTasks) {
        // Copied only to compare sizes afterwards, since the held list is cleared next.
        List<FutureTaskListItem> oldTaskList = new ArrayList<>(this.futureTasks);
        this.futureTasks.clear();
        // The held list is cleared before the copy, so the argument must be a different list
        // object. It is refilled in place so the footer keeps the same instance.
        this.futureTasks.addAll(futureTasks);
        notifyDataSetChanged();

        // Returns true only when the count changed: going from 2 items to 3 gives true, while
        // swapping 3 items for 3 others gives false.
        return this.futureTasks.size() != oldTaskList.size();
    }

    public void setHistoricalTasks(List<Delivery> data) {
        // Kept by reference; null counts as no history.
        this.historyTasks = data;
        notifyDataSetChanged();
    }

    public void updateAvailabilityStatus(boolean available) {
        this.available = available;
        // Availability only changes the empty-state row, but the whole list is redrawn.
        notifyDataSetChanged();
    }

    public void updateOutOfBoundsState(boolean inRegionBounds) {
        // Skips the redraw when the flag has not changed.
        if (this.inRegionBounds == inRegionBounds) {
            return;
        }

        this.inRegionBounds = inRegionBounds;

        notifyDataSetChanged();
    }

    /**
     * Weakly held callbacks for row taps. The adapter always passes isLeaf as true, and
     * isCurrentLeaf as true only for the first active row.
     */
    public interface TaskNavigator {
        void onTaskSelected(String waypointId, Boolean isLeaf, Boolean isReturn, Boolean isCurrentLeaf);

        void onHistoryTask(Delivery order);

        void onPunchLink();
    }

    /**
     * Inner class so it can reach the adapter's state; the name and address views are found once,
     * when the holder is created.
     */
    public class UpcomingTaskViewHolder extends RecyclerView.ViewHolder {
        private final SlhListItemUpcomingTaskBinding mBinding;
        private TextView mNameView;
        private TextView mAddressView;

        public UpcomingTaskViewHolder(SlhListItemUpcomingTaskBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
            this.mNameView = mBinding.getRoot().findViewById(R.id.name);
            this.mAddressView = mBinding.getRoot().findViewById(R.id.address);
        }

        public TextView getAddressView() {
            return mAddressView;
        }

        public TextView getNameView() {
            return mNameView;
        }
    }

    /**
     * Same structure as the upcoming holder, bound to the current-task layout.
     */
    public class CurrentTaskViewHolder extends RecyclerView.ViewHolder {
        private final SlhListItemCurrentTaskBinding mBinding;
        private TextView mNameView;
        private TextView mAddressView;

        public CurrentTaskViewHolder(SlhListItemCurrentTaskBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
            this.mNameView = mBinding.getRoot().findViewById(R.id.name);
            this.mAddressView = mBinding.getRoot().findViewById(R.id.address);
        }

        public TextView getAddressView() {
            return mAddressView;
        }

        public TextView getNameView() {
            return mNameView;
        }
    }

    /**
     * Holds the binding that onBindViewHolder gives a HistoryTaskViewModel.
     */
    public class HistoryTaskViewHolder extends RecyclerView.ViewHolder {
        private final SlhListItemHistoryTaskBinding mBinding;

        public HistoryTaskViewHolder(SlhListItemHistoryTaskBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    /**
     * Header row with no bound data.
     */
    public class HistoryTitleViewHolder extends RecyclerView.ViewHolder {
        public HistoryTitleViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Shown at position 0 when there is no history; it has no bound data.
     */
    public class EmptyHistoryViewHolder extends RecyclerView.ViewHolder {
        public EmptyHistoryViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Inner class because its constructor and bind methods read adapter fields: isEmployee, the
     * weak listeners and the feature toggles.
     */
    public class EmptyScreenTaskViewHolder extends RecyclerView.ViewHolder {
        private View mEmptyInView;
        private View mEmptyOutView;
        private View marketClosedView;
        private View mHistoryLeaderView;
        private TextView hotSpotAvailableButton;
        private TextView hotSpotUnavailableButton;
        private View mPunchLink;
        private TextView waitingTitle;
        private ImageView clockedInImage;

        public EmptyScreenTaskViewHolder(View itemView) {
            super(itemView);
            mEmptyInView = itemView.findViewById(R.id.empty_clocked_in);
            mEmptyOutView = itemView.findViewById(R.id.empty_clocked_out);
            marketClosedView = itemView.findViewById(R.id.market_closed);
            mHistoryLeaderView = itemView.findViewById(R.id.history_leader);
            hotSpotAvailableButton = itemView.findViewById(R.id.hotspot_available_button);
            hotSpotUnavailableButton = itemView.findViewById(R.id.hotspot_unavailable_button);
            mPunchLink = itemView.findViewById(R.id.punch_link);
            waitingTitle = itemView.findViewById(R.id.waiting_title);
            clockedInImage = itemView.findViewById(R.id.image);

            // Decided only when the holder is created, so changing isEmployee later does not
            // affect empty-state holders that already exist.
            if (isEmployee) {
                mPunchLink.setVisibility(View.VISIBLE);

                mPunchLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Forwards the tap only if the navigator has not been released.
                        TaskNavigator taskSelectorListener = taskNavigationListenerRef.get();

                        if (taskSelectorListener != null) {
                            taskSelectorListener.onPunchLink();
                        }
                    }
                });
            } else {
                mPunchLink.setVisibility(View.GONE);
                mPunchLink.setOnClickListener(null);
            }
        }

        public void updateEmptyState(boolean available) {

            // The toggle's apply chooses between the market-closed handler and the lambda that
            // shows the normal empty state.
            emergencyLevelThreeToggle.apply(this::showMarketClosedState, (v) -> {

                marketClosedView.setVisibility(View.GONE);
                // Available drivers see the clocked-in view, and the heatmap toggle decides
                // whether the available hotspot button shows.
                if (available) {

                    mEmptyInView.setVisibility(View.VISIBLE);
                    mEmptyOutView.setVisibility(View.GONE);
                    heatmapTaskLinkFeatureToggle.apply(this::showAvailableHotSpot, this::hideAvailableHotSpot);
                } else {
                    mEmptyInView.setVisibility(View.GONE);
                    mEmptyOutView.setVisibility(View.VISIBLE);

                    // Employees never see the unavailable hotspot button; for everyone else the
                    // heatmap toggle decides.
                    if (isEmployee) {
                        hotSpotUnavailableButton.setVisibility(View.GONE);
                        hotSpotUnavailableButton.setClickable(false);
                        hotSpotUnavailableButton.setOnClickListener(null);
                    } else {
                        heatmapTaskLinkFeatureToggle.apply(this::showUnavailableHotSpot, this::hideUnavailableHotSpot);
                    }
                }
            });


        }

        public void updateHasFuture(boolean hasFuture) {
            // Changes the existing params object and then sets it back.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();

            // With a future-task footer the row wraps its content so the footer stays on screen;
            // without one it fills the parent's height.
            if (hasFuture) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            itemView.setLayoutParams(params);
        }

        /**
         * The Void parameter lets this serve as a toggle callback. It hides both clocked views and
         * makes both hotspot buttons unclickable, without changing their visibility.
         */
        private void showMarketClosedState(Void v1) {
            marketClosedView.setVisibility(View.VISIBLE);

            mEmptyInView.setVisibility(View.GONE);
            mEmptyOutView.setVisibility(View.GONE);

            hotSpotAvailableButton.setOnClickListener(null);
            hotSpotAvailableButton.setClickable(false);

            hotSpotUnavailableButton.setOnClickListener(null);
            hotSpotUnavailableButton.setClickable(false);
        }

        /**
         * Shows the button and connects it to the region-map click handler.
         */
        private void showAvailableHotSpot(Void it) {
            hotSpotAvailableButton.setVisibility(View.VISIBLE);
            hotSpotAvailableButton.setClickable(true);
            hotSpotAvailableButton.setOnClickListener(this::onHotSpotAvailableClick);

        }

        /**
         * The Boolean is the value emitted when the region map closes; it is ignored and the
         * button becomes clickable again.
         */
        private void enableAvailableHotSpot(Boolean v) {
            hotSpotAvailableButton.setClickable(true);
        }

        /**
         * Hides the button, makes it unclickable and removes its handler.
         */
        private void hideAvailableHotSpot(Void it) {
            hotSpotAvailableButton.setVisibility(View.GONE);
            hotSpotAvailableButton.setClickable(false);
            hotSpotAvailableButton.setOnClickListener(null);
        }


        /**
         * Mirrors showAvailableHotSpot for the unavailable-state button.
         */
        private void showUnavailableHotSpot(Void it) {
            hotSpotUnavailableButton.setVisibility(View.VISIBLE);
            hotSpotUnavailableButton.setClickable(true);
            hotSpotUnavailableButton.setOnClickListener(this::onHotSpotUnavailableClick);

        }

        /**
         * Re-enables the unavailable button once the region map closes; the emitted value is
         * ignored.
         */
        private void enableUnavailableHotSpot(Boolean v) {
            hotSpotUnavailableButton.setClickable(true);
        }

        /**
         * Mirrors hideAvailableHotSpot for the unavailable-state button.
         */
        private void hideUnavailableHotSpot(Void it) {
            hotSpotUnavailableButton.setVisibility(View.GONE);
            hotSpotUnavailableButton.setClickable(false);
            hotSpotUnavailableButton.setOnClickListener(null);
        }

        // The button stays disabled until the region map is closed again.
        private void onHotSpotAvailableClick(View it) {
            // Disabling the button right away stops a second tap from opening the map again.
            hotSpotAvailableButton.setClickable(false);

            // first() takes only the next close event, so this subscription re-enables the button
            // once and then ends.
            TaskNavigationController.observeRegionMapClosed()
                    .first()
                    .subscribe(this::enableAvailableHotSpot);

            MapClickListener listener = mapListenerRef.get();

            if (listener != null) {
                listener.onRegionMap();
            }

            // Logged on every tap, even when the map listener has been released.
            mapsAnalyticsHelper.logViewHeatMapFromTasks();
        }

        private void onHotSpotUnavailableClick(View it) {
            // Same flow as onHotSpotAvailableClick, applied to the unavailable-state button.
            hotSpotUnavailableButton.setClickable(false);

            TaskNavigationController.observeRegionMapClosed()
                    .first()
                    .subscribe(this::enableUnavailableHotSpot);

            MapClickListener listener = mapListenerRef.get();

            if (listener != null) {
                listener.onRegionMap();
            }

            mapsAnalyticsHelper.logViewHeatMapFromTasks();
        }

        public void updateHasHistory(boolean hasHistory) {
            // The history leader view shows only when at least one history task exists.
            mHistoryLeaderView.setVisibility(hasHistory ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Static class that keeps an explicit adapter reference, because it reads and writes the
     * adapter's shared ghTooltip.
     */
    public static class OnContainsMultipleMealsClicked implements View.OnClickListener {
        private final TaskListAdapter taskListAdapter;
        private final View anchor;

        public OnContainsMultipleMealsClicked(TaskListAdapter taskListAdapter, View anchor) {
            this.taskListAdapter = taskListAdapter;
            this.anchor = anchor;
        }

        @Override
        public void onClick(View v) {
            // Closes the tooltip from any earlier tap, on this row or another, before opening the
            // next one.
            if (taskListAdapter.ghTooltip != null) {
                taskListAdapter.ghTooltip.dismiss();
            }

           // Always anchored to the icon given at construction, whichever view was tapped; the
           // text comes from the tapped view's resources.
           taskListAdapter.ghTooltip = new GHTooltipV2.Builder(v.getContext(), v.getResources().getString(R.string.multiple_meals_tooltip), anchor)
                    .size(GHTooltipV2.TooltipSize.NORMAL)
                    .build()
                    .show();
        }
    }


}
