/*
 * Builds and holds the ordered list of day view models behind a schedule screen, and exposes its
 * loading state and per-day text and colors as bindable getters. initializeScheduleViewModel is
 * the entry point. It clears the list, asks the subclass for the hours display flag and the first
 * day, and lets the subclass seed days. It then places each block in the day that matches its
 * start date in the driver's time zone, appending any earlier days that are missing, back to the
 * start date. updateVisibilityState sets the state that the error, list, empty and restricted
 * getters read and notifies bindings when it changes. Colors come from the activity context while
 * it is alive and otherwise from the Resources passed in.
 */
package com.garvotia.driver.scheduling;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import com.garvotia.driver.R;
import com.garvotia.driver.analytics.SchedulingAnalyticsHelper;
import com.garvotia.driver.helpers.TimeHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.model.scheduling.Block;
import com.garvotia.driver.scheduling.network.SchedulingCache;
import com.garvotia.driver.scheduling.network.SchedulingRequestController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/*
    ScheduleViewModel is the base class for a ViewModel that presents a list with day headers and schedule blocks.
    Subclasses implement initializeDayVMList(), setShowHoursMins(), setStartDate() and updateBlock().
 */

public abstract class ScheduleViewModel extends BaseObservable {

    // Data states map to fragment visual states
    public enum DataState {
        SchedulingRestricted,
        Loading,
        ConnectionError,
        Error, 
        Empty,
        HasData
    }

    public enum Irrelevant {
        INSTANCE
    }

    /**
     * Starts as today's midnight in the driver's time zone and is replaced by setStartDate on each
     * initialization; createEmptyDayViewModel refuses days before it.
     */
    private DateTime mStartDate;

    private String mCalendarMonth;

    /**
     * Package-visible and returned as is by getList, so the adapter and callers hold the same list
     * instance that initialization clears and refills.
     */
    final List<ScheduleDayViewModel> mDayVMList = new ArrayList<>();

    protected Resources mResources;

    protected SchedulingRequestController mRequestController;

    protected SchedulingCache mSchedulingCache;

    protected DriverProperties mDriverProperties;

    /**
     * May be null or cleared; every color getter then falls back to mResources.
     */
    protected WeakReference<Context> weakActivityContextRef;

    /**
     * Starts as Loading, so the first updateVisibilityState(Loading) call from initialization
     * sends no notifications.
     */
    private DataState mDataState = DataState.Loading;

    /**
     * createEmptyDay reads this for each new day, so it has to be set before any day is created.
     */
    private boolean mShowHoursMins;

    protected SchedulingAnalyticsHelper mSchedulingAnalyticsHelper;

    public ScheduleViewModel(Resources resources,
                             DriverProperties driverProperties,
                             SchedulingCache schedulingCache,
                             SchedulingRequestController requestController,
                             SchedulingAnalyticsHelper schedulingAnalyticsHelper) {
        mResources = resources;
        mDriverProperties = driverProperties;
        mSchedulingCache = schedulingCache;
        mRequestController = requestController;
        mSchedulingAnalyticsHelper = schedulingAnalyticsHelper;
        mStartDate = DateTime.now(mDriverProperties.getTimeZone()).withTimeAtStartOfDay();
    }

    // The following functions are to be implemented by subclasses for specific behavior
    public abstract void initializeDayVMList(List<Block> blockList);

    public abstract boolean setShowHoursMins();

    /**
     * Determines the first day shown in the list
     *
     * @param blockList The list used for initial population of data
     */
    public abstract DateTime setStartDate(List<Block> blockList);

    public abstract void updateBlock(SchedulingCache.ModifiedBlock modifiedBlock);

    private void addBlocksToDayVMList(List<Block> blockList) {

        for (Block aBlock : blockList) {
            // Each block goes to the existing day with the same local date as its start in the
            // driver's zone, or else to a day made by createEmptyDayViewModel.
            DateTime blockStartDate = aBlock.getStartDate(mDriverProperties.getTimeZone());
            ScheduleDayViewModel blockDayViewModel = getDayViewModelFromDateTime(blockStartDate);
            if (blockDayViewModel == null) {
                blockDayViewModel = createEmptyDayViewModel(blockStartDate);
            }
            blockDayViewModel.addBlock(aBlock);
        }

        if (!mDayVMList.isEmpty()) {
            // Show the month of the first day
            setCalendarMonth(0);
        }

    }

    // Creates the day and any missing days between the start date and it
    public ScheduleDayViewModel createEmptyDayViewModel(DateTime date) {

        // Both dates are cut to midnight in the driver's zone, so a block late on the start day
        // still counts as on or after it.
        DateTime localStartDate = mStartDate.withZone(mDriverProperties.getTimeZone()).withTimeAtStartOfDay();
        DateTime localDay = date.withZone(mDriverProperties.getTimeZone()).withTimeAtStartOfDay();
        if (localDay.isBefore(localStartDate)) {
            return null;
        }

        // A day already in the list is returned. Otherwise the previous day is ensured first, so
        // earlier days are appended before this one. With the start on Monday and only Monday
        // listed, a Thursday call recurses through Wednesday and Tuesday down to Monday, then
        // appends Tuesday, Wednesday and Thursday in that order. Each missing day adds one level
        // of recursion.
        ScheduleDayViewModel emptyDayVM = getDayViewModelFromDateTime(date);
        if (emptyDayVM != null) {
            return emptyDayVM;
        } else {
            createEmptyDayViewModel(localDay.minusDays(1));
        }
        // The new day keeps the time passed in, not the midnight value; lookups compare only its
        // local date.
        return createEmptyDay(date);
    }

    private ScheduleDayViewModel createEmptyDay(DateTime date) {
        ScheduleDayViewModel emptyDayVM = new ScheduleDayViewModel(mResources, weakActivityContextRef, mDriverProperties, mRequestController, mShowHoursMins);
        emptyDayVM.setDateTime(date);
        mDayVMList.add(emptyDayVM);
        return emptyDayVM;
    }

    public BlockViewModel findBlockViewModelByAssignedId(String blockId) {
        // Days are searched in list order and the first block with an equal assigned id wins; null
        // means no block matched.
        for (ScheduleDayViewModel aDayVM : getList()) {
            for (BlockViewModel aBlockVM : aDayVM.getChildList()) {
                if (aBlockVM.getAssignedBlockId().equals(blockId)) {
                    return aBlockVM;
                }
            }
        }
        return null;
    }

    private BlockViewModel findBlockViewModelByOpenId(String blockId) {
        for (ScheduleDayViewModel aDayVM : getList()) {
            for (BlockViewModel aBlockVM : aDayVM.getChildList()) {
                if (aBlockVM.getOpenBlockId().equals(blockId)) {
                    return aBlockVM;
                }
            }
        }
        return null;
    }

    /**
     * Uses getDayViewModelFromDateTime with the current time, so the match is by local date alone.
     */
    public int getTodayParentPosition() {
        // Today is taken in the driver's time zone. The result is -1 when the list has no
        // day for it.
        return mDayVMList.indexOf(getDayViewModelFromDateTime(DateTime.now(mDriverProperties.getTimeZone())));
    }

    public final void initializeScheduleViewModel(List<Block> blockList) {

        mDayVMList.clear();

        // Set this first because the day view models are created with it
        mShowHoursMins = setShowHoursMins();

        // This has to come before the day creation below, because createEmptyDayViewModel rejects
        // days before the start date.
        mStartDate = setStartDate(blockList);

        // Subclass seeding runs before blocks are placed, so blocks reuse the seeded days whose
        // dates match.
        initializeDayVMList(blockList);
        addBlocksToDayVMList(blockList);
        updateVisibilityState(DataState.Loading);
    }

    public void updateVisibilityState(DataState newState) {

        // A call with the current state returns early, so bindings are not refreshed without a
        // change.
        if (mDataState == newState) {
            return;
        }

        mDataState = newState;

        // Notify the bindings that depend on the data state
        notifyPropertyChanged(12);
        notifyPropertyChanged(69);
        notifyPropertyChanged(65);
        notifyPropertyChanged(67);
        notifyPropertyChanged(20);
    }

    public void setCalendarMonth(int position) {
        mCalendarMonth = getDayCalendarMonth(position);
        notifyPropertyChanged(7);
    }

    // utility function to get calendar month from model
    private String getDayCalendarMonth(int position) {

        // Positions at or past the list size give an empty month; a negative position makes get
        // throw.
        if (position < getList().size()) {
            return TimeHelper.formatMonth(getDayViewModel(position).getDate());
        }
        return "";
    }

    public int getBlockCount() {
        int totalBlocks = 0;
        // Adds up each day's count; an empty list gives 0.
        for (ScheduleDayViewModel aDayVM : mDayVMList) {
            totalBlocks += aDayVM.getCount();
        }
        return totalBlocks;
    }

    public String getCalendarMonth() {
        return mCalendarMonth;
    }

    public DataState getDataState() {
        return mDataState;
    }

    public int getDayCount() {
        return mDayVMList.size();
    }

    public ScheduleDayViewModel getDayViewModel(int position) {
        return mDayVMList.get(position);
    }

    // Returns the day view model with the same local date as the given time, or null
    public ScheduleDayViewModel getDayViewModelFromDateTime(DateTime time) {

        for (ScheduleDayViewModel day : mDayVMList) {
            // Each side is turned into a local date in its own DateTime's zone, so a time in
            // another zone can land on a different day than the driver's calendar shows.
            if (day.getDate().toLocalDate().equals(time.toLocalDate())) {
                return day;
            }
        }
        return null;
    }

    public boolean getEmptySchedule() {
        // True only in the Empty state, which getShowList also covers, so the list and the empty
        // message can show together.
        return mDataState == DataState.Empty && !getShowSchedulingRestricted();
    }

    public String getDayHoursMins(int position) {
        if (position < getList().size()) {
            return getDayViewModel(position).getHoursMins();
        }
        return "";
    }

    public String getDayTitle(int position) {
        if (position < getList().size()) {
            return getDayViewModel(position).getTitle();
        }
        return "";
    }

    public int getDayHoursMinsColor(int position) {

        int hoursColor;
        // The live activity context is preferred through ContextCompat; without it the color comes
        // from mResources.
        Context context = weakActivityContextRef != null ? weakActivityContextRef.get() : null;

        if (position < getList().size()) {
            hoursColor = getDayViewModel(position).getHoursMinsColor();
        } else {
            if (context != null) {
                hoursColor = ContextCompat.getColor(context, R.color.cookbook_text_secondary);
            } else {
                hoursColor = mResources.getColor(R.color.cookbook_text_secondary);
            }
        }

        return hoursColor;
    }

    public int getDayTitleColor(int position) {

        int titleColor;
        Context context = weakActivityContextRef != null ? weakActivityContextRef.get() : null;

        if (position < getList().size()) {
            titleColor = getDayViewModel(position).getTitleColor();
        } else {
            if (context != null) {
                titleColor = ContextCompat.getColor(context, R.color.cookbook_text_primary);
            } else {
                titleColor = mResources.getColor(R.color.cookbook_text_primary);
            }
        }
        return titleColor;
    }

    /**
     * Picks the secondary color for an empty day and the primary color for a day with jobs,
     * resolving both the same way as the other color getters.
     */
    public int getDayTitleColor(boolean empty) {

        Context context = weakActivityContextRef != null ? weakActivityContextRef.get() : null;

        int emptyColor;
        int hasJobsColor;
        if (context != null) {
            emptyColor = ContextCompat.getColor(context, R.color.cookbook_text_secondary);
            hasJobsColor = ContextCompat.getColor(context, R.color.cookbook_text_primary);
        } else {
            emptyColor = mResources.getColor(R.color.cookbook_text_secondary);
            hasJobsColor = mResources.getColor(R.color.cookbook_text_primary);
        }


        return empty ? emptyColor : hasJobsColor;
    }

    public int getHoursMinsColor(String totalHours) {

        int totalHrsColor;
        Context context = weakActivityContextRef != null ? weakActivityContextRef.get() : null;

        // The zero-quantity plural of the hours string is compared as text, so that string, null
        // and empty all get the secondary color.
        final String HOURS_FORMAT = mResources.getQuantityString(R.plurals.duration_hours, 0, 0);
        if (totalHours == null || totalHours.isEmpty() || HOURS_FORMAT.equals(totalHours)) {
            if (context != null) {
                totalHrsColor = ContextCompat.getColor(context, R.color.cookbook_text_secondary);
            } else {
                totalHrsColor = mResources.getColor(R.color.cookbook_text_secondary);
            }
        } else {
            // the day can have positive hours total, which has a different color
            if (context != null) {
                totalHrsColor = ContextCompat.getColor(context, R.color.cookbook_text_primary);
            } else {
                totalHrsColor = mResources.getColor(R.color.cookbook_text_primary);
            }
        }

        return totalHrsColor;
    }

    public List<ScheduleDayViewModel> getList() {
        return mDayVMList;
    }

    public boolean getShowError() {
        // Both error states drive the same error flag.
        return mDataState == DataState.Error || mDataState == DataState.ConnectionError;
    }

    public boolean getShowList() {
        // The Empty state also shows the list, so the day rows stay visible when there are no
        // blocks.
        return (mDataState == DataState.HasData || mDataState == DataState.Empty)
                && !getShowSchedulingRestricted();
    }

    public boolean getShowSchedulingRestricted() {
        return mDataState == DataState.SchedulingRestricted;
    }

    public DateTime getStartDate() { return mStartDate; }

    public String getTimeZoneName() {
        return TimeHelper.timeZoneIdToName(mDriverProperties.getTimeZoneId());
    }

    public boolean isDriverSchedulingRestricted() {
        return mDriverProperties.isSchedulingRestricted();
    }

    public boolean shouldShowTimeZoneMessage() {
        // Show the time zone message when the device time zone differs from the driver's
        return !DateTimeZone.getDefault().equals(mDriverProperties.getTimeZone());
    }

    // Holds the parent and child position of a change
    public class ViewPosition {
        /**
         * Inner, not static, so each instance holds a reference to its enclosing
         * ScheduleViewModel.
         */
        int parentPosition;
        int childPosition;
        SchedulingCache.ModifiedBlock.Action action;
        boolean insertParent;

        public ViewPosition(int parentPosition, int childPosition,
                            SchedulingCache.ModifiedBlock.Action action, boolean insertParent) {
            this.parentPosition = parentPosition;
            this.childPosition = childPosition;
            this.action = action;
            this.insertParent = insertParent;
        }

        public boolean isValid() {
            // A -1 in either position, the value indexOf gives for a missing item, makes the
            // position invalid.
            return parentPosition != -1 && childPosition != -1;
        }
    }
}
