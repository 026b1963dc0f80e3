/*
 * Implements the empty home bottom sheet binding. It maps the inflated views into slots, keeps a
 * dirty-flag word and copies the state's body text into the body view. setState marks flag 0 and
 * invalidateAll marks flag 1, and each then asks for a rebind. executeBindings takes and clears
 * the flags under the lock and updates the body when either flag is set. The header is only held
 * by reference.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;
import com.garvotia.driver.home.bottomSheet.HomeBottomSheetStates;

public class FragmentEmptyHomeBottomSheetBindingImpl extends FragmentEmptyHomeBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The header is found by id into slot 2. The body has no entry here and fills slot 1, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.header, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentEmptyHomeBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root, the body and the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEmptyHomeBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.body.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value with flag 1 alone. The first
                // executeBindings then sees 0x2 & 0x3 = 2 and sets the body text even if no state
                // was ever given.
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
        // 71 is the variable id this binding answers to. Any other id leaves the state alone and
        // returns false.
        if (71 == variableId) {
            setState((HomeBottomSheetStates.EmptyHomeBottomSheetState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable HomeBottomSheetStates.EmptyHomeBottomSheetState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observable fields (localFieldCount is 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen in one synchronized step, so a setState that arrives
            // during the rest of this method leaves fresh flags for a later pass.
            mDirtyFlags = 0;
        }
        HomeBottomSheetStates.EmptyHomeBottomSheetState state = mState;
        String bodyText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null state, bodyText stays null and setText is called with null.
                if (state != null) {
                    bodyText = state.getBodyText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.body, bodyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
