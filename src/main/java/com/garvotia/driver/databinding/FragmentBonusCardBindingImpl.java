/*
 * Binds the bonus card layout to an IncompleteBonus. setState stores the bonus, sets a dirty bit
 * and requests a rebind. executeBindings later reads and clears the bits under the object's lock.
 * If a relevant bit was set, it passes the bonus to BonusBinders.bindDate for the date text and to
 * BonusCardState.bindGoals for the trackers row. mDirtyFlags is the state shared between these
 * steps: bit 0x1 means the bonus changed and bit 0x2 means everything must be redrawn.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;

public class FragmentBonusCardBindingImpl extends FragmentBonusCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding slots. Slots 0 to 2 hold the root, trackers and the date text,
        // which the bindings write to, so they have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bonusHeading, 4);
        sViewsWithIds.put(R.id.cashOutCard, 3);
        sViewsWithIds.put(R.id.detailsBtn, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView2;

    public FragmentBonusCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all: root 0, trackers 1, date text 2, cashOutCard 3, bonusHeading 4,
        // detailsBtn 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBonusCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0 because no observable field of the bonus is watched,
        // which is also why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on the root and the two views that executeBindings writes to.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.trackers.setTag(null);
        setRootTag(root);
        // Setting 0x2 makes the first executeBindings pass run before any state is set, so both
        // binders then receive a null bonus.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them, which drops a pending 0x1. Nothing is
                // lost, because 0x2 alone still passes the 0x3 check.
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
            // A value of the wrong type throws ClassCastException here; any other id returns false
            // and leaves the binding unchanged.
            setState((com.garvotia.data.entities.IncompleteBonus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.garvotia.data.entities.IncompleteBonus State) {
        // The bonus is stored before the dirty bit is set, so the pass that sees the bit reads the
        // new value.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 71 must match the id checked in setVariable.
        notifyPropertyChanged(71);
        // Only schedules a rebind; the views change when the pending bindings run, not inside this
        // call.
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
            // The snapshot and the reset happen in one locked step, so a setState arriving during
            // binding sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvotia.data.entities.IncompleteBonus state = mState;

        // 0x3 covers both a state change and a full invalidation. For example, after invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 = 0x2, so both binders run.
        if ((dirtyFlags & 0x3L) != 0) {

            com.garvotia.driver.pay.version3.model.BonusBinders.bindDate(this.mboundView2, state);
            com.garvotia.driver.pay.version3.model.BonusCardState.bindGoals(this.trackers, state);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
