/*
 * Binds a DarkModeSettingsState to the dark-mode screen. The only view it drives is the
 * follow-system radio button, which is shown only when the state reports that system dark mode is
 * available. setState stores the state, marks dirty flag 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and sets the button's visibility.
 * The layout root and the other radio buttons are only mapped into fields and never changed.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.screens.darkMode.DarkModeSettingsStates;

public class FragmentDarkModeSettingsBindingImpl extends FragmentDarkModeSettingsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids have no binding expression and fill slots 2 to 4. Slot 1, followSystem, is
        // bound through its layout tag instead.
        sViewsWithIds.put(R.id.preferenceGroup, 2);
        sViewsWithIds.put(R.id.lightMode, 3);
        sViewsWithIds.put(R.id.darkMode, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDarkModeSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDarkModeSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so the slots are 4 for darkMode, 1 for
        // followSystem, 3 for lightMode and 2 for the group. The 0 means that no observable fields
        // are watched.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            );
        // Only followSystem and the root are bound views, so theirs are the only tags cleared.
        this.followSystem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 alone. The 0x3 mask in executeBindings still treats this as a full
                // rebind.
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
        // Only id 71 reaches setState; any other id returns false.
        if (71 == variableId) {
            setState((DarkModeSettingsStates.DarkModeSettingsState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setState(@Nullable DarkModeSettingsStates.DarkModeSettingsState State) {
        this.mState = State;
        synchronized(this) {
            // Marks flag 0 under the lock, then notifies listeners for id 71 and schedules the
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one lock means that a state set during binding raises a
        // new flag and another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvotia.driver.neon.account.screens.darkMode.DarkModeSettingsStates.DarkModeSettingsState state = mState;
        int stateSystemDarkModeAvailableVisibilityVisibileGone = 0;
        boolean stateSystemDarkModeAvailable = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (state != null) {
                    // read state.systemDarkModeAvailable
                    stateSystemDarkModeAvailable = state.getSystemDarkModeAvailable();
                } else {
                    // A null state counts as unavailable, so followSystem becomes GONE. For
                    // example, the first bind before any setState hides the button.
                    stateSystemDarkModeAvailable = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Records the branch taken, 0x8 for available and 0x4 for not, in the local copy
                // only.
                if(stateSystemDarkModeAvailable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read state.systemDarkModeAvailable ? View.VISIBLE : View.GONE
                stateSystemDarkModeAvailableVisibilityVisibileGone = ((stateSystemDarkModeAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE rather than INVISIBLE, so that the radio group closes the gap when the option
            // is hidden.
            this.followSystem.setVisibility(stateSystemDarkModeAvailableVisibilityVisibileGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
        flag 2 (0x4L): state.systemDarkModeAvailable ? View.VISIBLE : View.GONE
        flag 3 (0x8L): state.systemDarkModeAvailable ? View.VISIBLE : View.GONE
    flag mapping end*/
}
