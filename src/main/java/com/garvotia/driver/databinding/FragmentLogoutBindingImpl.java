/*
 * Concrete logout binding that pushes the copy text of LogoutState into the copy view. setState
 * stores the state, raises flag 0x1 and requests a rebind, while invalidateAll sets flag 0x2 for a
 * full rebind. executeBindings snapshots and clears the flags under the lock, then writes the text
 * when either flag was set. The icon, heading and action button are located but never written.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class FragmentLogoutBindingImpl extends FragmentLogoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // copy takes slot 1 without an id entry here and is the only child whose tag the
        // constructor clears.
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.heading, 3);
        sViewsWithIds.put(R.id.action_button, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root ScrollView at 0, copy at 1, then the three mapped views at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tag on the one child view the binding writes to, as is done for the root
        // below.
        this.copy.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing, which also drops a pending 0x1; that is harmless
                // because 0x2 alone already passes the 0x3 mask in executeBindings.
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
        // Returns false for any id other than the state id, so callers can tell that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 71 is the binding id of the state variable
        if (71 == variableId) {
            setState((com.garvotia.driver.neon.account.delete.model.LogoutState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.garvotia.driver.neon.account.delete.model.LogoutState State) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that state changed before the rebind is scheduled.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Copying and clearing the flags in one locked step means a setState that arrives during
        // this pass sets its flag again and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvotia.driver.neon.account.delete.model.LogoutState state = mState;
        java.lang.String stateCopy = null;

        // Example: the flags are all ones after construction, 0x2 after invalidateAll and 0x1
        // after setState; each is nonzero under 0x3, so the text is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state, stateCopy stays null and the text view is given null text.
                if (state != null) {
                    // read state.copy
                    stateCopy = state.getCopy();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copy, stateCopy);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
