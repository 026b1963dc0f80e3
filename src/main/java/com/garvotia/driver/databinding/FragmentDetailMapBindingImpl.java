/*
 * Fills the detail-map views from a single state object using dirty bits. setState or
 * invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads the name, both address lines, city-state-zip and
 * showAddressLine2 from the state, and writes them to the text views. The two image buttons are
 * only located, so that the parent class can expose them; no binding writes to them.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;

public class FragmentDetailMapBindingImpl extends com.garvotia.driver.databinding.FragmentDetailMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id. The value is their slot in the
        // bindings array (5 and 6), which matches the casts passed to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigateButton, 5);
        sViewsWithIds.put(R.id.recenterButton, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDetailMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: slot 0 is the root, slots 1 to 4 are the bound text
        // views, and slots 5 and 6 are the buttons found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDetailMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable object is watched, so a change inside a state
        // object appears only after another setState call. taskName comes from slot 1 but is the
        // last parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags the bound views carried now that each one is held in a field.
        this.addressLine1.setTag(null);
        this.addressLine2.setTag(null);
        this.cityStateZip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.taskName.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view, even before any state is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than OR-ing them in. 0x2 alone falls within the 0x3
                // mask that executeBindings checks, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested but executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "state"
        if (71 == variableId) {
            setState((com.garvotia.driver.maps.detailMapV2.DetailMapStates.DetailMapState) variable);
        }
        else {
            // Ids other than the state id return false, so a caller can tell the variable does not
            // belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setState(@Nullable com.garvotia.driver.maps.detailMapV2.DetailMapStates.DetailMapState State) {
        // The field is written before the bit is set, so the pass scheduled below reads the new
        // state.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding about id 71 before the rebind is scheduled.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setState that arrives while views
            // are being written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateAddressLine2 = null;
        java.lang.String stateAddressLine1 = null;
        java.lang.String stateNameCityStateZip = null;
        java.lang.String stateCityStateZip = null;
        boolean stateShowAddressLine2 = false;
        int addressLine2AndroidVisibility = 0;
        java.lang.String stateAddressLine2AddressLine1 = null;
        java.lang.String stateName = null;
        // Reads the state once into a local, so the whole pass uses one state even if setState
        // runs meanwhile.
        com.garvotia.driver.maps.detailMapV2.DetailMapStates.DetailMapState state = mState;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state every string stays null and showAddressLine2 stays false, so
                // the texts are cleared and addressLine2 becomes GONE.
                if (state != null) {
                    // read state.name
                    stateNameCityStateZip = state.getName();
                    // read state.cityStateZip
                    stateCityStateZip = state.getCityStateZip();
                    // read state.showAddressLine2
                    stateShowAddressLine2 = state.getShowAddressLine2();
                    // read state.addressLine2
                    stateAddressLine2AddressLine1 = state.getAddressLine2();
                    // read state.addressLine1
                    stateAddressLine2 = state.getAddressLine1();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateShowAddressLine2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // The locals are reused as temporaries. After these four assignments, stateName
                // holds the name, stateAddressLine1 and stateAddressLine2 hold their own lines,
                // and stateNameCityStateZip holds city-state-zip, each matching the view it is
                // written to below.
                stateName = stateNameCityStateZip;
                // read state.showAddressLine2 ? View.VISIBLE : View.GONE
                addressLine2AndroidVisibility = ((stateShowAddressLine2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                stateAddressLine1 = stateAddressLine2;
                stateAddressLine2 = stateAddressLine2AddressLine1;
                stateNameCityStateZip = stateCityStateZip;
        }
        // Mask 0x3 is hit by setState (0x1) or invalidateAll (0x2). Either one rewrites all five
        // view properties together.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.addressLine1, stateAddressLine1);
            TextViewBindingAdapter.setText(this.addressLine2, stateAddressLine2);
            // GONE also removes addressLine2 from the layout, which happens when showAddressLine2
            // is false or no state is set.
            this.addressLine2.setVisibility(addressLine2AndroidVisibility);
            TextViewBindingAdapter.setText(this.cityStateZip, stateNameCityStateZip);
            TextViewBindingAdapter.setText(this.taskName, stateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
        flag 2 (0x4L): state.showAddressLine2 ? View.VISIBLE : View.GONE == false
        flag 3 (0x8L): state.showAddressLine2 ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
