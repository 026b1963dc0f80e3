/*
 * Binds a navigation state object to the navigation screen. setState stores the state and marks it
 * dirty. executeBindings later copies the state's arrived-button text and visibility and the
 * offer-banner visibility onto the views, and passes the same state to the included action sheet
 * binding. mDirtyFlags, guarded by locking on this, records what changed between passes, with one
 * bit each for a full refresh, a new state and a sheet change. The included sheet is invalidated,
 * checked for pending work, given the lifecycle owner and executed together with this binding.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGhMapboxNavigationBindingImpl extends ActivityGhMapboxNavigationBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The one included layout sits under the root in slot 0, and its binding for
        // action_sheet_mapbox_navigation fills slot 3 of the 10-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"action_sheet_mapbox_navigation"},
            new int[] {3},
            new int[] {com.garvotia.driver.R.layout.action_sheet_mapbox_navigation});
        // These views are found by resource id and each is placed in a fixed slot from 4 to 9;
        // slots 0 to 2 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvotia.driver.R.id.mapView, 4);
        sViewsWithIds.put(com.garvotia.driver.R.id.screenshotView, 5);
        sViewsWithIds.put(com.garvotia.driver.R.id.instructionView, 6);
        sViewsWithIds.put(com.garvotia.driver.R.id.offerText, 7);
        sViewsWithIds.put(com.garvotia.driver.R.id.viewOffer, 8);
        sViewsWithIds.put(com.garvotia.driver.R.id.recenterOverviewButton, 9);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with the
     * full-refresh bit 0x4 before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityGhMapboxNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGhMapboxNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and onFieldChange handles only local field
        // 0, which it routes to onChangeActionSheet.
        super(bindingComponent, root, 1
            , (com.garvotia.driver.databinding.ActionSheetMapboxNavigationBinding) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.mapbox.navigation.ui.instruction.InstructionView) bindings[6]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.arrivedButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.offerBanner.setTag(null);
        // The root carries the binding after the other tags are cleared, so the binding can later
        // be found from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set only here and falls inside the 0x6 mask, so a full refresh
                // reapplies all three views even when no state was ever set.
                mDirtyFlags = 0x4L;
        }
        // The included sheet is refreshed too; otherwise its views would keep old values after a
        // full refresh.
        actionSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included sheet counts as pending for this screen.
        if (actionSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted; any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (22 == variableId) {
            setState((com.garvotia.driver.maps.mapbox.v3.state.GHMapBoxNavigationStates.GHMapBoxNavigationState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.garvotia.driver.maps.mapbox.v3.state.GHMapBoxNavigationStates.GHMapBoxNavigationState State) {
        // Nothing here registers for changes inside the state object, so only another setState
        // call sets bit 0x2 and triggers a rebind.
        this.mState = State;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionSheet(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1, which lies outside the 0x6 mask, so on its own it reapplies
     * none of this screen's views and leads only to the sheet's pass in executeBindingsOn.
     */
    public final boolean onChangeActionSheet(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setState that arrives
            // during the pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateArrivedButtonVisibility = 0;
        int stateOffersAvailableVisibility = 0;
        java.lang.String stateArrivedButtonText = null;
        boolean stateShowArrivedButton = false;
        com.garvotia.driver.maps.mapbox.v3.state.GHMapBoxNavigationStates.GHMapBoxNavigationState state = mState;
        boolean stateOffersAvailable = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null state the defaults stand: the text is null, and the arrived button
                // and the offer banner both become GONE.
                if (state != null) {
                    // read state.showArrivedButton
                    stateShowArrivedButton = state.getShowArrivedButton();
                    // read state.offersAvailable
                    stateOffersAvailable = state.getOffersAvailable();
                    // read state.arrivedButtonText
                    stateArrivedButtonText = state.getArrivedButtonText();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(stateShowArrivedButton) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(stateOffersAvailable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read state.showArrivedButton ? View.VISIBLE : View.GONE
                stateArrivedButtonVisibility = ((stateShowArrivedButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read state.offersAvailable ? View.VISIBLE : View.GONE
                stateOffersAvailableVisibility = ((stateOffersAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: showArrivedButton true and offersAvailable false make arrivedButton VISIBLE
            // with the state's text and offerBanner GONE, and the sheet receives the same state
            // object, even when it is null.
            this.actionSheet.setState(state);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivedButton, stateArrivedButtonText);
            this.arrivedButton.setVisibility(stateArrivedButtonVisibility);
            this.offerBanner.setVisibility(stateOffersAvailableVisibility);
        }
        // The included sheet's pending bindings run on every pass, including a pass where only bit
        // 0x1 was set.
        executeBindingsOn(actionSheet);
    }
}
