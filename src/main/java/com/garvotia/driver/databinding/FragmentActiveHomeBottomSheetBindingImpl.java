/*
 * Fills the active home bottom sheet views from the state held in mState. The constructor locates
 * 14 views by index, clears their binding tags and calls invalidateAll, so the first pass paints
 * even a null state. setState stores the object, sets dirty bit 0x1, notifies property 71 and
 * requests a rebind. executeBindings then takes the dirty bits under the lock and clears them. If
 * bit 0x1 or 0x2 is set, it reads every string from the state and its order indicator, works out
 * two visibilities and writes all of them to the views. mDirtyFlags is guarded by
 * synchronized(this), because setters and the binding pass may run on different threads.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;

public class FragmentActiveHomeBottomSheetBindingImpl extends FragmentActiveHomeBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that no expression binds to their slots in the bindings array, so
        // mapBindings can still return them for the public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 13 follow slots 0 to 8, which hold the root and the views that carry binding
        // expressions.
        sViewsWithIds.put(R.id.navigateButton, 9);
        sViewsWithIds.put(R.id.moreDetailsButton, 10);
        sViewsWithIds.put(R.id.infoIcon, 11);
        sViewsWithIds.put(R.id.showMoreOrLess, 12);
        sViewsWithIds.put(R.id.topDivider, 13);
    }
    /**
     * The RelativeLayout at slot 2, with no id of its own; it is hidden when the state has no
     * order indicator.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public FragmentActiveHomeBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 must cover slots 0 to 13; a smaller count would leave no room for the
        // highest index, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentActiveHomeBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding marker tag on each view that has an expression, now that mapBindings
        // has found it.
        this.address.setTag(null);
        this.header.setTag(null);
        this.instructions.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        this.orderIndicator.setTag(null);
        this.orderIndicatorDetails.setTag(null);
        this.scrollView.setTag(null);
        this.translateText.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Forces a first pass, so the views are filled even if setState is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 as the only dirty bit; this still meets the 0x3 test in
                // executeBindings and repaints every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setState or from invalidateAll, counts as pending until
            // executeBindings reads the bits and resets them to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 is the variable id that setState also sends to notifyPropertyChanged; any other id is
        // reported as not set and changes nothing.
        if (71 == variableId) {
            setState((com.garvotia.driver.home.bottomSheet.HomeBottomSheetStates.ActiveHomeBottomSheetState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.garvotia.driver.home.bottomSheet.HomeBottomSheetStates.ActiveHomeBottomSheetState State) {
        this.mState = State;
        synchronized(this) {
            // The bit is added with |= rather than assigned, so a pending 0x2 from invalidateAll
            // is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 71 are told before the rebind is requested, so a listener sees the
        // new state at once even though the views change later.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked, so a change inside a state object only reaches the
        // views through another setState call.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a setState made during this pass
        // sets new bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStatePointOrderIndicatorName = null;
        java.lang.String statePointDetails = null;
        java.lang.String statePointName = null;
        boolean statePointShowDetails = false;
        int androidxDatabindingViewDataBindingSafeUnboxStatePointOrderIndicatorDetailsVisibilitymOrderIndicatorDetailsTextVisibleGoneINVISIBLEGONE = 0;
        com.garvotia.driver.home.bottomSheet.HomeBottomSheetStates.OrderIndicator statePointOrderIndicator = null;
        java.lang.String stateAddress = null;
        java.lang.String statePointInstructions = null;
        java.lang.String statePointHeaderText = null;
        java.lang.String statePointTranslateTextButtonCopy = null;
        int stateOrderIndicatorNullGoneVISIBLE = 0;
        com.garvotia.driver.home.bottomSheet.HomeBottomSheetStates.ActiveHomeBottomSheetState state = mState;

        // The mask 0x3 covers bit 0x1 (state set) and bit 0x2 (invalidateAll); when neither bit is
        // set, the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state every local keeps its default: the texts are set to null,
                // showDetails stays false and the order indicator stays null, so both visibilities
                // become GONE.
                if (state != null) {
                    // read state.name
                    statePointName = state.getName();
                    // read state.translateTextButtonCopy
                    statePointTranslateTextButtonCopy = state.getTranslateTextButtonCopy();
                    // read state.address
                    stateAddress = state.getAddress();
                    // read state.orderIndicator
                    statePointOrderIndicator = state.getOrderIndicator();
                    // read state.instructions
                    statePointInstructions = state.getInstructions();
                    // read state.headerText
                    statePointHeaderText = state.getHeaderText();
                }


                // Name, showDetails and details come only from a non-null order indicator; without
                // one they stay null and false.
                if (statePointOrderIndicator != null) {
                    // read state.orderIndicator.name
                    androidxDatabindingViewDataBindingSafeUnboxStatePointOrderIndicatorName = statePointOrderIndicator.getName();
                    // read state.orderIndicator.showDetails
                    statePointShowDetails = statePointOrderIndicator.getShowDetails();
                    // read state.orderIndicator.details
                    statePointDetails = statePointOrderIndicator.getDetails();
                }
            // Records the chosen showDetails branch as bit 0x8 or 0x4 in the local copy of the
            // bits only; the later writes test only 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(statePointShowDetails) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read state.orderIndicator.showDetails ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxStatePointOrderIndicatorDetailsVisibilitymOrderIndicatorDetailsTextVisibleGoneINVISIBLEGONE = ((statePointShowDetails) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read state.orderIndicator != null
            boolean statePointOrderIndicatorNonNull = (statePointOrderIndicator) != (null);
            // Records in the same local way which null branch was taken, as bit 0x10 or 0x20.
            if((dirtyFlags & 0x3L) != 0) {
                if(statePointOrderIndicatorNonNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (state.orderIndicator != null) ? View.VISIBLE : View.GONE
                stateOrderIndicatorNullGoneVISIBLE = ((statePointOrderIndicatorNonNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: an indicator with name "A", showDetails true and details "B" shows mboundView2,
        // sets the orderIndicator text to "A" and shows orderIndicatorDetails with "B".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, stateAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, statePointHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructions, statePointInstructions);
            // The container at slot 2 is GONE exactly when the state or its order indicator is
            // null.
            this.mboundView2.setVisibility(stateOrderIndicatorNullGoneVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, statePointName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIndicator, androidxDatabindingViewDataBindingSafeUnboxStatePointOrderIndicatorName);
            // The visibility of the details view follows showDetails only; its text is still
            // written even when the view is GONE.
            this.orderIndicatorDetails.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStatePointOrderIndicatorDetailsVisibilitymOrderIndicatorDetailsTextVisibleGoneINVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIndicatorDetails, statePointDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.translateText, statePointTranslateTextButtonCopy);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll then replaces it with 0x2 before any
     * binding pass runs.
     */
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
        flag 2 (0x4L): state.orderIndicator.showDetails is false
        flag 3 (0x8L): state.orderIndicator.showDetails is true
        flag 4 (0x10L): state.orderIndicator != null
        flag 5 (0x20L): state.orderIndicator == null
    flag mapping end*/
}
