/*
 * Binds HomeFragmentState to the home screen: five boolean flags become VISIBLE or GONE on buttons
 * and banners, two strings fill button text, and availabilityBannerData goes to the included
 * banner binding. The two included bindings are observed local fields 0 and 1, whose changes set
 * dirty bits 0x1 and 0x2. setState sets 0x4 and invalidateAll sets 0x8. executeBindings applies
 * this layout's values only when 0x4 or 0x8 is set, then always runs both includes' pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the includes,
 * so parent and children stay in step.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.home.HomeFragmentState;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots; the root (slot 0) includes action_sheet_home in slot 8, and the
        // ConstraintLayout in slot 1 includes slot_availability_banner in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"action_sheet_home"},
            new int[] {8},
            new int[] {R.layout.action_sheet_home});
        sIncludes.setIncludes(1, 
            new String[] {"slh_availability_banner"},
            new int[] {7},
            new int[] {R.layout.slh_availability_banner});
        // Views found only by id, in slots 9–11, which have no binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLine, 9);
        sViewsWithIds.put(R.id.payBarrier, 10);
        sViewsWithIds.put(R.id.listViewIcon, 11);
    }
    /**
     * Holds the inner ConstraintLayout that hosts the banner include; the base class has no field
     * for it, and it is kept here only so its tag can be reset.
     */
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 2 covers the two included bindings, which onFieldChange sees as local fields
        // 0 and 1.
        super(bindingComponent, root, 2
            , (SlhAvailabilityBannerBinding) bindings[7]
            , (CoordinatorLayout) bindings[0]
            , (ActionSheetHomeBinding) bindings[8]
            , (ImageButton) bindings[11]
            , (MaterialButton) bindings[3]
            , (Barrier) bindings[10]
            , (ImageButton) bindings[6]
            , (TextView) bindings[2]
            , (MaterialButton) bindings[4]
            , (View) bindings[9]
            , (ImageButton) bindings[5]
            );
        // Registers the include as a child of this binding, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.availabilityBanner);
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.homeBottomSheet);
        this.marketHours.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recenterIcon.setTag(null);
        this.regionClosedBanner.setTag(null);
        this.todaysEarnings.setTag(null);
        this.vehicleManagementIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; the includes are invalidated as well so their
                // views are also redrawn.
                mDirtyFlags = 0x8L;
        }
        availabilityBanner.invalidateAll();
        homeBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, even when this binding's own
        // flags are clear.
        if (availabilityBanner.hasPendingBindings()) {
            return true;
        }
        if (homeBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 71 (the state) is accepted; any other id returns false.
        if (71 == variableId) {
            setState((HomeFragmentState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable HomeFragmentState State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x4 marks the state as changed; it is one of the two bits in the 0xC mask that
            // executeBindings checks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes, so their lifecycle-aware bindings follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.availabilityBanner.setLifecycleOwner(lifecycleOwner);
        this.homeBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is availabilityBanner and field 1 is homeBottomSheet, matching the local field
        // count of 2 given in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeAvailabilityBanner((SlhAvailabilityBannerBinding) object, fieldId);
            case 1 :
                return onChangeHomeBottomSheet((ActionSheetHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvailabilityBanner(SlhAvailabilityBannerBinding AvailabilityBanner, int fieldId) {
        // Only fieldId 0 sets the banner's bit; any other property id of the include is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeBottomSheet(ActionSheetHomeBinding HomeBottomSheet, int fieldId) {
        // Same rule as for the banner, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so changes made while
        // views update are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeFragmentState state = mState;
        boolean stateShowRegionClosedBanner = false;
        boolean stateShowVehicleManagement = false;
        boolean stateShowRecenterIcon = false;
        boolean stateShowDailyEarnings = false;
        String stateMarketStateBadgeText = null;
        String stateTodaysEarnings = null;
        HomeFragmentState.AvailabilityBannerData availabilityBannerData = null;
        boolean stateShowMarketHours = false;
        int stateShowRegionClosedBannerViewVISIBLEViewGONE = 0;
        int stateShowVehicleManagementViewVISIBLEViewGONE = 0;
        int stateShowRecenterIconViewVISIBLEViewGONE = 0;
        int stateShowDailyEarningsViewVISIBLEViewGONE = 0;
        int stateShowMarketHoursViewVISIBLEViewGONE = 0;

        // 0xC is the state bit or the full-invalidate bit; bits 0x1 or 0x2 alone skip this block
        // and only reach the includes below.
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null state, every boolean stays false and every reference stays null, so all
            // five toggled views become GONE and the texts and banner data are null.
            if (state != null) {
                // read state.showRegionClosedBanner
                stateShowRegionClosedBanner = state.getShowRegionClosedBanner();
                // read state.showVehicleManagement
                stateShowVehicleManagement = state.getShowVehicleManagement();
                // read state.showRecenterIcon
                stateShowRecenterIcon = state.getShowRecenterIcon();
                // read state.showDailyEarnings
                stateShowDailyEarnings = state.getShowDailyEarnings();
                // read state.marketStateBadgeText
                stateMarketStateBadgeText = state.getMarketStateBadgeText();
                // read state.todaysEarnings
                stateTodaysEarnings = state.getTodaysEarnings();
                // read state.availabilityBannerData
                availabilityBannerData = state.getAvailabilityBannerData();
                // read state.showMarketHours
                stateShowMarketHours = state.getShowMarketHours();
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(stateShowRegionClosedBanner) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(stateShowVehicleManagement) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(stateShowRecenterIcon) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(stateShowDailyEarnings) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(stateShowMarketHours) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read state.showRegionClosedBanner ? View.VISIBLE : View.GONE
                stateShowRegionClosedBannerViewVISIBLEViewGONE = ((stateShowRegionClosedBanner) ? (View.VISIBLE) : (View.GONE));
                // read state.showVehicleManagement ? View.VISIBLE : View.GONE
                stateShowVehicleManagementViewVISIBLEViewGONE = ((stateShowVehicleManagement) ? (View.VISIBLE) : (View.GONE));
                // read state.showRecenterIcon ? View.VISIBLE : View.GONE
                stateShowRecenterIconViewVISIBLEViewGONE = ((stateShowRecenterIcon) ? (View.VISIBLE) : (View.GONE));
                // read state.showDailyEarnings ? View.VISIBLE : View.GONE
                stateShowDailyEarningsViewVISIBLEViewGONE = ((stateShowDailyEarnings) ? (View.VISIBLE) : (View.GONE));
                // read state.showMarketHours ? View.VISIBLE : View.GONE
                stateShowMarketHoursViewVISIBLEViewGONE = ((stateShowMarketHours) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: showMarketHours true and showDailyEarnings false make marketHours VISIBLE and
        // todaysEarnings GONE, though todaysEarnings still receives its text.
        if ((dirtyFlags & 0xcL) != 0) {

            // Only hands data to the include; its views change when executeBindingsOn runs on it
            // below.
            this.availabilityBanner.setBannerData(availabilityBannerData);
            TextViewBindingAdapter.setText(this.marketHours, stateMarketStateBadgeText);
            this.marketHours.setVisibility(stateShowMarketHoursViewVISIBLEViewGONE);
            this.recenterIcon.setVisibility(stateShowRecenterIconViewVISIBLEViewGONE);
            this.regionClosedBanner.setVisibility(stateShowRegionClosedBannerViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.todaysEarnings, stateTodaysEarnings);
            this.todaysEarnings.setVisibility(stateShowDailyEarningsViewVISIBLEViewGONE);
            this.vehicleManagementIcon.setVisibility(stateShowVehicleManagementViewVISIBLEViewGONE);
        }
        // Runs whatever the bits say, so a banner-only change (bit 0x1) still reaches the
        // include's views, and data set at 516 is applied in the same pass.
        executeBindingsOn(availabilityBanner);
        executeBindingsOn(homeBottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): availabilityBanner
        flag 1 (0x2L): homeBottomSheet
        flag 2 (0x4L): state
        flag 3 (0x8L): null
        flag 4 (0x10L): state.showRecenterIcon is false
        flag 5 (0x20L): state.showRecenterIcon is true
        flag 6 (0x40L): state.showDailyEarnings is false
        flag 7 (0x80L): state.showDailyEarnings is true
        flag 8 (0x100L): state.showMarketHours is false
        flag 9 (0x200L): state.showMarketHours is true
        flag 10 (0x400L): state.showVehicleManagement is false
        flag 11 (0x800L): state.showVehicleManagement is true
        flag 12 (0x1000L): state.showRegionClosedBanner is false
        flag 13 (0x2000L): state.showRegionClosedBanner is true
    flag mapping end*/
}
