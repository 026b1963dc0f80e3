/*
 * Concrete binding for the delay-form layout. It resolves seventeen views once and keeps only a
 * dirty flag afterwards. The constructor has mapBindings fill the array by id, casts sixteen slots
 * into the parent's alphabetical parameter order and keeps slot 0 as a private ConstraintLayout
 * root. It then records itself on the root and schedules a rebind. Since the layout has no
 * expressions, the rebind only clears the flag, and every flag access in these methods is done
 * under the instance lock.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;

public class FragmentPickupOrderNotReadyDelayFormBindingImpl extends FragmentPickupOrderNotReadyDelayFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each entry sends a view id to its slot, and slot 0 is left for the root. For example,
        // R.id.submitBtn maps to 16 and R.id.button_container to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_not_ready_body, 1);
        sViewsWithIds.put(R.id.order_not_ready_delay_cause_header, 2);
        sViewsWithIds.put(R.id.order_not_ready_delay_cause_radio_group, 3);
        sViewsWithIds.put(R.id.order_not_ready_delay_cause_busy_restaurant_option, 4);
        sViewsWithIds.put(R.id.order_not_ready_delay_cause_order_not_started_option, 5);
        sViewsWithIds.put(R.id.order_not_ready_delay_cause_order_still_prepared_option, 6);
        sViewsWithIds.put(R.id.order_not_ready_delay_cause_something_else_option, 7);
        sViewsWithIds.put(R.id.order_not_ready_delay_time_header, 8);
        sViewsWithIds.put(R.id.order_not_ready_delay_time_radio_group, 9);
        sViewsWithIds.put(R.id.order_not_ready_delay_time_10_20_option, 10);
        sViewsWithIds.put(R.id.order_not_ready_delay_time_20_30_option, 11);
        sViewsWithIds.put(R.id.order_not_ready_delay_time_30_45_option, 12);
        sViewsWithIds.put(R.id.order_not_ready_delay_time_an_hour_option, 13);
        sViewsWithIds.put(R.id.order_not_ready_delay_time_i_do_not_know_option, 14);
        sViewsWithIds.put(R.id.button_container, 15);
        sViewsWithIds.put(R.id.submitBtn, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPickupOrderNotReadyDelayFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 17 is the sixteen id-mapped views plus the root; a smaller array would leave
        // no slot for index 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPickupOrderNotReadyDelayFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen to fit the alphabetical parameter order, not in ascending sequence. For
        // example, buttonContainer comes first but takes slot 15, and the last parameter,
        // submitBtn, takes slot 16.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            );
        // Slot 0 is the root. The cast throws ClassCastException if the layout's root is not a
        // ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves exactly one pending pass, replacing the all-ones initial flag value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Accepts any variableId and stores nothing, since no variables are declared.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 was passed up, so there are no observables and a change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the entire pass. After it, hasPendingBindings reports false until
            // invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
