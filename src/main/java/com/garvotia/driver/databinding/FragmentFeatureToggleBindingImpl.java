/*
 * Binds a feature-toggle screen layout to a FeatureToggleState, and its only visible effect is to
 * show or hide the spinner from the state's loading flag. The constructor maps the view tree into
 * five slots and hands slots 1 to 4 to the base view fields. It then marks the binding dirty, so a
 * first pass runs even without a state. setState and invalidateAll set bits in mDirtyFlags under
 * the object's lock and call requestRebind. A later executeBindings takes and clears those bits
 * and updates the spinner only if bit 0x1 or 0x2 was set.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;

public class FragmentFeatureToggleBindingImpl extends FragmentFeatureToggleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id go to fixed slots: slot 0 is the root and slot 1 is the spinner.
        // Neither is listed in this table; both are found through their binding tags.
        sViewsWithIds.put(R.id.toggle_search, 2);
        sViewsWithIds.put(R.id.toggle_recycler_view, 3);
        sViewsWithIds.put(R.id.enable_all_toggles, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFeatureToggleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four views, which matches the highest index, 4, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFeatureToggleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the spinner carried binding tags so mapBindings could find them, and those
        // tags are reset to null once the views are held.
        this.mboundView0.setTag(null);
        this.spinner.setTag(null);
        setRootTag(root);
        // Forces a first bind before any setState. A null state leaves isLoading false, so the
        // spinner starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x2 already means refresh
                // everything and executeBindings tests 0x1 and 0x2 together.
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
        // 71 is the one id this binding accepts for its state; any other id returns false and
        // stores nothing.
        if (71 == variableId) {
            setState((com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding's state property are notified before the rebind is scheduled.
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
            // Copying and clearing under the lock means a setState that races with this pass sets
            // fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleState state = mState;
        boolean stateIsLoading = false;
        int stateIsLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state, stateIsLoading stays false.
                if (state != null) {
                    // read state.isLoading
                    stateIsLoading = state.isLoading();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateIsLoading) {
                        // Bits 0x8 and 0x4 record which branch was taken; nothing later in this
                        // class reads them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read state.isLoading ? View.VISIBLE : View.GONE
                stateIsLoadingViewVISIBLEViewGONE = ((stateIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isLoading true gives VISIBLE; isLoading false or a null state gives GONE.
            this.spinner.setVisibility(stateIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
        flag 2 (0x4L): state.isLoading is false
        flag 3 (0x8L): state.isLoading is true
    flag mapping end*/
}
