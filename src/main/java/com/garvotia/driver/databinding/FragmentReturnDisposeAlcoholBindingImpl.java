/*
 * Fills the dispose-alcohol binding's ten view fields from a slot array and keeps only a
 * pending-rebind flag. mapBindings places each id listed in sViewsWithIds into its slot. The
 * private constructor passes those slots to the superclass and marks the binding dirty. Since
 * nothing is bound, executeBindings merely clears the flag.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.garvotia.driver.R;

public class FragmentReturnDisposeAlcoholBindingImpl extends FragmentReturnDisposeAlcoholBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 10 hold the children and slot 0 holds the root, giving the 11 slots requested
        // below.
        sViewsWithIds.put(R.id.scrollContent, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.contentInfo, 4);
        sViewsWithIds.put(R.id.warning_card, 5);
        sViewsWithIds.put(R.id.warning_icon, 6);
        sViewsWithIds.put(R.id.warning_header, 7);
        sViewsWithIds.put(R.id.warning_body, 8);
        sViewsWithIds.put(R.id.button_bar, 9);
        sViewsWithIds.put(R.id.disposeAlcoholBtn, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentReturnDisposeAlcoholBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentReturnDisposeAlcoholBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass parameters, not the slots. For example, buttonBar comes
        // first from slot 9, and warningIcon comes last from slot 6.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[9]
            , (TextView) bindings[4]
            , (MaterialButton) bindings[10]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (ScrollView) bindings[1]
            , (TextView) bindings[8]
            , (MaterialCardView) bindings[5]
            , (TextView) bindings[7]
            , (ImageView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This only schedules the first bind; hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, so any non-zero value means a rebind is pending.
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
        // No observables are registered, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
