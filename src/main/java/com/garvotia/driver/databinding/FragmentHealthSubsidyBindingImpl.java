/*
 * Binds a HealthSubsidyState to the health subsidy screen: four texts plus whether an error banner
 * and a loading view are shown. Construction locates sixteen views, hands them to the parent and
 * marks everything dirty. setState or setVariable then store a state, set a dirty bit and request
 * a rebind. executeBindings takes a snapshot of the bits, reads the state once, turns two booleans
 * into VISIBLE or GONE and writes six views, with mDirtyFlags guarded by synchronizing on this
 * binding.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;

public class FragmentHealthSubsidyBindingImpl extends FragmentHealthSubsidyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with ids but no bound value are found by id into slots 7 to 15; slots 0 to 6 hold
        // the root and the six views whose text or visibility comes from the state.
        sViewsWithIds.put(R.id.hoursMetLabel, 7);
        sViewsWithIds.put(R.id.hoursMetGuideline, 8);
        sViewsWithIds.put(R.id.proofOfInsuranceLabel, 9);
        sViewsWithIds.put(R.id.statusBottomBarrier, 10);
        sViewsWithIds.put(R.id.activeHoursWorkedLabel, 11);
        sViewsWithIds.put(R.id.eligibilityDescription, 12);
        sViewsWithIds.put(R.id.levelContainer, 13);
        sViewsWithIds.put(R.id.learnMoreButton, 14);
        sViewsWithIds.put(R.id.spacer, 15);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHealthSubsidyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 16 slots, one for each index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHealthSubsidyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order, not slot order: for example slot 4 is
        // activeHoursWorked and slot 1 is errorBanner.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.garvotia.localbookbook.widget.LoudUtilityBanner) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            );
        // Clears the tag on the root and the six bound views in slots 0 to 6; views found by id
        // keep theirs.
        this.activeHoursWorked.setTag(null);
        this.disclaimer.setTag(null);
        this.errorBanner.setTag(null);
        this.hoursMet.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.proofOfInsuranceLink.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass writes all six views even before
        // any state is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test in executeBindings, forcing a full pass
                // regardless of whether state changed.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 71 is the only one recognised, matching the id setState reports through
        // notifyPropertyChanged; any other id returns false and leaves mState untouched.
        if (71 == variableId) {
            setState((com.garvotia.driver.pay.version3.model.HealthSubsidyState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.garvotia.driver.pay.version3.model.HealthSubsidyState State) {
        // Null is accepted; the next pass then hides the banner and the loading view and sets the
        // four texts to null.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setState during the writes sets a new bit
        // and triggers another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateActiveHoursWorked = null;
        java.lang.String stateMinHoursMetStatus = null;
        java.lang.String stateDisclaimer = null;
        // The false defaults stand in for a null state, so with no state both visibilities resolve
        // to GONE.
        boolean stateHasError = false;
        java.lang.String stateProofOfInsuranceStatus = null;
        int stateErrorBannerAndroidVisibleGone = 0;
        boolean stateMakingRequest = false;
        int stateLoadingViewAndroidVisibleGone = 0;
        com.garvotia.driver.pay.version3.model.HealthSubsidyState state = mState;

        // Both visibilities are computed inside this block: hasError true gives the banner
        // View.VISIBLE and false gives View.GONE, and makingRequest drives the loading view the
        // same way; a state with hasError false and makingRequest true shows only the loading
        // view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (state != null) {
                    // read state.activeHoursWorked
                    stateActiveHoursWorked = state.getActiveHoursWorked();
                    // read state.minHoursMetStatus
                    stateMinHoursMetStatus = state.getMinHoursMetStatus();
                    // read state.disclaimer
                    stateDisclaimer = state.getDisclaimer();
                    // read state.hasError
                    stateHasError = state.getHasError();
                    // read state.proofOfInsuranceStatus
                    stateProofOfInsuranceStatus = state.getProofOfInsuranceStatus();
                    // read state.makingRequest
                    stateMakingRequest = state.getMakingRequest();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(stateHasError) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(stateMakingRequest) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read state.hasError ? View.VISIBLE : View.GONE
                stateErrorBannerAndroidVisibleGone = ((stateHasError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read state.makingRequest ? View.VISIBLE : View.GONE
                stateLoadingViewAndroidVisibleGone = ((stateMakingRequest) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // All six views are written together on any pass that passes the 0x3 test; there is no
        // per-field tracking, so one setState refreshes every view.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activeHoursWorked, stateActiveHoursWorked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disclaimer, stateDisclaimer);
            this.errorBanner.setVisibility(stateErrorBannerAndroidVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hoursMet, stateMinHoursMetStatus);
            this.loadingView.setVisibility(stateLoadingViewAndroidVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proofOfInsuranceLink, stateProofOfInsuranceStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
        flag 2 (0x4L): state.hasError ? View.VISIBLE : View.GONE
        flag 3 (0x8L): state.hasError ? View.VISIBLE : View.GONE
        flag 4 (0x10L): state.makingRequest ? View.VISIBLE : View.GONE
        flag 5 (0x20L): state.makingRequest ? View.VISIBLE : View.GONE
    flag mapping end*/
}
