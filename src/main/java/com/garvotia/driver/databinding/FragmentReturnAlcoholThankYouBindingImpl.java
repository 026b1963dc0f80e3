/*
 * Fills the thank-you binding's six view fields from a slot array and tracks only whether a rebind
 * is pending. mapBindings resolves each id in sViewsWithIds to its slot. The private constructor
 * hands those slots to the superclass and marks the binding dirty. With no variables or
 * expressions, executeBindings only clears that mark.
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
import com.garvotia.driver.R;

public class FragmentReturnAlcoholThankYouBindingImpl extends FragmentReturnAlcoholThankYouBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 6 hold the child views and slot 0 holds the root, so mapBindings is asked for
        // 7 slots.
        sViewsWithIds.put(R.id.scrollContent, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.contentInfo, 4);
        sViewsWithIds.put(R.id.button_bar, 5);
        sViewsWithIds.put(R.id.continueBtn, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentReturnAlcoholThankYouBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReturnAlcoholThankYouBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, so slots are read out of sequence:
        // buttonBar is slot 5, continueBtn slot 6 and scrollContent slot 1. No observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (TextView) bindings[4]
            , (MaterialButton) bindings[6]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (ScrollView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's plain tag was cleared above. setRootTag then records this binding on the root
        // so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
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
            // Nothing is bound, so this only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
}
