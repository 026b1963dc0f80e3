/*
 * Connects the bonus details layout to an IncompleteBonus. setState records the bonus and a dirty
 * bit, then asks for a rebind. executeBindings then consumes the bits and hands the bonus to
 * BonusBinders.bindDate for the expiry text and to BonusBinders.bindTracker for the GoalTracker.
 * The heading is held only as a reference and receives no bound value. Every read and write of
 * mDirtyFlags here is guarded by the binding's own monitor.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;

public class FragmentBonusDetailsBindingImpl extends FragmentBonusDetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the heading needs an id entry. Expiry (slot 2) and tracker (slot 1) are views the
        // bindings write to, and the root is slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heading, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBonusDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all: root 0, tracker 1, expiry 2, heading 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBonusDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.garvotia.driver.pay.version3.widget.GoalTracker) bindings[1]
            );
        // Tags are cleared on the root and on the two views that executeBindings writes to.
        this.expiry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tracker.setTag(null);
        setRootTag(root);
        // Marks 0x2 so the first pass runs both binders even while the bonus is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, which does no harm because 0x2 alone satisfies the
                // 0x3 check.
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
        // 71 is the id of the "state" variable
        if (71 == variableId) {
            // Returns true only for id 71, after the cast; a value that is not an IncompleteBonus
            // throws ClassCastException.
            setState((com.garvotia.data.entities.IncompleteBonus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.garvotia.data.entities.IncompleteBonus State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so property observers see a single id for
        // this variable.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding registers no observable fields (local field count 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step lets a concurrent setState add a new bit for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvotia.data.entities.IncompleteBonus state = mState;

        // Both binders run together whenever 0x1 or 0x2 is set, and they receive the bonus even
        // when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.garvotia.driver.pay.version3.model.BonusBinders.bindDate(this.expiry, state);
            com.garvotia.driver.pay.version3.model.BonusBinders.bindTracker(this.tracker, state);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
