/*
 * Binds a SubsidyState to the healthcare subsidy card: two status texts come from the state's
 * Prop22DriverData, and SubsidyState.setVisible decides the visibility of seven views. setState
 * sets dirty bit 0x1 and invalidateAll sets bit 0x2, and each then requests a rebind. A later
 * executeBindings pass takes a snapshot of mDirtyFlags under the lock, clears it, and pushes
 * values to the views when either bit is set. mDirtyFlags is the only state shared between the
 * setters and the rebind pass.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.garvotia.data.models.Prop22DriverData;
import com.garvotia.driver.R;
import com.garvotia.driver.pay.version3.model.SubsidyState;
import com.garvotia.driver.pay.version3.widget.LabeledProgressBarList;
import com.garvotia.localbookbook.widget.QuietUtilityBanner;

public class FragmentHealthcareSubsidyCardBindingImpl extends FragmentHealthcareSubsidyCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that get a field but have no binding expression are found by id; slots 8–10 hold
        // the title, the guideline and the barrier.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.titleSplitGuideline, 9);
        sViewsWithIds.put(R.id.topBarrier, 10);
    }

    public FragmentHealthcareSubsidyCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array (indices 0–10), and the private constructor casts
        // each slot into its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHealthcareSubsidyCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[3]
            , (MaterialButton) bindings[6]
            , (MaterialTextView) bindings[4]
            , (QuietUtilityBanner) bindings[2]
            , (LabeledProgressBarList) bindings[7]
            , (MaterialTextView) bindings[8]
            , (Guideline) bindings[9]
            , (Barrier) bindings[10]
            , (MaterialButton) bindings[1]
            );
        // Resets the tag that mapBindings used to find each bound view; setRootTag then marks the
        // root with this binding.
        this.cashOutCard.setTag(null);
        this.hours.setTag(null);
        this.hoursHeading.setTag(null);
        this.insurance.setTag(null);
        this.insuranceHeading.setTag(null);
        this.noDataBanner.setTag(null);
        this.progressList.setTag(null);
        this.viewProgressBtn.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so the views are bound even if setState is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full invalidate covers any pending state bit;
                // the 0x3 mask in executeBindings still matches 0x2.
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
        // Id 71 is the variable that setState handles; any other id returns false so the caller
        // knows this layout does not use it.
        if (71 == variableId) {
            setState((SubsidyState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable SubsidyState State) {
        this.mState = State;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses, so a change made during a
            // pass stays set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so setter calls made while views update
        // set fresh bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stateDataSubsidyEligibilityStatus = null;
        String stateDataSubsidyProofOfInsuranceStatus = null;
        SubsidyState state = mState;
        Prop22DriverData stateData = null;

        // 0x3 means the state changed or a full invalidate is pending; if the state or its data is
        // null, both strings stay null and setText receives null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (state != null) {
                // read state.data
                stateData = state.getData();
            }

            if (stateData != null) {
                // read state.data.subsidyProofOfInsuranceStatus
                stateDataSubsidyProofOfInsuranceStatus = stateData.getSubsidyProofOfInsuranceStatus();
                // read state.data.subsidyEligibilityStatus
                stateDataSubsidyEligibilityStatus = stateData.getSubsidyEligibilityStatus();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.hours, stateDataSubsidyEligibilityStatus);
            // The whole state, which may be null, is passed to SubsidyState.setVisible for each
            // view; that method alone decides what is shown.
            SubsidyState.setVisible(this.hours, state);
            SubsidyState.setVisible(this.hoursHeading, state);
            TextViewBindingAdapter.setText(this.insurance, stateDataSubsidyProofOfInsuranceStatus);
            SubsidyState.setVisible(this.insurance, state);
            SubsidyState.setVisible(this.insuranceHeading, state);
            SubsidyState.setVisible(this.noDataBanner, state);
            SubsidyState.setVisible(this.progressList, state);
            SubsidyState.setVisible(this.viewProgressBtn, state);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
