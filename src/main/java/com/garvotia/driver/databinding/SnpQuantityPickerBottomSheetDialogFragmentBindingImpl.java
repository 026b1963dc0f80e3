/*
 * Keeps the quantity picker views in line with a state object through a dirty-flag bitmask. Bit
 * 0x1 means the state was replaced and bit 0x2 means a full invalidation. setState and
 * invalidateAll set bits under a lock on this and call requestRebind, and executeBindings later
 * takes and clears the bits. When either bit is set, it reads four values from the state and
 * writes button text, the primary button icon, the requested-quantity text and the secondary
 * button's visibility.
 */
package com.garvotia.driver.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;

import androidx.appcompat.content.res.AppCompatResources;

public class SnpQuantityPickerBottomSheetDialogFragmentBindingImpl extends SnpQuantityPickerBottomSheetDialogFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id maps to its slot in the bindings array: grippy header 4, select-quantity
        // text 5, number picker 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grippyHeader, 4);
        sViewsWithIds.put(R.id.select_quantity, 5);
        sViewsWithIds.put(R.id.quantity_number_picker, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SnpQuantityPickerBottomSheetDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array. Slot 0 is the root, 1 to 3 are the views whose
        // tags the private constructor clears, and 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SnpQuantityPickerBottomSheetDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match mapBindings: 4 grippy header, 3 primary button, 6 picker, 1
        // requested quantity, 2 secondary button, 5 select-quantity text. Swapping indices would
        // cast the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.NumberPicker) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The tags used to find the bound views are cleared once the views are in fields, leaving
        // the tags free for other use.
        this.primaryActionButton.setTag(null);
        this.requestedQuantity.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryActionButton.setTag(null);
        // This links the root view to this binding so library lookups by view can find it.
        setRootTag(root);
        // Views start with no values, so a full invalidation makes the first executeBindings write
        // every bound property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 rather than OR-ing it in, which discards other pending bits.
                // 0x2 is inside the 0x3 mask, so every view is still rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setState, invalidateAll or the initial all-ones value,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 71 is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (71 == variableId) {
            setState((com.garvotia.driver.tasks.shopAndPay.quantityPicker.SNPQuantityPickerStates.SNPQuantityPickerState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order matters. The state is stored first, then the bit is set, so a rebind already
     * running can either see the new value or leave 0x1 set for the next pass.
     */
    public void setState(@Nullable com.garvotia.driver.tasks.shopAndPay.quantityPicker.SNPQuantityPickerStates.SNPQuantityPickerState State) {
        this.mState = State;
        synchronized(this) {
            // OR-ing keeps any 0x2 already pending, so a pending full invalidation is not lost.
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
            // The bits are taken and zeroed in one locked step. A setState arriving during binding
            // sets fresh bits and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateCancelButtonVisible = false;
        java.lang.String statePrimaryButtonText = null;
        java.lang.String stateRequestedQuantityText = null;
        com.garvotia.driver.tasks.shopAndPay.quantityPicker.SNPQuantityPickerStates.SNPQuantityPickerState state = mState;
        Drawable statePrimaryButtonIcon = null;
        int stateCancelButtonVisibility = 0;
        boolean stateShowPrimaryButtonDrawable = false;

        // Either a new state (0x1) or a full invalidation (0x2) triggers the reads. For example,
        // after setState alone the flags are 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state, the four locals keep their defaults: false, null, null,
                // false. The secondary button is then hidden, the primary icon is removed, and
                // both texts are set to null.
                if (state != null) {
                    // read state.cancelButtonVisible
                    stateCancelButtonVisible = state.getCancelButtonVisible();
                    // read state.primaryButtonText
                    statePrimaryButtonText = state.getPrimaryButtonText();
                    // read state.requestedQuantityText
                    stateRequestedQuantityText = state.getRequestedQuantityText();
                    // read state.showPrimaryButtonDrawable
                    stateShowPrimaryButtonDrawable = state.getShowPrimaryButtonDrawable();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateCancelButtonVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateShowPrimaryButtonDrawable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // For example, true gives VISIBLE and false gives GONE, so a hidden cancel button
            // takes up no layout space.
            stateCancelButtonVisibility = stateCancelButtonVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            // The check drawable is resolved from the primary button's context on each pass where
            // the flag is true. Otherwise the icon is null, which removes any earlier icon.
            statePrimaryButtonIcon = stateShowPrimaryButtonDrawable
                    ? AppCompatResources.getDrawable(this.primaryActionButton.getContext(), R.drawable.ic_snp_quantity_picker_check)
                    : null;
        }
        // Writes happen only when bit 0x1 or 0x2 was set, so a pass triggered with neither bit
        // changes no view.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.primaryActionButton, statePrimaryButtonText);
            this.primaryActionButton.setIcon(statePrimaryButtonIcon);
            TextViewBindingAdapter.setText(this.requestedQuantity, stateRequestedQuantityText);
            this.secondaryActionButton.setVisibility(stateCancelButtonVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
