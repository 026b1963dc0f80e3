/*
 * Fills the views of the new-card-requested layout from one array that the data binding library
 * builds from the inflated tree, then keeps the orderedOn text in step with the bound state.
 * setVariable or setState stores the state, raises a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the object lock and copies the date into
 * orderedOn. mDirtyFlags is the only state shared between these paths, and every access to it is
 * made inside synchronized(this).
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates;

/**
 * Binds the new-card-requested layout. Its only bound value is state.date, which is passed to
 * TextViewBindingAdapter.setText for orderedOn.
 */
public class FragmentDriverCardNewCardRequestedBindingImpl extends FragmentDriverCardNewCardRequestedBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are left out of this table because the root and orderedOn are found
        // through their binding tags; the views with plain ids fill slots 2 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.successImage, 2);
        sViewsWithIds.put(R.id.successMessage, 3);
        sViewsWithIds.put(R.id.successDivider, 4);
        sViewsWithIds.put(R.id.body, 5);
        sViewsWithIds.put(R.id.driverCardRequestedHeader, 6);
        sViewsWithIds.put(R.id.orderedOnLabel, 7);
        sViewsWithIds.put(R.id.shippingStatusLabel, 8);
        sViewsWithIds.put(R.id.shippingStatus, 9);
        sViewsWithIds.put(R.id.trackingNumberLabel, 10);
        sViewsWithIds.put(R.id.trackingNumber, 11);
        sViewsWithIds.put(R.id.continueContainer, 12);
        sViewsWithIds.put(R.id.continueButton, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDriverCardNewCardRequestedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 14 is one more than the highest slot index, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDriverCardNewCardRequestedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional, so each slot must hold a view of the cast type; a layout
        // change that swaps view types would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and orderedOn lose the tags that mapBindings used to find them, and setRootTag
        // then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.orderedOn.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes orderedOn even if no
        // state was ever set; the date is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value is replaced by the single
                // full-invalidate bit, which the 0x3 mask in executeBindings still matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and leaves the binding unchanged; id 76 with an object of
        // another type throws ClassCastException.
        boolean variableSet = true;
            // 76 is the binding id of the "state" variable
            if (76 == variableId) {
                setState((DriverCardStates.NewCardRequestedState) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setState(@Nullable DriverCardStates.NewCardRequestedState State) {
        this.mState = State;
        synchronized(this) {
            // ORs in the state bit so that an earlier full-invalidate bit still pending is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told first; the text changes only when the scheduled executeBindings runs.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together means a setState that arrives while this pass runs
        // sets new bits for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateDate = null;
        com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.NewCardRequestedState state = mState;

        // Matches either bit: flags are 0x2 after construction and 0x3 after a setState that
        // follows it, and both pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state, stateDate stays null and null is handed to setText.
                if (state != null) {
                    // read state.date
                    stateDate = state.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderedOn, stateDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
