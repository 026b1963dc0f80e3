/*
 * Concrete binding for the account-strike action sheet that finds the layout's views by id and
 * hands them to the abstract parent. mapBindings fills a five-slot array, with slot 0 as the root
 * LinearLayout and slots 1 to 4 as the id-mapped views. The layout has no variables, so the dirty
 * flag is only set in the constructor and cleared again by executeBindings.
 */
package com.garvotia.localcookbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.localcookbook.R;

public class LocalcookbookActionSheetAccountStrikeBindingImpl extends LocalcookbookActionSheetAccountStrikeBinding {

    /**
     * No included layouts, so mapBindings only needs the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grippyHeader, 1);
        sViewsWithIds.put(R.id.accountStrikesTitle, 2);
        sViewsWithIds.put(R.id.accountStrikesMessage, 3);
        sViewsWithIds.put(R.id.primaryButton, 4);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to the single flag
     * this binding uses.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LocalcookbookActionSheetAccountStrikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LocalcookbookActionSheetAccountStrikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order: message from slot 3, title from 2,
        // grippy header from 1, button from 4, with zero observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that the mapper has read it, so this view no longer carries
        // the layout tag string.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, covering the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings only clears the dirty flag,
            // and hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
