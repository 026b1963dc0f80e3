/*
 * Concrete binding for the enter-barcode sheet that enables the primary action button only when
 * the state reports submitEnabled. A 64-bit dirty mask tracks pending work: 0x1 for a new state,
 * 0x2 for a full invalidation. setState and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the mask under the instance lock, then applies the state.
 * The constructor collects the inflated views by index and starts fully invalidated, so the first
 * pass always sets the button.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class SnpEnterBarcodeBottomSheetDialogFragmentBindingImpl extends SnpEnterBarcodeBottomSheetDialogFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 (the root) and slot 1 (the primary
        // action button) are absent because mapBindings fills them from view tags, which the
        // constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grippyHeader, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.barcodeLayout, 5);
        sViewsWithIds.put(R.id.barcode, 6);
        sViewsWithIds.put(R.id.secondaryActionButton, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SnpEnterBarcodeBottomSheetDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering the slots 0 through 7 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SnpEnterBarcodeBottomSheetDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag used to find this view during mapping; the root's tag is cleared the same
        // way below.
        this.primaryActionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ensures the button gets a value even if setState never runs. With mask 0x2 and a null
        // state, submitEnabled stays false and the button ends up disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x2 alone passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 is the id setState also reports through notifyPropertyChanged. Any other id returns
        // false to tell the caller it was not handled.
        if (71 == variableId) {
            setState((com.garvotia.driver.tasks.shopAndPay.enterBarcode.SNPEnterBarcodeStates.SNPEnterBarcodeState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.garvotia.driver.tasks.shopAndPay.enterBarcode.SNPEnterBarcodeStates.SNPEnterBarcodeState State) {
        this.mState = State;
        synchronized(this) {
            // Set under the same lock executeBindings uses to swap out the mask, so the bit is
            // either seen by the current pass or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the mask together lets changes made during this pass set fresh
            // bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean stateSubmitEnabled = false;
        // mState is read once, so this pass works from a single state even if setState runs
        // concurrently.
        com.garvotia.driver.tasks.shopAndPay.enterBarcode.SNPEnterBarcodeStates.SNPEnterBarcodeState state = mState;

        // 0x3 covers both the state bit and the invalidation bit; if neither is set, the button is
        // left untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null state leaves stateSubmitEnabled false, so the button is disabled.
                if (state != null) {
                    // read state.submitEnabled
                    stateSubmitEnabled = state.getSubmitEnabled();
                }


                this.primaryActionButton.setEnabled(stateSubmitEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
