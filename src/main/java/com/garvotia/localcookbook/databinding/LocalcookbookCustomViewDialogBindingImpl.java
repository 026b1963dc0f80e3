/*
 * Concrete binding for the custom view dialog, whose root LinearLayout includes the shared
 * horizontal button bar layout as a nested binding. It has no variables of its own, so its work is
 * passing calls on to that nested binding: invalidating it, checking it for pending bindings,
 * giving it the lifecycle owner and running its bindings. The dirty mask here only marks that a
 * rebind was requested.
 */
package com.garvotia.localcookbook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LocalcookbookCustomViewDialogBindingImpl extends LocalcookbookCustomViewDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 for the root, 1 for the included button bar, and 2 and 3 for the title and
        // container listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares that the view in slot 0 includes the button bar layout, whose binding is stored
        // in slot 1.
        sIncludes.setIncludes(0
            , new String[] {"cookbook_layout_button_bar_horizontal"}
            , new int[] {1}
            , new int[] {com.garvotia.cookbook.R.layout.cookbook_layout_button_bar_horizontal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garvotia.localcookbook.R.id.dialog_title, 2);
        sViewsWithIds.put(com.garvotia.localcookbook.R.id.custom_view_container, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.garvotia.cookbook.databinding.CookbookLayoutButtonBarHorizontalBinding mboundView0;

    public LocalcookbookCustomViewDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LocalcookbookCustomViewDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.garvotia.cookbook.databinding.CookbookLayoutButtonBarHorizontalBinding) bindings[1];
        // setContainedBinding links the included binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The nested binding is invalidated too, so a full rebind here also refreshes the button
        // bar.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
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
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the button bar's bindings as part of this pass, since this binding has none of its
        // own.
        executeBindingsOn(mboundView0);
    }
    // dirty flag: bit 0 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
