/*
 * Binds a ShoppingListState onto the shopping-list layout. The constructor gathers the views into
 * a seven-slot array, passes them to the parent and requests a full first bind. setState or
 * setVariable records the state and sets a dirty bit under the object's lock. executeBindings
 * later consumes the bits, enables or disables the done-shopping button, and hands the state to
 * SNPShoppingListStates.bindShoppingItems for the list. mDirtyFlags is the only value shared
 * between these calls.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates;

public class FragmentSnpShoppingListBindingImpl extends FragmentSnpShoppingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions go into slots 3 to 6. Slots 0 to 2 hold the root,
        // recyclerView and doneShoppingButton, which are found through their binding tags.
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.tabLayoutDivider, 4);
        sViewsWithIds.put(R.id.doneShoppingButtonContainer, 5);
        sViewsWithIds.put(R.id.theresAProblem, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public FragmentSnpShoppingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array length, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSnpShoppingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which matches onFieldChange always returning false. Each
        // cast must fit the view in that slot.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListTabLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Only the tagged views, the button, root and list, have their tags cleared. The id-mapped
        // views never had binding tags.
        this.doneShoppingButton.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2 so the first pass binds every view even with no state set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit, since 0x2 alone already forces every view to be
                // rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 235. Any other id returns false and leaves the state untouched.
        if (235 == variableId) {
            setState((com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates.ShoppingListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable SNPShoppingListStates.ShoppingListState State) {
        // mState is assigned outside the lock. Only the flag update is synchronized.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 235, then schedules executeBindings through the base
        // class.
        notifyPropertyChanged(235);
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
            // Copying and clearing inside the lock lets a concurrent setState set a new bit for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to false, so a null state leaves the done-shopping button disabled.
        boolean stateDoneShoppingButtonEnabled = false;
        com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates.ShoppingListState state = mState;

        // 0x3 matches a state change (0x1) or a full invalidation (0x2). The first pass after
        // construction has flags 0x2, and 0x2 & 0x3 = 2 lets it through.
        if ((dirtyFlags & 0x3L) != 0) {



                if (state != null) {
                    // read state.doneShoppingButtonEnabled
                    stateDoneShoppingButtonEnabled = state.getDoneShoppingButtonEnabled();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both updates run on every pass that passes the mask, and bindShoppingItems receives
            // the state even when it is null.
            this.doneShoppingButton.setEnabled(stateDoneShoppingButtonEnabled);
            com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates.bindShoppingItems(this.recyclerView, state);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
