/*
 * Maps the survey layout's views into a bindings array and passes them to the superclass, but
 * writes no data to any view. setState only stores the state, and executeBindings only clears the
 * dirty bits. The views therefore show their layout content unchanged, and the stored state is
 * available only to getState callers. The dirty-bit handling follows the same locked pattern as
 * the other bindings, so hasPendingBindings turns false after the first pass.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class FragmentShopAndPaySurveyBindingImpl extends FragmentShopAndPaySurveyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 are resolved by id. Slot 0, the root ConstraintLayout, is the only view
        // found by tag, which is why it alone has its tag cleared.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.body, 4);
        sViewsWithIds.put(R.id.actionButtonContainer, 5);
        sViewsWithIds.put(R.id.takeSurveyBtn, 6);
        sViewsWithIds.put(R.id.gotIdBtn, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShopAndPaySurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers slot 0 plus slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentShopAndPaySurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind. Here that pass only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 over the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only until the first executeBindings, since setState never sets a bit here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 235 is accepted, and it is forwarded to setState through an unchecked
        // cast. Other ids return false.
        if (235 == variableId) {
            setState((com.garvotia.driver.tasks.shopAndPay.survey.ShopAndPaySurveyStates.ShopAndPaySurveyState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.garvotia.driver.tasks.shopAndPay.survey.ShopAndPaySurveyStates.ShopAndPaySurveyState State) {
        // Stores the state without marking it dirty or requesting a rebind, so the value is
        // visible only through getState.
        this.mState = State;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: no view is written.
            mDirtyFlags = 0;
        }
    }
    /* Flag bitset */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
