/*
 * Concrete binding for widget_timeslot_picker. The public constructor lets mapBindings walk the
 * inflated tree into a nine-slot array. The private constructor hands slots 1 to 8 to the parent's
 * fields and keeps slot 0 as the root ConstraintLayout. No variables are bound, so the dirty-flag
 * methods only track whether a rebind has been requested, and executeBindings just clears that
 * state.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class WidgetTimeslotPickerBindingImpl extends WidgetTimeslotPickerBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is reserved for the root,
     * which is why the array has nine entries for eight ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sideBar, 1);
        sViewsWithIds.put(R.id.topGradient, 2);
        sViewsWithIds.put(R.id.bottomGradient, 3);
        sViewsWithIds.put(R.id.selectionGrid, 4);
        sViewsWithIds.put(R.id.topBar, 5);
        sViewsWithIds.put(R.id.verticalDivider, 6);
        sViewsWithIds.put(R.id.horizontalDivider, 7);
        sViewsWithIds.put(R.id.clickCatcher, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WidgetTimeslotPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WidgetTimeslotPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent constructor's parameter order. For example,
        // R.id.sideBar is mapped to slot 1 above, and bindings[1] is passed as the fifth view
        // argument, sideBar.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (com.garvotia.driver.scheduling.timeslotpicker.LockableRecyclerView) bindings[4]
            , (com.garvotia.driver.scheduling.timeslotpicker.LockableRecyclerView) bindings[1]
            , (com.garvotia.driver.scheduling.timeslotpicker.LockableRecyclerView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so that DataBindingUtil.getBinding can find it
        // from the view.
        setRootTag(root);
        // Marks the binding dirty at construction, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is assigned, not OR-ed, so a full invalidation replaces whatever was set
            // before.
            mDirtyFlags = 0x1L;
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

    /**
     * Accepts any variable id, stores nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the whole pass is clearing the flags under the same
            // lock that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
