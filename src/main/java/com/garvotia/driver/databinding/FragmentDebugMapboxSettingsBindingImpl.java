/*
 * Fills the debug settings form from a DebugMapboxSettingsState. setState stores the state, sets a
 * dirty bit and requests a rebind. executeBindings takes and clears the dirty bits under the lock
 * and reads every getter of the state once, keeping nulls and false when the state is null. It
 * then derives the warning's visibility from clockedIn and writes the text fields, that visibility
 * and the navigation button's enabled flag. Only these eleven views are written; the rest are held
 * as references.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;

public class FragmentDebugMapboxSettingsBindingImpl extends FragmentDebugMapboxSettingsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that receive no bound value are found by id and placed in slots 12 to 27. Slots 0
        // to 11 hold the root and the eleven views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.label, 13);
        sViewsWithIds.put(R.id.simulateRouteLabel, 14);
        sViewsWithIds.put(R.id.simulateRouteStatusLabel, 15);
        sViewsWithIds.put(R.id.simulateRouteToggle, 16);
        sViewsWithIds.put(R.id.name, 17);
        sViewsWithIds.put(R.id.address, 18);
        sViewsWithIds.put(R.id.addressLine2, 19);
        sViewsWithIds.put(R.id.addressCity, 20);
        sViewsWithIds.put(R.id.addressState, 21);
        sViewsWithIds.put(R.id.addressZip, 22);
        sViewsWithIds.put(R.id.addressLat, 23);
        sViewsWithIds.put(R.id.addressLng, 24);
        sViewsWithIds.put(R.id.instructions, 25);
        sViewsWithIds.put(R.id.updatePreferences, 26);
        sViewsWithIds.put(R.id.button_container, 27);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDebugMapboxSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots, indexed 0 to 27, so the highest index, button_container's 27, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentDebugMapboxSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example, addressCityEditText is slot 5 but
        // the third argument. Each cast must stay paired with its slot.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            );
        // Tags are cleared only on the root and the eleven views that executeBindings writes to.
        this.addressCityEditText.setTag(null);
        this.addressEditText.setTag(null);
        this.addressLatEditText.setTag(null);
        this.addressLine2EditText.setTag(null);
        this.addressLngEditText.setTag(null);
        this.addressStateEditText.setTag(null);
        this.addressZipEditText.setTag(null);
        this.clockedOutWarning.setTag(null);
        this.instructionsEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEditText.setTag(null);
        this.startPickupNavigation.setTag(null);
        setRootTag(root);
        // The initial 0x2 makes the first pass run with no state. That pass shows the warning and
        // disables the button, because clockedIn defaults to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites a pending 0x1, which is harmless because 0x2 alone passes the 0x3
                // check in executeBindings.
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
        // 22 is the id of the "state" variable
        if (22 == variableId) {
            // A value of the wrong type throws ClassCastException; ids other than 22 return false
            // and change nothing.
            setState((com.garvotia.driver.neon.account.screens.debug.mapbox.DebugMapboxSettingsStates.DebugMapboxSettingsState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.garvotia.driver.neon.account.screens.debug.mapbox.DebugMapboxSettingsStates.DebugMapboxSettingsState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Sends 22, the same id that setVariable matches, to property observers.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered (local field count 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setState arriving mid-pass
            // leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvotia.driver.neon.account.screens.debug.mapbox.DebugMapboxSettingsStates.DebugMapboxSettingsState state = mState;
        // These defaults are what the views receive when the state is null: null for every string
        // and false for clockedIn.
        java.lang.String stateLat = null;
        java.lang.String stateInstructions = null;
        java.lang.String stateAddress = null;
        java.lang.String stateCity = null;
        java.lang.String stateAddressLine2 = null;
        java.lang.String stateLng = null;
        boolean stateClockedIn = false;
        java.lang.String stateName = null;
        java.lang.String stateState = null;
        int clockedInViewGONEViewVISIBLE = 0;
        java.lang.String stateZip = null;

        // 0x3 admits either a state change or a full invalidation. For example, with clockedIn
        // true the warning gets View.GONE and the button is enabled; with false or a null state
        // the warning gets View.VISIBLE and the button is disabled.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null state skips every read, so each value keeps its default from above.
                if (state != null) {
                    // read state.lat
                    stateLat = state.getLat();
                    // read state.address
                    stateAddress = state.getAddress();
                    // read state.lng
                    stateLng = state.getLng();
                    // read state.clockedIn
                    stateClockedIn = state.getClockedIn();
                    // read state.city
                    stateCity = state.getCity();
                    // read state.addressLine2
                    stateAddressLine2 = state.getAddressLine2();
                    // read state.name
                    stateName = state.getName();
                    // read state.state
                    stateState = state.getState();
                    // read state.zip
                    stateZip = state.getZip();
                    // read state.instructions
                    stateInstructions = state.getInstructions();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateClockedIn) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read state.clockedIn ? View.GONE : View.VISIBLE
                clockedInViewGONEViewVISIBLE = ((stateClockedIn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Writes happen only after every value has been derived, so all eleven views are set from
        // the same reading of the state.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each edit text gets the string from the matching getter; with a null state every
            // call receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressCityEditText, stateCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEditText, stateAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLatEditText, stateLat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLine2EditText, stateAddressLine2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLngEditText, stateLng);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressStateEditText, stateState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressZipEditText, stateZip);
            // The warning is hidden once clocked in and shown otherwise.
            this.clockedOutWarning.setVisibility(clockedInViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionsEditText, stateInstructions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, stateName);
            // The enabled flag mirrors clockedIn directly, the inverse of the warning's
            // visibility.
            this.startPickupNavigation.setEnabled(stateClockedIn);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
        flag 2 (0x4L): state.clockedIn ? View.GONE : View.VISIBLE
        flag 3 (0x8L): state.clockedIn ? View.GONE : View.VISIBLE
    flag mapping end*/
}
