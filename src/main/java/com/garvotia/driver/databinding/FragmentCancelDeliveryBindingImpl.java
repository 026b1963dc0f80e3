/*
 * Binds a CancelDeliveryStates.CancelDeliveryState to the cancel delivery screen, where the
 * state's loading flag shows or hides the dimmer and the spinner together. setState and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock before reading the flag. The list and both buttons are held only as
 * fields and get no values from the state here.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class FragmentCancelDeliveryBindingImpl extends FragmentCancelDeliveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views located by id, each mapped to its slot in the six-slot bindings array.
        sViewsWithIds.put(R.id.listView, 3);
        sViewsWithIds.put(R.id.cancelSelected, 4);
        sViewsWithIds.put(R.id.cancelAll, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCancelDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCancelDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.ListView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Tags are cleared on the dimmer, the spinner and the root container, which are the views
        // not found by id.
        this.dimmer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with flag 1 (0x2), which falls inside the 0x3 mask.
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
        // 71 is the id of the "state" variable
        if (71 == variableId) {
            setState((com.garvotia.driver.neon.account.screens.debug.cancelDelivery.CancelDeliveryStates.CancelDeliveryState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.garvotia.driver.neon.account.screens.debug.cancelDelivery.CancelDeliveryStates.CancelDeliveryState State) {
        this.mState = State;
        synchronized(this) {
            // Flag 0 (0x1) marks a new state object; later changes inside the same object are not
            // observed.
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
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps those from a concurrent setState
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateLoading = false;
        com.garvotia.driver.neon.account.screens.debug.cancelDelivery.CancelDeliveryStates.CancelDeliveryState state = mState;
        int stateLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state, loading stays false and both views become GONE.
                if (state != null) {
                    // read state.loading
                    stateLoading = state.isLoading();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateLoading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read state.loading ? View.VISIBLE : View.GONE
                stateLoadingViewVISIBLEViewGONE = ((stateLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The dimmer and the spinner always get the same value: loading true gives VISIBLE, and
        // false gives GONE, so neither takes layout space while hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            this.dimmer.setVisibility(stateLoadingViewVISIBLEViewGONE);
            this.spinner.setVisibility(stateLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
