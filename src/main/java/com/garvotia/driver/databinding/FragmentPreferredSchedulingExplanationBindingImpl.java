/*
 * Implements the explanation binding, which has no variables. It maps the layout into a six-slot
 * array and ties the included button bar to itself. Beyond that, it only tracks whether the button
 * bar or the whole binding is dirty. mDirtyFlags is set under the binding's lock by invalidateAll
 * (0x2) and by a change in the button bar (0x1). executeBindings clears the flags without testing
 * them and then runs the button bar's pending bindings.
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

public class FragmentPreferredSchedulingExplanationBindingImpl extends FragmentPreferredSchedulingExplanationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has six slots: 0 is the root, 1 the included button bar, and 2 to 5 the title,
        // shadow, heading and copy views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"cookbook_layout_button_bar_horizontal"},
            new int[] {1},
            new int[] {com.garvotia.driver.R.layout.cookbook_layout_button_bar_horizontal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.shadow, 3);
        sViewsWithIds.put(R.id.heading, 4);
        sViewsWithIds.put(R.id.copy, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPreferredSchedulingExplanationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPreferredSchedulingExplanationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers only the button bar, which onFieldChange handles as
        // field 0.
        super(bindingComponent, root, 1
            , (com.garvotia.cookbook.databinding.CookbookLayoutButtonBarHorizontalBinding) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Ties the included button bar to this binding before the root is stored and the whole
        // binding is invalidated.
        setContainedBinding(this.buttonBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 alone, dropping any earlier bits, so hasPendingBindings reports true
                // until the next executeBindings.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the button bar, so it follows this binding's lifecycle.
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
        // Only field id 0 from the button bar sets 0x1. Other ids return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read, because no view here depends on them. A pass
        // does the same work whatever bits were set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(buttonBar);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonBar
        flag 1 (0x2L): null
    flag mapping end*/
}
