/*
 * Drives the visibility of the test-offer screen's views from a TestOfferState. setState or
 * invalidateAll sets a dirty bit and asks for a rebind. executeBindings then snapshots and clears
 * the bits under the object lock, reads errorOccurred, isLoading and driverAvailable from the
 * state, and sets visibility on the dimmer, the spinner and both banners. The dirty word is shared
 * between callers and the binding pass, which is why each read and write of it is synchronized.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class FragmentTestOfferBindingImpl extends FragmentTestOfferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list needs an id lookup. Slot 0 is the root, slots 1 to 4 are not in this map
        // and are filled by mapBindings from the layout itself, giving six slots in all.
        sViewsWithIds.put(R.id.test_offer_list, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTestOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTestOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.garvotia.localbookbook.widget.LoudUtilityBanner) bindings[3]
            , (com.garvotia.localbookbook.widget.LoudUtilityBanner) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the tags on the bound views after mapping; setRootTag then tags the root with
        // this binding.
        this.dimmer.setTag(null);
        this.driverUnavailableBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.networkErrorBanner.setTag(null);
        this.spinner.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with just the invalidate-all bit, so the first pass
        // runs even while mState is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Together with the state bit 0x1 it forms the 0x3
                // mask that executeBindings tests.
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
        // 71 is the variable id of "state"
        if (71 == variableId) {
            // Passing anything other than a TestOfferState or null for this id throws
            // ClassCastException.
            setState((com.garvotia.driver.neon.account.screens.debug.testoffer.model.TestOfferState) variable);
        }
        else {
            // A false return tells the caller this binding does not own that variable id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.garvotia.driver.neon.account.screens.debug.testoffer.model.TestOfferState State) {
        this.mState = State;
        synchronized(this) {
            // The bit is OR-ed in rather than assigned, so a pending invalidate-all bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 71 are notified before the rebind is scheduled.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the base class, so there is no observed field and every
        // call returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean stateErrorOccurred = false;
        boolean stateIsLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateDriverAvailable = false;
        int stateErrorOccurredViewVISIBLEViewGONE = 0;
        int stateDriverAvailableViewGONEViewVISIBLE = 0;
        int stateIsLoadingViewVISIBLEViewGONE = 0;

        synchronized(this) {
            // Copying and clearing in one locked step keeps any bit that a setState sets during
            // this pass for the next pass, instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvotia.driver.neon.account.screens.debug.testoffer.model.TestOfferState state = mState;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null state all three flags stay false. The dimmer, the spinner and the
            // network error banner go GONE, and the driver-unavailable banner shows, since a false
            // driverAvailable maps to VISIBLE.
            if (state != null) {
                // read state.errorOccurred
                stateErrorOccurred = state.getErrorOccurred();
                // read state.isLoading
                stateIsLoading = state.isLoading();
                // read state.driverAvailable
                androidxDatabindingViewDataBindingSafeUnboxStateDriverAvailable = state.getDriverAvailable();
            }
            if ((dirtyFlags & 0x3L) != 0) {



                    if (stateErrorOccurred) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {



                    if (stateIsLoading) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {



                    if (androidxDatabindingViewDataBindingSafeUnboxStateDriverAvailable) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
            }
                // read state.driverAvailable ? View.GONE : View.VISIBLE
                stateDriverAvailableViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxStateDriverAvailable) ? (View.GONE) : (View.VISIBLE));

                // read state.errorOccurred ? View.VISIBLE : View.GONE
                stateErrorOccurredViewVISIBLEViewGONE = ((stateErrorOccurred) ? (View.VISIBLE) : (View.GONE));

                // read state.isLoading ? View.VISIBLE : View.GONE
                stateIsLoadingViewVISIBLEViewGONE = ((stateIsLoading) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: isLoading true, errorOccurred false and driverAvailable true give a VISIBLE
        // dimmer and spinner and both banners GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // The dimmer and the spinner share one computed value, so they show or hide together.
            this.dimmer.setVisibility(stateIsLoadingViewVISIBLEViewGONE);
            this.driverUnavailableBanner.setVisibility(stateDriverAvailableViewGONEViewVISIBLE);
            this.networkErrorBanner.setVisibility(stateErrorOccurredViewVISIBLEViewGONE);
            this.spinner.setVisibility(stateIsLoadingViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): state.errorOccurred ? View.VISIBLE : View.GONE
        flag 3 (0x8L): state.errorOccurred ? View.VISIBLE : View.GONE
        flag 4 (0x10L): state.isLoading ? View.VISIBLE : View.GONE
        flag 5 (0x20L): state.isLoading ? View.VISIBLE : View.GONE
        flag 6 (0x40L): state.driverAvailable ? View.GONE : View.VISIBLE
        flag 7 (0x80L): state.driverAvailable ? View.GONE : View.VISIBLE
    flag mapping end*/
}
