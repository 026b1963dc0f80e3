/*
 * Backs one day in the expandable schedule list. As a Parent it exposes its BlockViewModels as
 * children, always initially expanded, and it derives the header's text, colors and tag from its
 * date and from the running sum of the blocks' claimed durations. Adding or removing a block
 * updates that total, and setHoursMins then refreshes the formatted hours, the has-claimed flag
 * and the tag, while the add and remove paths set the empty state. setDateTime fills the date
 * fields and must run before updateHistorical, which reads mDateTime.
 */
package com.garvotia.driver.scheduling;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import com.bignerdranch.expandablerecyclerview.model.Parent;
import com.garvotia.driver.R;
import com.garvotia.driver.helpers.TimeHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.model.scheduling.Block;
import com.garvotia.driver.scheduling.network.SchedulingRequestController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.LocalDate;

/**
 * View model for one day of schedule -- includes a list of blocks
 * Implements Parent so that we can use expandablerecyclerview to manage a list of days, each containing a list of blocks
 */
public class ScheduleDayViewModel extends BaseObservable implements Parent<BlockViewModel> {
    private DriverProperties mDriverProperties;
    private SchedulingRequestController mRequestController;
    /**
     * Weak so this model does not keep the activity alive; the color getters fall back to
     * resources once it has been cleared.
     */
    private final WeakReference<Context> weakActivityContextRef;

    private DateTime mDateTime;

    // Formatted information
    private String mAbbreviatedDay;
    private boolean mHasClaimedBlock;
    private boolean mHistorical;
    private String mDayOfMonth;
    private boolean mIsToday;
    private int mHoursMinsVisibility;
    private boolean mShowEmptyState;
    /**
     * Running sum of the claimed durations of the blocks in mList; starting at zero makes a new
     * day show a zero total and the empty state.
     */
    private Duration mClaimedDuration = new Duration(0);
    private String mHoursMins;
    private String mTitle = "";
    private final Resources resources;

    /**
     * Created on the first setTag and replaced by setValues' result afterwards; each
     * BlockViewModel gets the tag current at its creation.
     */
    private HeaderTag mTag;

    // Blocks
    private List<BlockViewModel> mList;

    public ScheduleDayViewModel(Resources resources, WeakReference<Context> activityContextRef,
                                final DriverProperties driverProperties, final SchedulingRequestController requestController, boolean isScheduleEnabled) {
        mList = new ArrayList<>();
        weakActivityContextRef = activityContextRef;
        this.resources = resources;
        mDriverProperties = driverProperties;
        mRequestController = requestController;
        // mTitle is still its empty initial value and mHistorical false here, so the first tag
        // carries an empty title until setTitle or setDateTime runs.
        setHoursMins(mClaimedDuration);
        // INVISIBLE rather than GONE keeps the hours text's space in the layout when scheduling is
        // off.
        setHoursMinsVisibility(isScheduleEnabled ? View.VISIBLE : View.INVISIBLE);
        mList.clear();
        setShowEmptyState(true);
    }

    /**
     * Skips a block whose model equals one already listed, so a repeated block is not counted
     * twice in the total; unlike insertBlockViewModel it leaves the list unsorted.
     */
    public void addBlock(final Block block) {
        BlockViewModel temp = new BlockViewModel(
            block,
                resources,
                weakActivityContextRef,
                mDriverProperties,
            mRequestController,
            getTitle(),
            mTag);

        if (!containsBlockViewModel(temp)) {
            addBlockViewModel(temp);
        }
    }

    private void addBlockViewModel(BlockViewModel blockViewModel) {
        mList.add(blockViewModel);
        // Keeps the total in step with the list; e.g. adding a 2 h block to a 1 h 30 min total
        // gives 3 h 30 min and clears the empty state.
        mClaimedDuration = mClaimedDuration.plus(blockViewModel.getClaimedDuration());
        setHoursMins(mClaimedDuration);
        setShowEmptyState(false);
    }

    private boolean containsBlockViewModel(BlockViewModel blockViewModel) {
        return mList.contains(blockViewModel);
    }

    private void removeBlockViewModel(BlockViewModel blockViewModel) {
        mList.remove(blockViewModel);
        // With other blocks left, the removed duration is subtracted (3 h 30 min minus 2 h leaves
        // 1 h 30 min); once the list is empty the total is set to exactly zero.
        mClaimedDuration = mList.isEmpty() ? new Duration(0) : mClaimedDuration.minus(blockViewModel.getClaimedDuration());
        setHoursMins(mClaimedDuration);
        setShowEmptyState(mList.isEmpty());
    }

    // Accessors

    public List<BlockViewModel> getChildList() {
        return mList;
    }

    public boolean isInitiallyExpanded() {
        return true;
    }

    public BlockViewModel getBlockViewModelAt(int position) {
        return mList.get(position);
    }

    /**
     * Linear search returning the first block whose open block id equals openId, or null if none
     * does.
     */
    public BlockViewModel getBlockViewModelWithOpenId(String openId) {
        for (BlockViewModel blockViewModel : mList) {
            if (blockViewModel.getOpenBlockId().equals(openId)) {
                return blockViewModel;
            }
        }

        return null;
    }

    /**
     * Adds without addBlock's duplicate check, then sorts by BlockViewModel's natural order, so
     * the returned model may land at any index.
     */
    public BlockViewModel insertBlockViewModel(Block block) {
        BlockViewModel viewModel = new BlockViewModel(
            block,
                resources,
                weakActivityContextRef,
                mDriverProperties,
            mRequestController,
            getTitle(),
            mTag);

        addBlockViewModel(viewModel);
        Collections.sort(mList);
        return viewModel;
    }

    public int removeBlockViewModelWithOpenId(String openId) {
        for (BlockViewModel blockViewModel : mList) {
            if (blockViewModel.getOpenBlockId().equals(openId)) {
                // The index is read before removal so callers get the position the block held;
                // returning right after removing means the for-each iterator never advances over
                // the changed list. A result of -1 means no block matched.
                int index = mList.indexOf(blockViewModel);
                removeBlockViewModel(blockViewModel);
                return index;
            }
        }

        return -1;
    }

    public int getCount() {
    return mList.size();
}

    // Formatted information

    public String getAbbreviatedDay() {
        return mAbbreviatedDay;
    }

    public void setAbbreviatedDay(String abbreviatedDay) {
        mAbbreviatedDay = abbreviatedDay;
    }

    public boolean getHasClaimedBlock() {
        return mHasClaimedBlock;
    }

    public boolean getHistorical() {
        return mHistorical;
    }

    public void updateHistorical() {
        // Strictly before today's date in the default time zone, so today is not historical.
        mHistorical = mDateTime.toLocalDate().isBefore(LocalDate.now());
        notifyPropertyChanged(28);
    }

    public String getDayOfMonth() {
        return mDayOfMonth;
    }

    public void setDayOfMonth(String dayOfMonth) {
        mDayOfMonth = dayOfMonth;
        notifyPropertyChanged(14);
    }

    public boolean getIsToday() {
        return mIsToday;
    }

    public void setIsToday(boolean isToday) {
        mIsToday = isToday;
        notifyPropertyChanged(37);
    }

    public int getHoursMinsVisibility() {
        return mHoursMinsVisibility;
    }

    public void setHoursMinsVisibility(int hoursMinsVisibility) {
        mHoursMinsVisibility = hoursMinsVisibility;
        notifyPropertyChanged(30);
    }

    public boolean getShowEmptyState() {
        return mShowEmptyState;
    }

    public void setShowEmptyState(boolean shouldShowEmptyState) {
        mShowEmptyState = shouldShowEmptyState;
        notifyPropertyChanged(64);
    }

    public String getHoursMins() {
        return mHoursMins;
    }

    public int getHoursMinsColor() {
        Context context = weakActivityContextRef != null ? weakActivityContextRef.get() : null;
        // Primary text color once any time is claimed, secondary for a zero total.
        int colorRes = mClaimedDuration.getMillis() > 0 ? R.color.cookbook_text_primary : R.color.cookbook_text_secondary;
        // Without a live activity context the color comes from the plain resources, which carry no
        // theme.
        return context != null ? ContextCompat.getColor(context, colorRes) : resources.getColor(colorRes);
    }

    public int getTitleColor() {
        Context context = weakActivityContextRef != null ? weakActivityContextRef.get() : null;
        int colorRes = mHistorical ? R.color.cookbook_text_secondary : R.color.cookbook_text_primary;
        return context != null ? ContextCompat.getColor(context, colorRes) : resources.getColor(colorRes);
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * A single call refreshes the formatted hours, the has-claimed flag and the tag, so every
     * change to the total goes through here.
     */
    public void setHoursMins(Duration claimedDuration) {
        mHoursMins = TimeHelper.formatDurationHoursMins(resources, claimedDuration);
        notifyPropertyChanged(29);
        setHasClaimedBlock(claimedDuration);
        setTag(mTitle, mHoursMins);
    }

    public void setHasClaimedBlock(Duration claimedDuration) {
        mHasClaimedBlock = claimedDuration.getMillis() > 0;
        notifyPropertyChanged(27);
    }

    public void setTitle(String title) {
        mTitle = title;
        notifyPropertyChanged(76);
        setTag(mTitle, mHoursMins);
    }

    public HeaderTag getTag() {
        return mTag;
    }

    public void setTag(String title, String hoursMins) {
        mTag = mTag == null ? new HeaderTag(title, hoursMins, mHistorical) :
            mTag.setValues(title, hoursMins, mHistorical);

        notifyPropertyChanged(73);
    }

    public DateTime getDate() {
        return mDateTime;
    }

    public void setDateTime(DateTime dateTime) {
        mDateTime = dateTime;

        // updateHistorical runs before setTitle so that the tag rebuilt inside setTitle takes the
        // new historical flag, since setTag reads mHistorical as it is at call time.
        updateHistorical();
        setTitle(TimeHelper.formatCurrentDay(dateTime, resources));
        setAbbreviatedDay(TimeHelper.formatAbbreviatedDay(dateTime));
        setDayOfMonth(String.valueOf(dateTime.getDayOfMonth()));
        setIsToday(TimeHelper.isToday(dateTime));
    }
}
