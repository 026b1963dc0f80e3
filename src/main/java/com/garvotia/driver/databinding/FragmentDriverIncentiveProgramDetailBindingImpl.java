/*
 * Maps the inflated layout into nineteen view slots, keeps two dirty bits and, when a rebind runs,
 * copies every value from the current DriverIncentiveProgramDetailState onto its views. Bit 0x1
 * marks a new state from setState and bit 0x2 marks a full invalidation. Either bit sends
 * executeBindings through the same complete refresh, since the state is the only variable. Writers
 * set the bits under a lock and request a rebind, and executeBindings later takes and clears them
 * under the same lock.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;
import com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveProgramDetailState;
import com.garvotia.driver.driverincentiveprogram.model.IncentiveBadgeType;

public class FragmentDriverIncentiveProgramDetailBindingImpl extends FragmentDriverIncentiveProgramDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the IDs of views with no bound expression to slots 11 to 18 of the bindings array, so
     * mapBindings can place them by ID.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fairLabel, 11);
        sViewsWithIds.put(R.id.goodLabel, 12);
        sViewsWithIds.put(R.id.greatLabel, 13);
        sViewsWithIds.put(R.id.fairLine, 14);
        sViewsWithIds.put(R.id.goodLine, 15);
        sViewsWithIds.put(R.id.greatLine, 16);
        sViewsWithIds.put(R.id.divider1, 17);
        sViewsWithIds.put(R.id.tipsHeader, 18);
    }
    /**
     * mboundView0 is the ScrollView root in slot 0 and mboundView3 the TextView in slot 3 that
     * shows the rate text; neither has a public field.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentDriverIncentiveProgramDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 19 slots, indices 0 to 18, which the private constructor
        // casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentDriverIncentiveProgramDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[18]
            );
        // Only views outside sViewsWithIds have their tags cleared here, since those are the views
        // mapBindings located through their binding tags.
        this.badge.setTag(null);
        this.description.setTag(null);
        this.descriptionText.setTag(null);
        this.fairLimit.setTag(null);
        this.goodLimit.setTag(null);
        this.greatLimit.setTag(null);
        this.lastUpdated.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.thresholdsGroup.setTag(null);
        this.tipContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the views are filled on the first pass, even if setState is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2 replaces earlier flags instead of OR-ing them in; both bits lead to the
        // same full refresh, so no pending change is dropped.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 71, the one setState notifies, is accepted; any other id returns false
        // and changes nothing. A value for id 71 that is not a DriverIncentiveProgramDetailState
        // throws ClassCastException.
        if (71 == variableId) {
            setState((com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveProgramDetailState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveProgramDetailState State) {
        // The field is written before the dirty bit is set, so the rebind this call triggers reads
        // the new state.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a setState that arrives during a
        // rebind sets a fresh bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveProgramDetailState state = mState;

        // Keeps only the state and invalidate bits. After invalidateAll the flags are 0x2, and 0x2
        // & 0x3 = 2, so the state is read and every view is updated.
        long dirtyFlagsForState = dirtyFlags & 0x3L;
        int stateThresholdsMissingViewGONEViewVISIBLE = 0;
        java.util.List<com.garvotia.driver.driverincentiveprogram.model.Tip> stateTipList = null;
        java.lang.String stateRateText = null;
        java.lang.String stateDescriptionText = null;
        java.lang.String stateFairLimitText = null;
        com.garvotia.driver.driverincentiveprogram.model.IncentiveBadgeType stateIncentiveBadgeType = null;
        java.lang.String stateGoodLimitText = null;
        java.lang.String stateCompletionDetailText = null;
        java.lang.String stateLastUpdateText = null;
        boolean stateThresholdsMissing = false;
        java.lang.String stateGreatLimitText = null;

        if (dirtyFlagsForState != 0) {
            // With a null state every local keeps its default. The texts are cleared,
            // thresholdsMissing stays false, and the thresholds group is shown.
            if (state != null) {
                // read state.tipList
                stateTipList = state.getTipList();
                // read state.rateText
                stateRateText = state.getRateText();
                // read state.descriptionText
                stateDescriptionText = state.getDescriptionText();
                // read state.fairLimitText
                stateFairLimitText = state.getFairLimitText();
                // read state.thresholdsMissing
                stateThresholdsMissing = state.getThresholdsMissing();
                // read state.greatLimitText
                stateGreatLimitText = state.getGreatLimitText();
                // read state.lastUpdateText
                stateLastUpdateText = state.getLastUpdateText();
                // read state.incentiveBadgeType
                stateIncentiveBadgeType = state.getIncentiveBadgeType();
                // read state.goodLimitText
                stateGoodLimitText = state.getGoodLimitText();
                // read state.completionDetailText
                stateCompletionDetailText = state.getCompletionDetailText();
            }
            if((dirtyFlagsForState) != 0) {
                if(stateThresholdsMissing) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read state.thresholdsMissing ? View.GONE : View.VISIBLE
                stateThresholdsMissingViewGONEViewVISIBLE = ((stateThresholdsMissing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            IncentiveBadgeType.bindIncentiveBadgeType(this.badge, stateIncentiveBadgeType);
            TextViewBindingAdapter.setText(this.description, stateDescriptionText);
            TextViewBindingAdapter.setText(this.descriptionText, stateCompletionDetailText);
            TextViewBindingAdapter.setText(this.fairLimit, stateFairLimitText);
            TextViewBindingAdapter.setText(this.goodLimit, stateGoodLimitText);
            TextViewBindingAdapter.setText(this.greatLimit, stateGreatLimitText);
            TextViewBindingAdapter.setText(this.lastUpdated, stateLastUpdateText);
            TextViewBindingAdapter.setText(this.mboundView3, stateRateText);
            this.thresholdsGroup.setVisibility(stateThresholdsMissingViewGONEViewVISIBLE);
            // The badge and the tip list go through static adapter methods that receive the view
            // and the value, which may be null.
            DriverIncentiveProgramDetailState.bindTipList(this.tipContainer, stateTipList);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
