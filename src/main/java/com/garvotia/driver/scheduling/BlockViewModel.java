/*
 * Turns a scheduling Block into bindable display state for one schedule row. setBlock copies the
 * block's ids, times, slot count, type, claim and overlap flags, then derives the historical flag,
 * the time-range label and a VisualState. updateVisualStateBindings maps that state to texts,
 * colours, icon and loading flags, and pushes each value through a setter that calls
 * notifyPropertyChanged. addBlock and dropBlock send a request through the
 * SchedulingRequestController and put the row into LOADING, while clearNetworkError and the public
 * updateVisualState move it on. An experiment toggle may replace the secondary text, coordinated
 * through the taplyticsExperimentsApplied flag.
 */
package com.garvotia.driver.scheduling;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import com.garvotia.driver.R;
import com.garvotia.driver.di.Injector;
import com.garvotia.driver.helpers.TimeHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.model.scheduling.Block;
import com.garvotia.driver.scheduling.network.SchedulingRequestController;
import com.garvotia.driver.toggle.config.DropBlockInProgressConfig;
import com.garvotia.driver.toggle.feature.AvailableBlockTestFeatureToggle;

import com.google.common.base.Objects;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import kotlin.Unit;

import org.joda.time.DateTime;
import org.joda.time.Duration;

public class BlockViewModel extends BaseObservable implements Comparable<BlockViewModel> {

    /**
     * Returned by getErrorType; every state outside the three ERROR_ visual states maps to
     * NO_ERROR.
     */
    public enum ErrorType {
        UNAVAILABLE, NETWORK, OVERLAP, NO_ERROR
    }

    /**
     * Only ERROR_NETWORK, ERROR_UNAVAILABLE and ERROR_OVERLAP count as errors for getIsError and
     * show error text; PENDING is reached only through the public updateVisualState.
     */
    public enum VisualState {
        UNAVAILABLE, AVAILABLE, CLAIMED, DROPPED, DELETED, DELETED_WITHOUT_PENALTY, LOADING, PENDING, ERROR_UNAVAILABLE, ERROR_NETWORK, OVERLAPPING, ERROR_OVERLAP
    }

    /**
     * Passed to updateTaplyticsExperimentState, where each value selects the experiment's
     * replacement secondary text.
     */
    public enum BlockQuantityExperimentState {
        UNAVAILABLE, LOADING_PENDING, OVERLAP, AVAILABLE_PERMUTATION_1, AVAILABLE_PERMUTATION_2
    }

    /**
     * Filled by Injector.inject in the constructor; its threshold is the number of minutes after
     * start during which isBlockInProgress is true.
     */
    @Inject DropBlockInProgressConfig dropBlockInProgressConfig;
    /**
     * Gates the experiment callbacks in updateVisualStateBindings and supplies the variant checks
     * and the quantity threshold.
     */
    @Inject AvailableBlockTestFeatureToggle availableBlockTestFeatureToggle;

    /**
     * True once the end time has passed; recomputed only when updateHistorical runs.
     */
    private boolean mIsHistorical;
    private String mTimeRangeString;
    /**
     * addBlock sends the open id and dropBlock sends the assigned id.
     */
    private String mOpenBlockId, mAssignedBlockId;
    /**
     * The drop penalty time may be null, which isPenalizedForDrop checks before use.
     */
    private DateTime mStartTime, mEndTime, mDropPenaltyTime;
    private int mRemainingCount;
    private String mBlockType;
    private boolean mIsClaimed;
    private DriverProperties mDriverProperties;
    /**
     * -1 means no icon; the PENDING branch reads the previous value to choose between the gray
     * drop and gray add icons.
     */
    private int mNetworkIconId;
    private VisualState mVisualState;
    private SchedulingRequestController mRequestController;
    private String mPrimaryText;
    private String mSecondaryText;
    private int mSecondaryTextColor;
    private int mPrimaryTextColor;
    private int mErrorTextVisibility;
    private String mErrorText;
    private String mErrorClickText;
    /**
     * May be null or cleared, in which case colours are resolved through resources instead of
     * ContextCompat.
     */
    private WeakReference<Context> weakActivityContextRef;
    private boolean mShowMyScheduleSecondaryText;
    private int mMySchedulePrimaryTextColor;
    private Duration mDuration;
    private boolean isOverlapping;
    private int mBackgroundColor;
    private String parentText;
    private HeaderTag mTag;
    private boolean mIsLoading;
    private boolean mIsPendingOperation;
    private boolean mShowIcon;
    private Resources resources;
    @Deprecated
    private AtomicBoolean taplyticsExperimentsApplied = new AtomicBoolean();

    public BlockViewModel(Block block, Resources resources, WeakReference<Context> weakActivityContextRef, DriverProperties driverProperties, SchedulingRequestController schedulingRequestController) {
        // Injection must come before setBlock, because setBlock reaches updateVisualStateBindings,
        // which uses availableBlockTestFeatureToggle.
        Injector.inject(this);
        this.weakActivityContextRef = weakActivityContextRef;
        this.resources = resources;
        // The driver properties must be set before setBlock, which reads their time zone to
        // convert the block's dates.
        mDriverProperties = driverProperties;
        mRequestController = schedulingRequestController;
        setBlock(block);
    }

    public BlockViewModel(Block block, Resources resources, WeakReference<Context> weakActivityContextRef, DriverProperties driverProperties, SchedulingRequestController schedulingRequestController, String parentText, HeaderTag headerTag) {
        // Parent text and tag are set after the block and play no part in the visual state.
        this(block, resources, weakActivityContextRef, driverProperties, schedulingRequestController);
        setParentText(parentText);
        setTag(headerTag);
    }

    @Override
    public int compareTo(BlockViewModel model) {
        // Orders by start time only, so two different blocks with the same start compare as 0 even
        // though equals may call them unequal.
        return mStartTime.compareTo(model.mStartTime);
    }

    @Override
    public boolean equals(Object object) {

        if (this == object)
            return true;
        if (object == null)
            return false;
        if (getClass() != object.getClass())
            return false;

        BlockViewModel other = (BlockViewModel) object;
        // Start and end times take part only through the time-range string; two null values
        // compare as equal.
        return Objects.equal(mOpenBlockId, other.mOpenBlockId) &
                Objects.equal(mAssignedBlockId, other.mAssignedBlockId) &
                Objects.equal(mRemainingCount, other.mRemainingCount) &
                Objects.equal(mTimeRangeString, other.mTimeRangeString) &
                Objects.equal(mDropPenaltyTime, other.mDropPenaltyTime) &
                Objects.equal(mBlockType, other.mBlockType) &
                Objects.equal(mIsClaimed, other.mIsClaimed) &
                Objects.equal(mIsLoading, other.mIsLoading) &
                Objects.equal(mIsPendingOperation, other.mIsPendingOperation) &
                Objects.equal(mVisualState, other.mVisualState);
    }

    @Override
    public int hashCode() {
        // Hashes only two of the fields that equals compares, so equal objects always get equal
        // hashes.
        return Arrays.hashCode(new Object[]{mTimeRangeString, mDropPenaltyTime});
    }

    private String generateTimeRangeString(DateTime startTime, DateTime endTime) {
        // The label is the formatted start, an en dash, then the formatted end.
        return TimeHelper.formatDateTime(startTime) + "–" + TimeHelper.formatDateTime(endTime);
    }

    /**
     * Order matters: the times must be set before the duration and label, and the type, count and
     * overlap flag before updateVisualState, because getInSyncState reads them; updateHistorical
     * runs first because the bindings read mIsHistorical.
     */
    public void setBlock(Block block) {
        mOpenBlockId = block.getOpenBlockId();
        mAssignedBlockId = block.getId();
        mStartTime = block.getStartDate(mDriverProperties.getTimeZone());
        mEndTime = block.getEndDate(mDriverProperties.getTimeZone());
        mDropPenaltyTime = block.getDropGracePeriodEndDate(mDriverProperties.getTimeZone());
        mRemainingCount = block.getRemainingSlots();
        mBlockType = block.getType();
        mIsClaimed = block.isClaimed();
        // For a block from 9:00 to 13:00 this is four hours; getClaimedDuration returns it only
        // for claimed blocks.
        mDuration = new Duration(mStartTime, mEndTime);
        isOverlapping = block.isOverlapping();

        setTimeRangeString(generateTimeRangeString(mStartTime, mEndTime));

        updateHistorical();

        updateVisualState(block.getState());
    }

    public boolean getHistorical() {
        return mIsHistorical;
    }

    public void updateHistorical() {
        // Compares against the current clock, so a row becomes historical only when this method is
        // called again after the end time passes; the colours are not rebuilt here.
        mIsHistorical = mEndTime.isBeforeNow();
        notifyPropertyChanged(28);
    }

    public String getTimeRangeString() {
        return mTimeRangeString;
    }

    public void setTimeRangeString(String timeRangeString) {
        mTimeRangeString = timeRangeString;
        notifyPropertyChanged(75);
    }

    public String getPrimaryText() {
        return mPrimaryText;
    }

    public void setPrimaryText(String primaryText) {
        mPrimaryText = primaryText;
        notifyPropertyChanged(54);
    }

    public String getParentText() {
        return parentText;
    }

    public void setParentText(String parentText) {
        this.parentText = parentText;
        notifyPropertyChanged(48);
    }

    public String getSecondaryText() {
        return mSecondaryText;
    }

    public void setSecondaryText(String secondaryText) {
        mSecondaryText = secondaryText;
        notifyPropertyChanged(60);
    }

    public int getSecondaryTextColor() {
        return mSecondaryTextColor;
    }

    public void setSecondaryTextColor(int color) {
        mSecondaryTextColor = color;
        notifyPropertyChanged(61);
    }

    public int getPrimaryTextColor() {
        return mPrimaryTextColor;
    }

    public void setPrimaryTextColor(int color) {
        mPrimaryTextColor = color;
        notifyPropertyChanged(55);
    }

    public int getErrorTextVisibility() {
        return mErrorTextVisibility;
    }

    public void setErrorTextVisibility(int visibility) {
        mErrorTextVisibility = visibility;
        notifyPropertyChanged(24);
    }

    public int getMySchedulePrimaryTextColor() {
        return mMySchedulePrimaryTextColor;
    }

    public void setMySchedulePrimaryTextColor(int color) {
        mMySchedulePrimaryTextColor = color;
        notifyPropertyChanged(55);
    }

    /**
     * Sets the visual state and refreshes the bound properties.
     */
    public void updateVisualState(BlockViewModel.VisualState state) {
        // Unlike setBlock, this replaces the state directly without recomputing it from the block
        // type or slot count.
        mVisualState = state;
        updateVisualStateBindings();
    }

    /**
     * Maps the block's network-related states to error or loading states; every other state is
     * derived by getInSyncState from type, slot count and overlap.
     */
    private void updateVisualState(com.garvotia.driver.model.scheduling.Block.State state) {
        switch (state) {
            case NetworkRequestError:
                mVisualState = VisualState.ERROR_NETWORK;
                break;
            case NoLongerAvailable:
                mVisualState = VisualState.ERROR_UNAVAILABLE;
                break;
            case OverlapError:
                mVisualState = VisualState.ERROR_OVERLAP;
                break;
            case NetworkRequestPending:
                mVisualState = VisualState.LOADING;
                break;
            default:
                mVisualState = getInSyncState();
                break;
        }
        updateVisualStateBindings();
    }

    /**
     * For an OPEN block, a count of 0 gives UNAVAILABLE even when it overlaps, and a count of 3
     * with an overlap gives OVERLAPPING.
     */
    private VisualState getInSyncState() {
        // A null type makes the string switch throw NullPointerException, and any unlisted type
        // reaches the RuntimeException below.
        switch (mBlockType) {
            case "DROPPED":
                return VisualState.DROPPED;
            case "DELETED_WITHOUT_PENALTY":
                return VisualState.DELETED_WITHOUT_PENALTY;
            case "DELETED":
                return VisualState.DELETED;
            case "ASSIGNED":
                return VisualState.CLAIMED;
            case "OPEN":
                if (mRemainingCount <= 0) {
                    return VisualState.UNAVAILABLE;
                } else if (isOverlapping) {
                    return VisualState.OVERLAPPING;
                } else {
                    return VisualState.AVAILABLE;
                }
            default:
                throw new RuntimeException("invalid block type: " + mBlockType);
        }
    }

    /**
     * Starts from defaults, overrides them per state, then calls every setter, so values left from
     * the previous state are replaced; only the error text and click text are kept as they were,
     * hidden, outside error states.
     */
    private void updateVisualStateBindings() {
        Context context = weakActivityContextRef != null ? weakActivityContextRef.get() : null;
        int primaryTextColor = R.color.cookbook_text_primary;
        int secondaryTextColor = primaryTextColor;
        // By default the secondary text shows the slot count, for example 3 for three remaining
        // slots.
        String secondaryText = resources.getString(R.string.remaining_blocks, String.valueOf(mRemainingCount));
        int networkIconId = R.drawable.icon_x_red;
        int backgroundColor = R.color.cookbook_background_tinted;
        boolean isLoading = false;
        boolean isPendingOperation = false;
        boolean showIcon = true;
        String errorText = "";
        String errorClickText = "";
        boolean showMyScheduleSecondaryText = false;
        String primaryText = getTimeRangeString();

        // The dimmed colour for historical rows feeds only the my-schedule primary colour below.
        if (mIsHistorical) {
            secondaryTextColor = R.color.cookbook_text_secondary;
        }

        // Cleared before the switch so that only a callback from this pass can mark the secondary
        // text as experiment-owned.
        taplyticsExperimentsApplied.getAndSet(false);

        switch(mVisualState) {
            case PENDING:
                isPendingOperation = true;
                // A previous red drop icon, as set for CLAIMED, becomes the gray drop icon; any
                // other previous icon becomes the gray add icon.
                networkIconId = mNetworkIconId == R.drawable.icn_drop_red ?
                        R.drawable.icn_drop_gray : R.drawable.icn_add_gray;
                backgroundColor = R.color.cookbook_background_untinted;
                availableBlockTestFeatureToggle.apply(isExperimentActive ->
                        updateTaplyticsExperimentState(BlockQuantityExperimentState.LOADING_PENDING)
                );

                break;
            case LOADING:
                isLoading = true;
                networkIconId = R.drawable.icn_add;
                backgroundColor = R.color.cookbook_background_untinted;
                availableBlockTestFeatureToggle.apply(isExperimentActive ->
                        updateTaplyticsExperimentState(BlockQuantityExperimentState.LOADING_PENDING)
                );
                break;
            case ERROR_NETWORK:
                // Claimed rows were being dropped, so they get the drop prefix, and unclaimed rows
                // get the add prefix.
                primaryText = isClaimed() ?
                        resources.getString(R.string.scheduling_network_error_drop_prefix) + getTimeRangeString() :
                        resources.getString(R.string.scheduling_network_error_add_prefix) + getTimeRangeString();
                errorText = resources.getString(R.string.check_your_connection);
                errorClickText = resources.getString(R.string.try_again);
                primaryTextColor = R.color.cookbook_danger_normal;
                backgroundColor = R.color.cookbook_background_untinted;
                break;
            case ERROR_UNAVAILABLE:
                secondaryText = resources.getString(R.string.zero_left);
                errorText = resources.getString(R.string.no_longer_available);
                errorClickText = resources.getString(R.string.ok);
                networkIconId = R.drawable.icn_x_gray_3;
                primaryTextColor = R.color.cookbook_text_secondary;
                backgroundColor = R.color.cookbook_background_untinted;
                break;
            case ERROR_OVERLAP:
                primaryText = resources.getString(R.string.scheduling_network_error_add_prefix) + getTimeRangeString();
                errorText = resources.getString(R.string.overlap_error);
                errorClickText = resources.getString(R.string.ok);
                primaryTextColor = R.color.cookbook_danger_normal;
                backgroundColor = R.color.cookbook_background_untinted;
                break;
            case UNAVAILABLE:
                secondaryText = resources.getString(R.string.zero_left);
                primaryTextColor = R.color.cookbook_text_secondary;
                networkIconId = R.drawable.icn_add;
                showIcon = false;
                availableBlockTestFeatureToggle.apply(isExperimentActive ->
                        updateTaplyticsExperimentState(BlockQuantityExperimentState.UNAVAILABLE)
                );
                break;
            case OVERLAPPING:
                secondaryText = resources.getString(R.string.block_overlaps, mRemainingCount);
                primaryTextColor = R.color.cookbook_text_secondary;
                networkIconId = R.drawable.icn_add;
                showIcon = false;
                availableBlockTestFeatureToggle.apply(isExperimentActive ->
                        updateTaplyticsExperimentState(BlockQuantityExperimentState.OVERLAP)
                );
                break;
            case CLAIMED:
                secondaryText = resources.getString(R.string.claimed_block);
                networkIconId = R.drawable.icn_drop_red;
                backgroundColor = R.color.cookbook_background_untinted;
                break;
            case DROPPED:
                secondaryText = resources.getString(R.string.dropped_block);
                secondaryTextColor = R.color.cookbook_text_secondary;
                // no network icon
                networkIconId = -1;
                // Dropped and deleted rows turn on the my-schedule secondary text and show no
                // network icon.
                showMyScheduleSecondaryText = true;
                backgroundColor = R.color.cookbook_background_untinted;
                break;
            case DELETED:
                secondaryText = resources.getString(R.string.absent_from_block);
                secondaryTextColor = R.color.cookbook_text_secondary;
                // no network icon
                networkIconId = -1;
                showMyScheduleSecondaryText = true;
                backgroundColor = R.color.cookbook_background_untinted;
                break;
            case DELETED_WITHOUT_PENALTY:
                // Falls through into AVAILABLE, so this state also gets the add icon, the untinted
                // background and the AVAILABLE experiment callback.
                secondaryText = resources.getString(R.string.removed_by_garvotia);
                secondaryTextColor = R.color.cookbook_text_secondary;
                showMyScheduleSecondaryText = true;
                // falls through
            case AVAILABLE:
                networkIconId = R.drawable.icn_add;
                backgroundColor = R.color.cookbook_background_untinted;
                availableBlockTestFeatureToggle.apply(isExperimentActive -> {
                    // When neither variant is active, the callback changes nothing and the default
                    // secondary text stays.
                    if (availableBlockTestFeatureToggle.isVariantAActive()) {
                        updateTaplyticsExperimentState(BlockQuantityExperimentState.AVAILABLE_PERMUTATION_1);
                    } else if (availableBlockTestFeatureToggle.isVariantBActive()) {
                        updateTaplyticsExperimentState(BlockQuantityExperimentState.AVAILABLE_PERMUTATION_2);
                    }
                });
                break;
        }

        // Visibility follows getIsError, so it matches the three error states handled in the
        // switch.
        if (getIsError()) {
            setErrorTextVisibility(View.VISIBLE);
            setErrorText(errorText);
            setErrorClickText(errorClickText);
        } else {
            setErrorTextVisibility(View.GONE);
        }

        setPrimaryText(primaryText);

        // The my-schedule primary colour comes from secondaryTextColor, which stays the primary
        // text colour unless the row is historical or in a dropped or deleted state.
        setMySchedulePrimaryTextColor(context != null ?
                ContextCompat.getColor(context, secondaryTextColor) :
                resources.getColor(secondaryTextColor));

        // The default secondary text is written only while the flag is still false, so experiment
        // text already written in this pass is not overwritten.
        if (!taplyticsExperimentsApplied.get()) {
            setSecondaryText(secondaryText);
        }

        // The bound secondary text colour is always cookbook_text_secondary, whatever value the
        // local secondaryTextColor holds.
        setSecondaryTextColor(context != null ?
                ContextCompat.getColor(context, R.color.cookbook_text_secondary) :
                resources.getColor(R.color.cookbook_text_secondary));

        setPrimaryTextColor(context != null ?
                ContextCompat.getColor(context, primaryTextColor) :
                resources.getColor(primaryTextColor));

        setNetworkIconId(networkIconId);

        setBackgroundTextColor(context != null ?
                ContextCompat.getColor(context, backgroundColor) :
                resources.getColor(backgroundColor));

        setIsLoading(isLoading);

        setIsPendingOperation(isPendingOperation);

        setShowIcon(showIcon);

        setShowMyScheduleSecondaryText(showMyScheduleSecondaryText);
    }

    /**
     * Returns Unit so the call can serve as the result of the lambdas handed to the toggle's
     * apply.
     */
    public Unit updateTaplyticsExperimentState(BlockQuantityExperimentState state) {
        switch (state) {
            case UNAVAILABLE:
                setSecondaryText(resources.getString(R.string.unavailable));
                taplyticsExperimentsApplied.getAndSet(true);
                break;
            case LOADING_PENDING:
                // With 0 remaining, a loading or pending row reads unavailable; with any positive
                // count it reads available.
                if (mRemainingCount > 0) {
                    setSecondaryText(resources.getString(R.string.available));
                } else {
                    setSecondaryText(resources.getString(R.string.unavailable));
                }
                taplyticsExperimentsApplied.getAndSet(true);
                break;
            case OVERLAP:
                if (mRemainingCount > 0) {
                    setSecondaryText(resources.getString(R.string.available_overlap));
                } else {
                    setSecondaryText(resources.getString(R.string.unavailable_overlap));
                }
                taplyticsExperimentsApplied.getAndSet(true);
                break;
            case AVAILABLE_PERMUTATION_1:
                setSecondaryText(resources.getString(R.string.available));
                taplyticsExperimentsApplied.getAndSet(true);
                break;
            case AVAILABLE_PERMUTATION_2:
                // With a threshold of 5, a count of 6 shows available and sets the flag, while a
                // count of 5 writes nothing, so the default remaining-count text is used.
                int availableBlockTestThreshold = availableBlockTestFeatureToggle.getBlockQuantityThreshold();

                if (mRemainingCount > 0 && mRemainingCount > availableBlockTestThreshold) {
                    setSecondaryText(resources.getString(R.string.available));
                    taplyticsExperimentsApplied.getAndSet(true);
                }
                break;
        }

        return Unit.INSTANCE;
    }

    public boolean getShowMyScheduleSecondaryText() {
        return mShowMyScheduleSecondaryText;
    }

    public void setShowMyScheduleSecondaryText(boolean showMyScheduleSecondaryText) {
        mShowMyScheduleSecondaryText = showMyScheduleSecondaryText;
        notifyPropertyChanged(68);
    }

    public String getErrorText() {
        return mErrorText;
    }

    public void setErrorText(String errorText) {
        mErrorText = errorText;
        notifyPropertyChanged(23);
    }

    public String getErrorClickText() {
        return mErrorClickText;
    }

    public void setErrorClickText(String errorClickText) {
        mErrorClickText = errorClickText;
        notifyPropertyChanged(22);
    }

    /**
     * True only for the three ERROR_ states; LOADING and PENDING are not errors.
     */
    public boolean getIsError() {
        return mVisualState == VisualState.ERROR_NETWORK ||
                mVisualState == VisualState.ERROR_UNAVAILABLE ||
                mVisualState == VisualState.ERROR_OVERLAP;
    }

    public ErrorType getErrorType() {
        switch (mVisualState) {
            case ERROR_NETWORK:
                return ErrorType.NETWORK;
            case ERROR_UNAVAILABLE:
                return ErrorType.UNAVAILABLE;
            case ERROR_OVERLAP:
                return ErrorType.OVERLAP;
            default:
                return ErrorType.NO_ERROR;
        }
    }

    public boolean isBlockInProgress() {
        // With a threshold of 30, a block that started 10 minutes ago is in progress, and one that
        // started 40 minutes ago or has not started yet is not.
        return getStartTime().isBeforeNow() && getStartTime().plusMinutes(dropBlockInProgressConfig.getThreshold()).isAfterNow();
    }

    public boolean isPenalizedForDrop() {
        // A null penalty time leaves only the in-progress check, so the result is true either
        // after the grace period ends or during the opening window.
        return (mDropPenaltyTime != null && mDropPenaltyTime.isBeforeNow()) || isBlockInProgress();
    }

    public boolean isClaimed() {
        return mIsClaimed;
    }

    public String getOpenBlockId() {
        return mOpenBlockId;
    }

    public String getAssignedBlockId() {
        return mAssignedBlockId;
    }

    public DateTime getStartTime() {
        return mStartTime;
    }

    public boolean isAvailable() {
        // All four conditions must hold, which matches the AVAILABLE result of getInSyncState plus
        // the requirement that the block is not claimed.
        return !mIsClaimed && mRemainingCount > 0 && !isOverlapping && "OPEN".equals(mBlockType);
    }

    public int getNetworkIconId() {
        return mNetworkIconId;
    }

    public void setNetworkIconId(int networkIconId) {
        mNetworkIconId = networkIconId;
        notifyPropertyChanged(45);
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public void setBackgroundTextColor(int backgroundColor) {
        mBackgroundColor = backgroundColor;
        notifyPropertyChanged(3);
    }

    public void clearNetworkError() {
        // Rebuilds the state from the stored type, count and overlap flag, dropping any error or
        // loading state.
        mVisualState = getInSyncState();
        updateVisualStateBindings();
    }

    public boolean canRetry() {
        // Only network errors can be retried; unavailable and overlap errors cannot.
        return mVisualState == VisualState.ERROR_NETWORK;
    }

    public Duration getClaimedDuration(){
        // Unclaimed blocks contribute a zero duration, so summing these values totals only claimed
        // time.
        if (isClaimed()){
            return mDuration;
        }
        return new Duration(0);
    }

    public void addBlock() {
        // The request is sent before the row switches to LOADING; the row leaves LOADING only when
        // setBlock, updateVisualState or clearNetworkError is called later.
        mRequestController.addBlock(mOpenBlockId);
        mVisualState = VisualState.LOADING;
        updateVisualStateBindings();
    }

    public void dropBlock() {
        // Uses the assigned id, in contrast to addBlock, which uses the open id; the row then
        // switches to LOADING in the same way.
        mRequestController.dropBlock(mAssignedBlockId);
        mVisualState = VisualState.LOADING;
        updateVisualStateBindings();
    }

    public HeaderTag getTag() {
        return mTag;
    }

    public void setTag(HeaderTag tag) {
        mTag = tag;
        notifyPropertyChanged(73);
    }

    public boolean getIsLoading() {
        return mIsLoading;
    }

    public void setIsLoading(boolean isLoading) {
        mIsLoading = isLoading;
        notifyPropertyChanged(34);
    }

    public boolean getIsPendingOperation() {
        return mIsPendingOperation;
    }

    public void setIsPendingOperation(boolean isPendingOperation) {
        mIsPendingOperation = isPendingOperation;
        notifyPropertyChanged(36);
    }

    public boolean getShowIcon() {
        return mShowIcon;
    }

    public void setShowIcon(boolean showIcon) {
        mShowIcon = showIcon;
        notifyPropertyChanged(66);
    }
}
