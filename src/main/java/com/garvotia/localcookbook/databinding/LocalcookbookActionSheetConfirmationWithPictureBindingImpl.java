/*
 * Concrete binding for the confirmation-with-picture layout. The constructor collects the layout's
 * views into an array with mapBindings and passes four of them to the parent constructor. The
 * layout declares no variables, so the dirty-flag cycle only records whether a pass is pending.
 * invalidateAll sets the single flag, hasPendingBindings reports it, and executeBindings clears it
 * without writing to any view.
 */
package com.garvotia.localcookbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.localcookbook.R;

public class LocalcookbookActionSheetConfirmationWithPictureBindingImpl extends LocalcookbookActionSheetConfirmationWithPictureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, which is why
        // the array below has 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomSheetTitle, 1);
        sViewsWithIds.put(R.id.bottomSheetPicture, 2);
        sViewsWithIds.put(R.id.bodyTextView, 3);
        sViewsWithIds.put(R.id.primaryButton, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LocalcookbookActionSheetConfirmationWithPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the slot count: the root at 0 and the four ids at 1 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LocalcookbookActionSheetConfirmationWithPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The slots are passed in the parent's parameter order: body
        // 3, picture 2, title 1, button 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then attaches this binding to the root so that
        // later lookups on that view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x1 exists here, and it stands for the whole layout rather than for a
                // variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
            // There is nothing to write to the views, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
