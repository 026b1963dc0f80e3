/*
 * Runs the driver's own schedule screen. loadSchedule shows a loading or restricted state,
 * subscribes to the scheduling cache and asks the request controller for the schedule. Each full
 * schedule the cache emits is narrowed by shouldKeep, turned into day and block view models and
 * pushed to the expandable list adapter; load errors become connection or server error states.
 * When that schedule stream completes, single-block changes from the cache are applied one at a
 * time by updateBlock, which works out parent and child positions so handleBlockUpdate can send
 * targeted adapter notifications. Preferred-scheduling flags combine the feature toggle with a
 * driver tier fetched asynchronously by initDriverTier.
 */
package com.garvotia.driver.scheduling;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.garvotia.driver.analytics.SchedulingAnalyticsHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.model.scheduling.Block;
import com.garvotia.driver.model.scheduling.BlockList;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.scheduling.network.SchedulingCache;
import com.garvotia.driver.scheduling.network.SchedulingRequestController;
import com.garvotia.driver.toggle.feature.PreferredSchedulingFeatureToggle;
import com.garvotia.services.domain.scheduling.ISchedulingService;

import java.lang.ref.WeakReference;
import java.util.List;

import org.joda.time.DateTime;

import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class MyScheduleViewModel extends ScheduleViewModel {

    private ScheduleListAdapter mAdapter;
    private CalendarListAdapter mCalendarAdapter;
    /**
     * Holds the cache subscriptions opened by loadSchedule and startObserving, so stopObserving
     * can drop them together.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    /**
     * Carries calendar-day positions from onCalendarDayClicked to list observers;
     * observeScheduleListSubscription swaps in a fresh subject once this one has terminated.
     */
    private PublishSubject mScheduleListSubsciption = PublishSubject.create();
    /**
     * Emits one value each time a non-empty schedule is set; the value itself carries no data.
     */
    private PublishSubject mDataVisualsSubsciption = PublishSubject.create();
    private PreferredSchedulingFeatureToggle preferredSchedulingFeatureToggle;
    private ISchedulingService schedulingService;
    /**
     * Result of the tier check in initDriverTier; it stays false until that asynchronous callback
     * has run.
     */
    private boolean preferredSchedulingAllowed = false;
    private AppDataStore appDataStore;

    public MyScheduleViewModel(Resources resources,
                               DriverProperties driverProperties,
                               SchedulingCache schedulingCache,
                               SchedulingRequestController requestController,
                               SchedulingAnalyticsHelper schedulingAnalyticsHelper,
                               PreferredSchedulingFeatureToggle preferredSchedulingFeatureToggle,
                               ISchedulingService schedulingService,
                               AppDataStore appDataStore) {
        super(resources, driverProperties, schedulingCache, requestController, schedulingAnalyticsHelper);
        this.preferredSchedulingFeatureToggle = preferredSchedulingFeatureToggle;
        this.schedulingService = schedulingService;
        this.appDataStore = appDataStore;
    }

    /////////////////////////////////////////////////////////////
    //////////// public methods ////////////////////////////////
    /////////////////////////////////////////////////////////////

    @Override
    public DateTime setStartDate(List<Block> schedule) {
        // The schedule passed in is ignored. The window always starts at midnight 30 days back in
        // the driver's time zone: at 09:00 on day D it returns 00:00 on day D−30.
        return DateTime.now(mDriverProperties.getTimeZone())
                .withTimeAtStartOfDay()
                .minusDays(30);
    }

    @Override
    public boolean setShowHoursMins() {
        return true;
    }

    public void init(Context context) {
        // A weak reference lets the view model hold the activity context without keeping the
        // activity alive after it is destroyed.
        weakActivityContextRef = new WeakReference<>(context);
    }

    public boolean getPreferredSchedulingEnabled() {
        return preferredSchedulingFeatureToggle.featureIsOn();
    }

    public boolean shouldShowFeedbackSurvey() {
        return preferredSchedulingFeatureToggle.feedbackRequested(mDriverProperties.getTierId());
    }

    public interface InitCallback {
        void onIsPreferredSchedulingEnabled(boolean isEnabled);
    }

    public void initDriverTier(Context context, InitCallback callback) {
        schedulingService.getDriverTierAsync(context,
                tierId -> {
                    // The flag is stored before the callback and the property-change notification,
                    // so both see the new value through getPreferredSchedulingAllowed.
                    preferredSchedulingAllowed = preferredSchedulingFeatureToggle.isEnabledTier(tierId);
                    if(callback != null) callback.onIsPreferredSchedulingEnabled(preferredSchedulingAllowed);
                    notifyPropertyChanged(52);
                });
    }

    public boolean getPreferredSchedulingAllowed() {
        // True only when the feature toggle is on and the driver's tier has already been confirmed
        // by initDriverTier.
        return getPreferredSchedulingEnabled() && preferredSchedulingAllowed;
    }

    public boolean shouldShowAvailabilityReminder() {
        return getPreferredSchedulingAllowed() && schedulingService.shouldShowAvailabilityReminder();
    }

    public boolean shouldShowPreferredScheduleIntroFragment() {
        return getPreferredSchedulingAllowed() && !appDataStore.getPreferredScheduledIntroSeen();
    }

    public String getUrlFromToggle() {
        return preferredSchedulingFeatureToggle.getUrl(mDriverProperties.getCourierId());
    }

    public void loadSchedule() {
        // A restricted driver gets that state only; no cache subscription is made and no fetch is
        // sent.
        if (isDriverSchedulingRestricted()) {
            updateVisibilityState(DataState.SchedulingRestricted);
            return;
        }

        updateVisibilityState(DataState.Loading);

        // The cache subscription is registered before the fetch is requested, so the result of
        // this fetch arrives at an existing listener.
        observeScheduleCache();
        fetchSchedule();
    }

    public void stopObserving() {
        // clear() unsubscribes everything but leaves the composite usable, so a later loadSchedule
        // can add to it again.
        mSubscriptions.clear();
    }

    public PublishSubject observeScheduleListSubscription() {
        // A PublishSubject that has completed or failed cannot emit to new subscribers, so it is
        // replaced before being handed out.
        if (mScheduleListSubsciption.hasCompleted() || mScheduleListSubsciption.hasThrowable()) {
            mScheduleListSubsciption = PublishSubject.create();
        }
        return mScheduleListSubsciption;
    }

    public PublishSubject observeDataVisualsSubscription() {
        if (mDataVisualsSubsciption.hasCompleted() || mDataVisualsSubsciption.hasThrowable()) {
            mDataVisualsSubsciption = PublishSubject.create();
        }
        return mDataVisualsSubsciption;
    }

    public List<Block> filterBlocks(BlockList blockList) {
        // Applies the same type and time-window rule that is used for single-block updates.
        return blockList.filterBlocks(this::shouldKeep);
    }

    public ExpandableRecyclerAdapter initializeAdapter(@NonNull Context context) {
        // Must run before initializeMyScheduleViewModel, setSchedule, updateBlock or the position
        // helpers, because they all use mAdapter.
        mAdapter = new ScheduleListAdapter(context, this);
        return mAdapter;
    }

    public CalendarListAdapter initializeCalendarAdapter(@NonNull Context context,
                                                         @NonNull RecyclerView calendarRecyclerView,
                                                         int selectedDayPosition) {
        mCalendarAdapter = new CalendarListAdapter(context, this, selectedDayPosition);
        return mCalendarAdapter;
    }

    public void onCalendarDayClicked(int position) {
        mScheduleListSubsciption.onNext(position);
    }

    public void initializeMyScheduleViewModel(List<Block> schedule) {
        initializeScheduleViewModel(schedule);
        // Once the base class has rebuilt the day view models from the schedule, every parent row
        // is redrawn.
        mAdapter.notifyParentDataSetChanged(true);
    }

    public int getParentFromFlatPosition(int position) {
        return mAdapter.getParentFromFlatPosition(position);
    }

    public int getFlatFromParentPosition(int position) {
        return mAdapter.getFlatFromParentPosition(position);
    }

    public void setSchedule(List<Block> schedule) {
        initializeMyScheduleViewModel(schedule);

        // An empty list sets the Empty state. Otherwise the visuals subject is signalled so its
        // observers can refresh.
        if(schedule.isEmpty()) {
            updateVisibilityState(DataState.Empty);
        } else {
            mDataVisualsSubsciption.onNext(Irrelevant.INSTANCE);
        }
    }

    @Override
    public void initializeDayVMList(List<Block> schedule) {
        DateTime lastPublishedDate = mSchedulingCache.getLastPublishedBlockDate();
        // The schedule's contents are not read here. Only when it has at least one block is an
        // empty day view model created, for the last published block date.
        if (schedule.size() > 0) {
            createEmptyDayViewModel(lastPublishedDate);
        }
    }

    @Override
    public void updateBlock(SchedulingCache.ModifiedBlock block) {

        // These defaults of -1 remain when no branch below matches, in which case the action stays
        // NoOp.
        int parentPosition = -1;
        int childPosition = -1;
        boolean placeholderAdded = false;
        boolean emptyDayVM = false;
        Block blockObject = block.getBlock();
        DateTime startDate = blockObject.getStartDate(mDriverProperties.getTimeZone());
        ScheduleDayViewModel dayViewModel = getDayViewModelFromDateTime(startDate);
        SchedulingCache.ModifiedBlock.Action action = SchedulingCache.ModifiedBlock.Action.NoOp;

        // No day exists yet for the block's start date, so a placeholder day is created.
        // emptyDayVM records whether the whole list was empty before that.
        if (dayViewModel == null) {
            emptyDayVM = mDayVMList.isEmpty();
            placeholderAdded = true;
            dayViewModel = createEmptyDayViewModel(startDate);
        }

        BlockViewModel blockViewModel = getBlockViewModel(blockObject);

        switch (block.getAction()) {
            case Insert:
            case Change:
                // The three checks are mutually exclusive. A block with no view model that fails
                // shouldKeep matches none of them, so its childPosition stays -1 and the action
                // stays NoOp.
                if (isAdding(blockObject, blockViewModel)) {
                    BlockViewModel viewModelCreated = dayViewModel.insertBlockViewModel(blockObject);
                    // When the first block goes into an empty list, the action is Initialize, so
                    // handleBlockUpdate rebuilds everything instead of inserting one child.
                    action = emptyDayVM ? SchedulingCache.ModifiedBlock.Action.Initialize : SchedulingCache.ModifiedBlock.Action.Insert;
                    childPosition = dayViewModel.getChildList().indexOf(viewModelCreated);
                } else if (isDeleting(blockObject, blockViewModel)) {
                    childPosition = dayViewModel.removeBlockViewModelWithOpenId(blockObject.getOpenBlockId());
                    action = SchedulingCache.ModifiedBlock.Action.Remove;
                } else if (isUpdating(blockObject, blockViewModel)) {
                    blockViewModel.setBlock(blockObject);
                    action = SchedulingCache.ModifiedBlock.Action.Change;
                    childPosition = dayViewModel.getChildList().indexOf(blockViewModel);
                }
                break;
            case Remove:
                childPosition = dayViewModel.removeBlockViewModelWithOpenId(blockObject.getOpenBlockId());
                action = SchedulingCache.ModifiedBlock.Action.Remove;
                break;
        }

        // The parent index is read after any placeholder day was added, so it points at the new
        // day.
        parentPosition = mDayVMList.indexOf(dayViewModel);
        handleBlockUpdate(new ViewPosition(parentPosition, childPosition, action, placeholderAdded));
    }

    /////////////////////////////////////////////////////////////
    //////////// private methods ////////////////////////////////
    /////////////////////////////////////////////////////////////

    private void fetchSchedule() {
        mRequestController.fetchSchedule();
    }

    @VisibleForTesting
    private BlockViewModel getBlockViewModel(Block block) {
        // Finds the day for the block's start date in the driver's time zone, then the block
        // within that day by its open block id.
        return getDayViewModelFromDateTime(block.getStartDate(mDriverProperties.getTimeZone()))
                .getBlockViewModelWithOpenId(block.getOpenBlockId());
    }

    @VisibleForTesting
    private boolean isAdding(Block block, BlockViewModel blockViewModel) {
        return blockViewModel == null && shouldKeep(block);
    }

    @VisibleForTesting
    private boolean isDeleting(Block block, BlockViewModel blockViewModel) {
        return blockViewModel != null && !shouldKeep(block);
    }

    @VisibleForTesting
    private boolean isUpdating(Block block, BlockViewModel blockViewModel) {
        return blockViewModel != null && shouldKeep(block);
    }

    @VisibleForTesting
    public boolean shouldKeep(Block block) {
        boolean shouldKeep = false;
        String blockType = block.getType();
        // Only these four block types are ever kept; a block of any other type is dropped even if
        // it ends after now.
        shouldKeep = "ASSIGNED".equals(blockType)
                || "DROPPED".equals(blockType)
                || "DELETED".equals(blockType)
                || "DELETED_WITHOUT_PENALTY".equals(blockType);

        DateTime now = DateTime.now(mDriverProperties.getTimeZone());
        // At 15:00 on day D the window runs from 00:00 on day D−30 to now. A kept-type block
        // passes if it ends after now or if isInRange accepts it for that window.
        DateTime allowedDateTime = now.minusDays(30).withTimeAtStartOfDay();

        return shouldKeep && (block.endsAfterNow() || block.isInRange(allowedDateTime, now));
    }

    private void observeScheduleCache() {
        // Each emission is filtered and then set as the whole schedule. Errors go to
        // handleFetchScheduleError, and only on completion does startObserving subscribe to
        // per-block changes.
        mSubscriptions.add(mSchedulingCache.scheduleObservable()
                .map(this::filterBlocks)
                .subscribe(this::setSchedule,
                        this::handleFetchScheduleError,
                        this::startObserving));
    }

    private void startObserving() {
        mSubscriptions.add(subscribeToBlockUpdates());
    }

    private Subscription subscribeToBlockUpdates() {
        // Updates for blocks that fail shouldKeep are filtered out before they reach updateBlock.
        return mSchedulingCache.modifiedBlockObservable()
                .filter(blockUpdate -> shouldKeep(blockUpdate.getBlock()))
                .subscribe(this::updateBlock, throwable -> {
                    // Any error on the block-update stream is rethrown wrapped in a
                    // RuntimeException.
                    throw new RuntimeException(throwable);
                });
    }

    private void handleBlockUpdate(ViewPosition viewPosition) {
        // NoOp sends no adapter notification, but the visibility state below is still recomputed.
        switch (viewPosition.action) {
            case Initialize:
                initializeMyScheduleViewModel(filterBlocks(mSchedulingCache.getSchedule()));
                mAdapter.notifyParentDataSetChanged(true);
                break;
            case Insert:
                // When a placeholder day was created, the whole parent is inserted; otherwise only
                // the child row is.
                if (viewPosition.insertParent) {
                    mAdapter.notifyParentInserted(viewPosition.parentPosition);
                } else {
                    mAdapter.notifyChildInserted(viewPosition.parentPosition, viewPosition.childPosition);
                }
                break;
            case Change:
                mAdapter.notifyChildChanged(viewPosition.parentPosition, viewPosition.childPosition);
                break;
            case Remove:
                mAdapter.notifyChildRemoved(viewPosition.parentPosition, viewPosition.childPosition);
                break;
        }
        // The state is recomputed from the current block count after every update, so removing the
        // last block switches to Empty.
        DataState dataState = getBlockCount() > 0 ? DataState.HasData : DataState.Empty;
        updateVisibilityState(dataState);
    }

    private void handleFetchScheduleError(Throwable error) {
        if (error instanceof VolleyError) {
            // Timeouts and missing connections show the connection-error state; any other Volley
            // error counts as a server error. Each case is logged to analytics.
            if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                updateVisibilityState(DataState.ConnectionError);
                mSchedulingAnalyticsHelper.logLoadScheduleConnectionError();
            } else {
                updateVisibilityState(DataState.Error);
                mSchedulingAnalyticsHelper.logLoadScheduleServerError();
            }
        } else {
            // Errors that are not from Volley are rethrown wrapped in a RuntimeException rather
            // than shown as a state.
            throw new RuntimeException(error);
        }
    }
}
