/*
 * Binds the future-home bottom sheet to a FutureHomeBottomSheetState through one boolean,
 * available. When available is true, the header shows the future title and both the
 * scheduled-tasks label and the unavailable body are hidden. When it is false, the empty title
 * shows and both are visible. On every pass that sees bit 0x1 or 0x2, the raw state also goes to
 * HomeBottomSheetStates.Adaptors.bindAdapterData for the task list. setState and invalidateAll set
 * dirty bits under the lock and request a rebind, and executeBindings takes and clears them.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;

public class FragmentFutureHomeBottomSheetBindingImpl extends FragmentFutureHomeBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, because every view here is found through its binding tag rather than by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFutureHomeBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are 0 root, 1 header, 2 unavailableBody, 3 scheduledTasksLabel and 4
        // tasksRecyclerView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFutureHomeBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's binding tag is reset to null once it is held.
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scheduledTasksLabel.setTag(null);
        this.tasksRecyclerView.setTag(null);
        this.unavailableBody.setTag(null);
        setRootTag(root);
        // The first pass runs with a null state, so available is false. That gives the empty
        // title, a visible label and body, and a null passed to bindAdapterData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because bit 0x2 alone forces every expression
                // in executeBindings to be re-evaluated.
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
        // 71 is the id this binding accepts for its state; other ids return false.
        if (71 == variableId) {
            setState((com.garvotia.driver.home.bottomSheet.HomeBottomSheetStates.FutureHomeBottomSheetState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.garvotia.driver.home.bottomSheet.HomeBottomSheetStates.FutureHomeBottomSheetState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The state property change is announced before the rebind is scheduled.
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
            // Taking and clearing the bits together keeps a concurrent setState from being lost;
            // its new bits trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvotia.driver.home.bottomSheet.HomeBottomSheetStates.FutureHomeBottomSheetState state = mState;
        java.lang.String stateAvailableFutureTitleEmptyTitle = null;
        boolean stateAvailable = false;
        int stateAvailableViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null state leaves available false.
                if (state != null) {
                    // read state.available
                    stateAvailable = state.getAvailable();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateAvailable) {
                        // Each branch sets two bits, one for each expression that depends on
                        // available; nothing later in this class reads them.
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // read state.available ? @string/future_home_bottom_sheet_title : @string/empty_home_bottom_sheet_title
                stateAvailableFutureTitleEmptyTitle = ((stateAvailable) ? (header.getResources().getString(R.string.future_home_bottom_sheet_title)) : (header.getResources().getString(R.string.empty_home_bottom_sheet_title)));
                // read state.available ? View.GONE : View.VISIBLE
                stateAvailableViewGONEViewVISIBLE = ((stateAvailable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: available true sets the header from future_home_bottom_sheet_title and makes
        // the label and body GONE. Available false sets empty_home_bottom_sheet_title and makes
        // both VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, stateAvailableFutureTitleEmptyTitle);
            this.scheduledTasksLabel.setVisibility(stateAvailableViewGONEViewVISIBLE);
            // The state is passed as is, possibly null, whenever this block runs, not only when
            // available changes.
            com.garvotia.driver.home.bottomSheet.HomeBottomSheetStates.Adaptors.bindAdapterData(this.tasksRecyclerView, state);
            this.unavailableBody.setVisibility(stateAvailableViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
        flags 2, 4 (0x4L, 0x10L): state.available is false
        flags 3, 5 (0x8L, 0x20L): state.available is true
    flag mapping end*/
}
