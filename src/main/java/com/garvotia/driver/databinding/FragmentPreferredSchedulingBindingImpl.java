/*
 * Implements the preferred-scheduling binding. It maps the inflated layout into an eight-slot
 * array, then pushes fields of a SchedulingState into the views whenever that state or the whole
 * binding is marked dirty. Changes are recorded as bits in mDirtyFlags under the binding's lock:
 * setState sets 0x8, invalidateAll resets the flags to 0x10, and change callbacks from the three
 * included bindings set 0x1 to 0x4. executeBindings takes and clears the flags in one locked step.
 * It updates the error views, save button and spinner only when a state-related bit is set, then
 * always runs the included layouts' pending bindings.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garvotia.driver.R;

public class FragmentPreferredSchedulingBindingImpl extends FragmentPreferredSchedulingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has eight slots: 0 is the root, 1 the save button, 2 to 4 the included layouts
        // listed here, and 5 to 7 the views found by id below. The constructor casts each slot to
        // its field type by these indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_network_error", "include_platform_error", "include_fullscreen_spinner"},
            new int[] {2, 3, 4},
            new int[] {R.layout.include_network_error,
                R.layout.include_platform_error,
                R.layout.include_fullscreen_spinner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeSlotPicker, 5);
        sViewsWithIds.put(R.id.coordinatorLayout, 6);
        sViewsWithIds.put(R.id.bottomBar, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPreferredSchedulingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eight-slot array before the private constructor runs, so the super
        // call can take its views from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPreferredSchedulingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields, matching the three cases handled in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (com.garvotia.driver.databinding.IncludeNetworkErrorBinding) bindings[2]
            , (com.garvotia.driver.databinding.IncludePlatformErrorBinding) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.garvotia.driver.databinding.IncludeFullscreenSpinnerBinding) bindings[4]
            , (com.garvotia.driver.scheduling.timeslotpicker.TimeslotPicker) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the save button are held directly as fields, so their tags are cleared
        // here.
        this.rootLayout.setTag(null);
        setContainedBinding(this.networkError);
        setContainedBinding(this.platformError);
        this.saveButton.setTag(null);
        setContainedBinding(this.spinner);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the state, even when no
        // state has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are discarded. 0x10 alone is
                // enough, because executeBindings tests the mask 0x18, which includes it.
                mDirtyFlags = 0x10L;
        }
        networkError.invalidateAll();
        platformError.invalidateAll();
        spinner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are checked first. If none are set, each included binding is
        // asked in turn, and the method returns true at the first one with work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (networkError.hasPendingBindings()) {
            return true;
        }
        if (platformError.hasPendingBindings()) {
            return true;
        }
        if (spinner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 71 is accepted and routed to setState, which notifies the same id. Any
        // other id returns false and leaves the binding unchanged.
        if (71 == variableId) {
            setState((com.garvotia.driver.neon.account.screens.preferredschedule.model.SchedulingState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.garvotia.driver.neon.account.screens.preferredschedule.model.SchedulingState State) {
        this.mState = State;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so it lands in either the current pass or the next one.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        networkError.setLifecycleOwner(lifecycleOwner);
        platformError.setLifecycleOwner(lifecycleOwner);
        spinner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids run spinner 0, network error 1 and platform error 2. An unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSpinner((com.garvotia.driver.databinding.IncludeFullscreenSpinnerBinding) object, fieldId);
            case 1 :
                return onChangeNetworkError((com.garvotia.driver.databinding.IncludeNetworkErrorBinding) object, fieldId);
            case 2 :
                return onChangePlatformError((com.garvotia.driver.databinding.IncludePlatformErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpinner(com.garvotia.driver.databinding.IncludeFullscreenSpinnerBinding SpinnerInTimeSlotPicker, int fieldId) {
        // Only field id 0 of the included binding marks this binding dirty. The bit it sets, 0x1,
        // is outside the 0x18 mask, so on its own it makes executeBindings skip the state-driven
        // views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkError(com.garvotia.driver.databinding.IncludeNetworkErrorBinding NetworkError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlatformError(com.garvotia.driver.databinding.IncludePlatformErrorBinding PlatformError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together under the lock means changes made while the views
        // update set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateIsSaving = false;
        boolean stateLoadingErrorPlatform = false;
        com.garvotia.driver.neon.account.screens.preferredschedule.model.SchedulingState state = mState;
        boolean stateSaveButtonEnabled = false;
        boolean stateLoadingErrorNetwork = false;
        com.garvotia.driver.neon.account.screens.preferredschedule.model.ErrorState stateLoadingError = null;
        boolean stateIsLoading = false;

        // Example: after setState the flags are 0x8, and 0x8 & 0x18 is 0x8, so the state is read.
        // After only a spinner change the flags are 0x1, and 0x1 & 0x18 is 0, so this block is
        // skipped.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null state every value keeps its default. loadingError stays null, so
                // both error checks below are false, the save button is disabled and the spinner
                // is hidden.
                if (state != null) {
                    // read state.loadingError
                    stateLoadingError = state.getLoadingError();
                    // read state.isSaving
                    stateIsSaving = state.isSaving();
                    // read state.isLoading
                    stateIsLoading = state.isLoading();
                    // read state.saveButtonEnabled
                    stateSaveButtonEnabled = state.getSaveButtonEnabled();
                }


                // state.loadingError == ErrorState.NETWORK
                stateLoadingErrorNetwork = (stateLoadingError) == (com.garvotia.driver.neon.account.screens.preferredschedule.model.ErrorState.NETWORK);
                // state.loadingError == ErrorState.PLATFORM
                stateLoadingErrorPlatform = (stateLoadingError) == (com.garvotia.driver.neon.account.screens.preferredschedule.model.ErrorState.PLATFORM);
        }

        // Uses the same mask as above, so the views are updated exactly when their values were
        // just read from the state.
        if ((dirtyFlags & 0x18L) != 0) {

                this.networkError.setVisible(stateLoadingErrorNetwork);
            this.platformError.setVisible(stateLoadingErrorPlatform);
            this.saveButton.setEnabled(stateSaveButtonEnabled);
            com.garvotia.cookbook.utils.CookbookDataBindingUtils.setButtonLoading(this.saveButton, stateIsSaving);
            this.spinner.setVisible(stateIsLoading);
        }
        // The included bindings run their own pending bindings on every pass, whatever the flags
        // were.
        executeBindingsOn(networkError);
        executeBindingsOn(platformError);
        executeBindingsOn(spinner);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x10
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spinner
        flag 1 (0x2L): networkError
        flag 2 (0x4L): platformError
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
}
