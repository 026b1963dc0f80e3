/*
 * Concrete binding for widget_timeslot_picker_column. mapBindings fills a two-slot array, with the
 * root LayoutAwareConstraintLayout in slot 0 and rows in slot 1. The private constructor passes
 * rows up to the parent and keeps the root locally. No variables are bound, so the dirty flag only
 * records that a rebind is pending until executeBindings clears it.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class WidgetTimeslotPickerColumnBindingImpl extends WidgetTimeslotPickerColumnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rows is located by id; the root always takes slot 0, which gives the two slots
        // requested below.
        sViewsWithIds.put(R.id.rows, 1);
    }
    /**
     * The root is held as LayoutAwareConstraintLayout, so binding a tree whose root is another
     * type throws ClassCastException in the constructor.
     */
    @NonNull
    private final com.garvotia.driver.scheduling.timeslotpicker.LayoutAwareConstraintLayout mboundView0;

    public WidgetTimeslotPickerColumnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WidgetTimeslotPickerColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garvotia.driver.scheduling.timeslotpicker.LockableRecyclerView) bindings[1]
            );
        this.mboundView0 = (com.garvotia.driver.scheduling.timeslotpicker.LayoutAwareConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so hasPendingBindings is true until the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is assigned rather than OR-ed, so any earlier state is replaced before the
            // rebind is requested.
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
     * Every variable id is accepted and ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to evaluate, so clearing the flags under the lock is the whole binding
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
