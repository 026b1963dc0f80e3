/*
 * Fills the tax information binding. mapBindings places the root in slot 0 and twelve id-mapped
 * views in slots 1 to 12, and the private constructor hands them to the parent in its parameter
 * order. The state variable comes in through setVariable with id 22, or through setState directly.
 * setState only stores the value, and executeBindings writes no view from it. The dirty flags here
 * only record that a pass is due.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;

public class FragmentTaxInformationBindingImpl extends FragmentTaxInformationBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor reads these slot numbers, so each cast must keep the same index.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.eligibilityCard, 2);
        sViewsWithIds.put(R.id.warningIcon, 3);
        sViewsWithIds.put(R.id.warningBody, 4);
        sViewsWithIds.put(R.id.leafView, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.body, 7);
        sViewsWithIds.put(R.id.faqLink, 8);
        sViewsWithIds.put(R.id.optedInLabel, 9);
        sViewsWithIds.put(R.id.secondaryButton, 10);
        sViewsWithIds.put(R.id.primaryButtonContainer, 11);
        sViewsWithIds.put(R.id.primaryButton, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTaxInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus twelve views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTaxInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Parameter order differs from slot order, so body comes from slot 7
        // and eligibilityCard from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ScrollView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        // Replaces the all-ones mask with 0x2 and requests a rebind, so hasPendingBindings is true
        // until the next pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and turns false only for an id this binding does not handle.
        boolean variableSet = true;
        // 22: state variable id
        if (22 == variableId) {
            // A value of another type fails at this cast with ClassCastException. A null value is
            // stored as null.
            setState((com.garvotia.driver.settings.taxInformation.model.TaxInformationStates.TaxInformationState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.garvotia.driver.settings.taxInformation.model.TaxInformationStates.TaxInformationState State) {
        // Stores the value for getState. It sets no dirty bit and requests no rebind.
        this.mState = State;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false every time, since no local field is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are reset. No view is written from mState.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
