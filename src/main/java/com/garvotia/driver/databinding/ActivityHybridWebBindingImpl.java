/*
 * Implements the hybrid web binding by mapping the toolbar and WebView into the inherited fields
 * and keeping the RelativeLayout root privately. It accepts a HybridWebActivityState through
 * setVariable or setState. The dirty flags reserve bit 0x2 for a full invalidation. setState only
 * stores the value and requests no rebind, and executeBindings clears the flags without touching
 * any view.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;
import com.garvotia.localcookbook.databinding.LocalcookbookToolbarBinding;

public class ActivityHybridWebBindingImpl extends ActivityHybridWebBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 and 2 hold the toolbar and WebView; slot 0 is the root, so three slots are
        // mapped.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHybridWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree under root and collects the three slots before construction
        // continues.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHybridWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar's slot becomes a LocalcookbookToolbarBinding when its view is found, or null
        // when it is missing.
        super(bindingComponent, root, 0
            , bindings[1] != null ? LocalcookbookToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from the start, with the state still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 here, which leaves bit 0x1 free from this value.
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

    /**
     * Returns true only for id 71, whose value goes to setState; any other id returns false and is
     * ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for id 71.
            setState((com.garvotia.driver.hybrid.HybridWebActivityState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the state without setting a dirty bit or calling requestRebind, so nothing is
     * scheduled by this call.
     */
    public void setState(@Nullable com.garvotia.driver.hybrid.HybridWebActivityState State) {
        this.mState = State;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so changes are never handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Marks the binding clean; mState is not read here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
