/*
 * Connects the bonus detail layout to a BonusDetailV2State: the state's detail text goes into
 * bonusDetails, and its bonus is handed to the included bonus card row binding. Setting the state
 * or invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock, reads detail and bonus from the state, writes them out, and
 * lets the row binding run its own pending work. The row's own changes arrive through
 * onFieldChange and set a separate bit. Invalidation, pending-binding checks and the lifecycle
 * owner are all passed on to the row.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;

public class FragmentBonusDetailV2BindingImpl extends FragmentBonusDetailV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has eight slots; the included row card layout sits inside the view at
        // slot 1, and its binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"row_bonus_card_v2"},
            new int[] {3},
            new int[] {com.garvotia.driver.R.layout.row_bonus_card_v2});
        // Views found by id rather than by binding tag, each mapped to its slot in the bindings
        // array, here slots 4 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grip, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.scroll, 6);
        sViewsWithIds.put(R.id.detailLabel, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentBonusDetailV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 with the views and the included binding; the private
        // constructor then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBonusDetailV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared here, and onFieldChange handles local field id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.garvotia.driver.databinding.RowBonusCardV2Binding) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ScrollView) bindings[6]
            );
        this.bonusDetails.setTag(null);
        setContainedBinding(this.bonusSummary);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces any pending bits with flag 2
                // alone, which still falls inside the 0x6 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        bonusSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the included row also counts as pending here.
        if (bonusSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 is the id of the "state" variable
        if (71 == variableId) {
            setState((com.garvotia.driver.pay.version3.model.BonusDetailV2State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.garvotia.driver.pay.version3.model.BonusDetailV2State State) {
        this.mState = State;
        synchronized(this) {
            // Flag 1 (0x2) is inside the 0x6 mask, so the next executeBindings rereads detail and
            // bonus.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included row the same lifecycle owner as this binding.
        bonusSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBonusSummary((com.garvotia.driver.databinding.RowBonusCardV2Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from the row marks flag 0 (0x1), and returning true reports the change as
     * handled; that bit is outside 0x6, so it does not rewrite the detail text.
     */
    private boolean onChangeBonusSummary(com.garvotia.driver.databinding.RowBonusCardV2Binding BonusSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setState that lands during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateDetail = null;
        com.garvotia.driver.pay.version3.model.BonusDetailV2State state = mState;
        com.garvotia.driver.pay.version3.model.Bonus stateBonus = null;

        // 0x6 covers flags 1 and 2, a new state or a full invalidation. With a null state both
        // values stay null, so the text is set to null and the row is given a null bonus.
        if ((dirtyFlags & 0x6L) != 0) {



                if (state != null) {
                    // read state.detail
                    stateDetail = state.getDetail();
                    // read state.bonus
                    stateBonus = state.getBonus();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.bonusDetails, stateDetail);
            this.bonusSummary.setState(stateBonus);
        }
        // This runs on every pass, even when only the row's flag 0 was set.
        executeBindingsOn(bonusSummary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bonusSummary
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
