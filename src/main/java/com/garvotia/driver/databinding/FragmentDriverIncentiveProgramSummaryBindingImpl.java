/*
 * Fills the incentive summary views from a DriverIncentiveProgramSummaryState and drives three
 * included metric-card bindings. Dirty bits 0x1, 0x2 and 0x4 are set when the schedule-commitment,
 * on-time or acceptance card reports field 0 changed. setState sets 0x8 and invalidateAll sets
 * 0x10. executeBindings takes and clears the flags under the lock and rebinds this layout's own
 * views only when 0x8 or 0x10 is set, then always runs pending bindings on the three cards.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to the cards so the nested
 * layouts stay in step with this one.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;
import com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveProgramSummaryState;

public class FragmentDriverIncentiveProgramSummaryBindingImpl extends FragmentDriverIncentiveProgramSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 22 slots in all. Each container at slots 5, 6 and 7 includes one
        // card_driver_incentive_metric layout, whose binding goes into slots 12, 13 and 14. For
        // example, container slot 5 (acceptanceCardContainer) holds slot 12 (acceptanceCard).
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(5, 
            new String[] {"card_driver_incentive_metric"},
            new int[] {12},
            new int[] {R.layout.card_driver_incentive_metric});
        sIncludes.setIncludes(6, 
            new String[] {"card_driver_incentive_metric"},
            new int[] {13},
            new int[] {R.layout.card_driver_incentive_metric});
        sIncludes.setIncludes(7, 
            new String[] {"card_driver_incentive_metric"},
            new int[] {14},
            new int[] {R.layout.card_driver_incentive_metric});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no bound expressions, and they fill slots 15 to 21.
        sViewsWithIds.put(R.id.header, 15);
        sViewsWithIds.put(R.id.profilePic, 16);
        sViewsWithIds.put(R.id.ratingScoreLabel, 17);
        sViewsWithIds.put(R.id.ratingIcon, 18);
        sViewsWithIds.put(R.id.viewRatingsButton, 19);
        sViewsWithIds.put(R.id.stats_clarification, 20);
        sViewsWithIds.put(R.id.red_cross, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    /**
     * Starts with every bit set, so work is pending before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentDriverIncentiveProgramSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 matches the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentDriverIncentiveProgramSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields are the card bindings, numbered 0 for scheduleCommitmentCard, 1
        // for onTimeCard and 2 for acceptanceCard, as onFieldChange shows.
        super(bindingComponent, root, 3
            , (com.garvotia.driver.databinding.CardDriverIncentiveMetricBinding) bindings[12]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.garvotia.driver.databinding.CardDriverIncentiveMetricBinding) bindings[13]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (com.garvotia.driver.databinding.CardDriverIncentiveMetricBinding) bindings[14]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            );
        // Each included card binding is registered as contained by this binding, alongside
        // clearing the tags of the bound views.
        setContainedBinding(this.acceptanceCard);
        this.acceptanceCardContainer.setTag(null);
        this.errorModalBody.setTag(null);
        this.errorModalTitle.setTag(null);
        this.levelBadge.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.nextUpdateText.setTag(null);
        setContainedBinding(this.onTimeCard);
        this.onTimeCardContainer.setTag(null);
        setContainedBinding(this.scheduleCommitmentCard);
        this.scheduleCommitmentCardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 only. That bit lies inside the 0x18 mask, so the next
                // executeBindings rebinds every view of this layout.
                mDirtyFlags = 0x10L;
        }
        // Each card is invalidated as well, so a full refresh also rebinds the card contents.
        acceptanceCard.invalidateAll();
        onTimeCard.invalidateAll();
        scheduleCommitmentCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding reports pending work if its own flags or any of the three cards have it,
        // and returns at the first card that does.
        if (acceptanceCard.hasPendingBindings()) {
            return true;
        }
        if (onTimeCard.hasPendingBindings()) {
            return true;
        }
        if (scheduleCommitmentCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 71 is handled, with a cast to the summary state. Other ids return false.
        if (71 == variableId) {
            setState((DriverIncentiveProgramSummaryState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable DriverIncentiveProgramSummaryState State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 lies inside the 0x18 mask, so the views of this layout are rebound from the
            // new state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to all three cards so their own bindings use the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        acceptanceCard.setLifecycleOwner(lifecycleOwner);
        onTimeCard.setLifecycleOwner(lifecycleOwner);
        scheduleCommitmentCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field ids to cards: 0 is schedule commitment, 1 is on time and 2 is
        // acceptance. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeScheduleCommitmentCard((com.garvotia.driver.databinding.CardDriverIncentiveMetricBinding) object, fieldId);
            case 1 :
                return onChangeOnTimeCard((com.garvotia.driver.databinding.CardDriverIncentiveMetricBinding) object, fieldId);
            case 2 :
                return onChangeAcceptanceCard((com.garvotia.driver.databinding.CardDriverIncentiveMetricBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScheduleCommitmentCard(com.garvotia.driver.databinding.CardDriverIncentiveMetricBinding ScheduleCommitmentCard, int fieldId) {
        // Only fieldId 0 marks this binding dirty. Its bits 0x1 to 0x4 fall outside the 0x18 mask,
        // so they trigger a pass without rebinding this layout's own views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnTimeCard(com.garvotia.driver.databinding.CardDriverIncentiveMetricBinding OnTimeCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAcceptanceCard(com.garvotia.driver.databinding.CardDriverIncentiveMetricBinding AcceptanceCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateNextUpdateText = null;
        java.lang.String stateTopLabel = null;
        java.lang.String stateTopCopy = null;
        com.garvotia.driver.driverincentiveprogram.model.enums.DriverIncentiveProgramErrorStates StateErrorState = null;
        boolean StateFetching = false;
        com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveCardState StateOnTimeToMerchantCardState = null;
        com.garvotia.api.incentives.model.Tier StateDriverIncentiveTier = null;
        com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveCardState StateScheduleCommitmentCardState = null;
        com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveProgramSummaryState state = mState;
        com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveCardState StateOfferCommitmentCardState = null;
        int stateFetchingVisibility = 0;

        // Mask 0x18 covers setState (0x8) or invalidateAll (0x10). For example, if only onTimeCard
        // changed, the flags are 0x2, 0x2 & 0x18 is 0, and control skips to the card bindings.
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null state every local keeps its default: null texts, tier, error state
                // and card states, and fetching false, so the overlay visibility is GONE.
                if (state != null) {
                    // read state.nextUpdateText
                    stateNextUpdateText = state.getNextUpdateText();
                    // read state.topLabel
                    stateTopLabel = state.getTopLabel();
                    // read state.topCopy
                    stateTopCopy = state.getTopCopy();
                    // read state.errorState
                    StateErrorState = state.getErrorState();
                    // read state.fetching
                    StateFetching = state.isFetching();
                    // read state.onTimeToMerchantCardState
                    StateOnTimeToMerchantCardState = state.getOnTimeToMerchantCardState();
                    // read state.driverIncentiveTier
                    StateDriverIncentiveTier = state.getDriverIncentiveTier();
                    // read state.scheduleCommitmentCardState
                    StateScheduleCommitmentCardState = state.getScheduleCommitmentCardState();
                    // read state.offerCommitmentCardState
                    StateOfferCommitmentCardState = state.getOfferCommitmentCardState();
                }

                if ((dirtyFlags & 0x18L) != 0) {
                    if (StateFetching) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // the loading overlay is shown only while fetching
                stateFetchingVisibility = (StateFetching) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The acceptance card is fed the offer-commitment state, onTimeCard the
            // on-time-to-merchant state, and scheduleCommitmentCard the schedule-commitment state.
            this.acceptanceCard.setCardState(StateOfferCommitmentCardState);
            // One error state value feeds the title, the body and the visibility of the
            // mboundView8 layout through static helpers on the state class.
            com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveProgramSummaryState.bindErrorModalBody(this.errorModalBody, StateErrorState);
            com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveProgramSummaryState.bindErrorModalTitle(this.errorModalTitle, StateErrorState);
            com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveProgramSummaryState.bindLevelText(this.levelBadge, StateDriverIncentiveTier);
            this.mboundView11.setVisibility(stateFetchingVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, stateTopLabel);
            TextViewBindingAdapter.setText(this.mboundView4, stateTopCopy);
            com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveProgramSummaryState.bindErrorModalVisible(this.mboundView8, StateErrorState);
            TextViewBindingAdapter.setText(this.nextUpdateText, stateNextUpdateText);
            this.onTimeCard.setCardState(StateOnTimeToMerchantCardState);
            this.scheduleCommitmentCard.setCardState(StateScheduleCommitmentCardState);
        }
        // These calls always run, even when this layout's own views were skipped, so a card whose
        // data changed still gets bound.
        executeBindingsOn(acceptanceCard);
        executeBindingsOn(onTimeCard);
        executeBindingsOn(scheduleCommitmentCard);
    }
}
