/*
 * Connects the labeled progress bar layout's views to typed fields, with no bound variables. The
 * constructor has mapBindings collect the root and six views with ids into a seven-slot array. It
 * passes them to the superclass, stores this binding on the root and calls invalidateAll to
 * schedule a first pass. Dirty state is one long guarded by synchronized(this): invalidateAll sets
 * it, hasPendingBindings tests it and executeBindings clears it. executeBindings does nothing
 * else, since no expressions are bound.
 */
package com.garvotia.localcookbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.localcookbook.R;

public class LocalcookbookLabeledProgressBarBindingImpl extends LocalcookbookLabeledProgressBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root view, which
        // has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyBar, 1);
        sViewsWithIds.put(R.id.fillGuideline, 2);
        sViewsWithIds.put(R.id.fillBar, 3);
        sViewsWithIds.put(R.id.fillText, 4);
        sViewsWithIds.put(R.id.lowerLabel, 5);
        sViewsWithIds.put(R.id.leftLabel, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LocalcookbookLabeledProgressBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root plus the six ids above. Every slot index used below must stay
        // under it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LocalcookbookLabeledProgressBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of index order to fit the superclass parameters. For example, slot
        // 2 holds the view found under R.id.fillGuideline and is cast to Guideline. Changing an
        // index above without changing the matching cast gives a ClassCastException here.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it. setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses, so this one bit stands for everything
                // being dirty.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
