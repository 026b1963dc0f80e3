/*
 * Binds the preferred-scheduling intro layout. Two static tables tell mapBindings where to put
 * each included layout and each view with an id, and the constructor passes those objects to the
 * superclass. This layout has no expressions of its own, so the real work is forwarding to the
 * included button-bar binding: invalidation, pending checks, the lifecycle owner and execution all
 * pass to it. One long of dirty flags, guarded by synchronized(this), records whether a rebind is
 * due.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.BR;

public class FragmentPreferredSchedulingIntroBindingImpl extends FragmentPreferredSchedulingIntroBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The mapped bindings array has five slots: 0 is the root, 1 is the included button bar,
        // and 2 to 4 are the id-bearing views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The root at index 0 includes the button-bar layout, and that layout's binding lands at
        // index 1.
        sIncludes.setIncludes(0, 
            new String[] {"cookbook_layout_button_bar_horizontal"},
            new int[] {1},
            new int[] {com.garvotia.driver.R.layout.cookbook_layout_button_bar_horizontal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvotia.driver.R.id.illustration, 2);
        sViewsWithIds.put(com.garvotia.driver.R.id.heading, 3);
        sViewsWithIds.put(com.garvotia.driver.R.id.copy, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPreferredSchedulingIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPreferredSchedulingIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the include. Slots 4, 3 and 2 hold
        // the copy, heading and illustration views, as mapped above.
        super(bindingComponent, root, 1
            , (com.garvotia.cookbook.databinding.CookbookLayoutButtonBarHorizontalBinding) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Registers the include so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.buttonBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 and overwrites any pending buttonBar flag; executeBindings
                // clears all flags anyway.
                mDirtyFlags = 0x2L;
        }
        buttonBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        buttonBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonBar((com.garvotia.cookbook.databinding.CookbookLayoutButtonBarHorizontalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonBar(com.garvotia.cookbook.databinding.CookbookLayoutButtonBarHorizontalBinding ButtonBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A BR._all change sets flag 0. Any other field id returns false, so no rebind
                    // is requested.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the include runs, so a change that arrives during
            // execution sets a new flag and is not lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(buttonBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonBar
        flag 1 (0x2L): null
    flag mapping end*/
}
