/*
 * Concrete binding for the checkbox bottom sheet that keeps the button's enabled state equal to
 * the checkbox's checked state. A dirty mask records what needs updating: invalidateAll sets the
 * full-rebind bit, and the inverse listener on the checkbox sets the checkbox bit whenever the
 * checked state changes. Both request a rebind. executeBindings later reads and clears the mask
 * under the object's lock and runs only the steps the set bits call for.
 */
package com.garvotia.localcookbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.localcookbook.R;

public class LocalcookbookCheckboxBottomSheetBindingImpl extends LocalcookbookCheckboxBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 have no
        // id entry here; the constructor reads them as the root layout and the button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grippyHeader, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.checkBox, 4);
        sViewsWithIds.put(R.id.message, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The checkbox state drives the button's enabled state, so rebind on change
            synchronized (LocalcookbookCheckboxBottomSheetBindingImpl.this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
        }
    };

    public LocalcookbookCheckboxBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LocalcookbookCheckboxBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (android.view.View) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, so a pending bit 0 is replaced. That
                // loses nothing, because 0x2 also passes the 0x3 test in executeBindings.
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
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a change reported while bindings run
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: a checkbox toggle leaves 0x1. 0x1 & 0x3 is 1, so the button is enabled or
        // disabled to match; 0x1 & 0x2 is 0, so the listener step below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean checkBoxChecked = this.checkBox.isChecked();
            this.button.setEnabled(checkBoxChecked);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The checked-change listener is installed only on a full rebind, so it is set up once
            // rather than on every toggle. It forwards checked changes to
            // checkBoxandroidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
        }
    }
    // dirty flag: bit 0 = checkbox state changed, bit 1 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
