/*
 * Concrete binding for error_view: it maps the layout's views into slots, passes the title and
 * retry button to the parent type, and tracks pending work in mDirtyFlags. With no variables or
 * observed fields, executeBindings only clears that flag.
 */
package com.garvotia.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ErrorViewBindingImpl extends ErrorViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers index the array from mapBindings: 0 is the root, 1 the title, 2 the retry
        // button, which is why 3 slots are requested.
        sViewsWithIds.put(com.garvotia.driver.R.id.title, 1);
        sViewsWithIds.put(com.garvotia.driver.R.id.retry_button, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 sets every bit, so hasPendingBindings is true even before invalidateAll runs; reads and
     * writes are held under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public ErrorViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ErrorViewBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The parent constructor takes retryButton before title, hence slot 2 precedes slot 1; the
        // field count of 0 means no observed fields.
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (TextView) bindings[1]);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and reported as set, but nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
