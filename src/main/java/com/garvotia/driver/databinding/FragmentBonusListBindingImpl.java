/*
 * Binds a BonusListState to the bonus list screen. The state is passed, with the list view, to
 * BonusListState.bindBonuses, and the state's type decides which of the Active, Past and Upcoming
 * buttons is checked. setState and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and applies every update together
 * whenever either bit is set. No local fields are observed, so onFieldChange never reports a
 * change.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class FragmentBonusListBindingImpl extends FragmentBonusListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toggle group is found by id; the other views come from binding tags.
        sViewsWithIds.put(R.id.controlGroup, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBonusListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBonusListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: btnPast comes from slot 3 and btnUpcoming from
        // slot 2.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[5]
            );
        this.bonusList.setTag(null);
        this.btnActive.setTag(null);
        this.btnPast.setTag(null);
        this.btnUpcoming.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with flag 1 (0x2), which is inside the 0x3 mask that
                // executeBindings checks.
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
            // A value of any other type makes this cast throw ClassCastException.
            setState((com.garvotia.driver.pay.version3.model.BonusListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.garvotia.driver.pay.version3.model.BonusListState State) {
        this.mState = State;
        synchronized(this) {
            // Flag 0 (0x1) marks a new state object; changes inside the same object are not
            // observed and need another setState call.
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
        // Copying and then zeroing under the lock keeps bits set by a concurrent setState for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean booleanUpcomingEnumBonusListT = false;
        boolean booleanActiveEnumBonusListT = false;
        com.garvotia.driver.pay.version3.model.enums.BonusListType type = null;
        com.garvotia.driver.pay.version3.model.BonusListState state = mState;
        boolean booleanPastEnumBonusListTypeTy = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null state leaves type null, so all three enum identity comparisons below are
                // false and every button ends up unchecked; with type Active, only the Active
                // comparison is true.
                if (state != null) {
                    // read state.type
                    type = state.getType();
                }


                // read state.type == Upcoming
                booleanUpcomingEnumBonusListT = (type) == (com.garvotia.driver.pay.version3.model.enums.BonusListType.Upcoming);
                // read state.type == Active
                booleanActiveEnumBonusListT = (type) == (com.garvotia.driver.pay.version3.model.enums.BonusListType.Active);
                // read state.type == Past
                booleanPastEnumBonusListTypeTy = (type) == (com.garvotia.driver.pay.version3.model.enums.BonusListType.Past);
        }
        // bindBonuses runs even when state is null and then receives null. The three setChecked
        // calls leave exactly one button checked when type is Active, Past or Upcoming, and none
        // otherwise.
        if ((dirtyFlags & 0x3L) != 0) {

            com.garvotia.driver.pay.version3.model.BonusListState.bindBonuses(this.bonusList, state);
            this.btnActive.setChecked(booleanActiveEnumBonusListT);
            this.btnPast.setChecked(booleanPastEnumBonusListTypeTy);
            this.btnUpcoming.setChecked(booleanUpcomingEnumBonusListT);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
