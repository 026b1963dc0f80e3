/*
 * Fills the item cost, item name and quantity text views of the contact-diner header row from an
 * SNPContactDinerState. setState stores the state, sets the state bit and requests a rebind.
 * executeBindings takes and clears the bits and, when either the state bit or the invalidate-all
 * bit is present, reads all three strings and writes them together. The state is not registered as
 * an observable, so changes inside the same state object are not picked up until setState is
 * called again or the binding is invalidated.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;

public class ListItemSnpContactDinerHeaderBindingImpl extends ListItemSnpContactDinerHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views without binding expressions are looked up by id: header to slot 4,
        // itemContainer 5, image 6. Slots 1 to 3 hold the quantity, name and cost views, and slot
        // 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.itemContainer, 5);
        sViewsWithIds.put(R.id.image, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemSnpContactDinerHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemSnpContactDinerHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.itemCost.setTag(null);
        this.itemName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quantityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with the state bit 0x1 it forms the 0x3
                // mask that gates every read and write.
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
        // Id 71 is the only variable accepted and the id setState reports; any other id returns
        // false and leaves the state untouched.
        if (71 == variableId) {
            setState((com.garvotia.driver.tasks.shopAndPay.contactDiner.SNPContactDinerStates.SNPContactDinerState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.garvotia.driver.tasks.shopAndPay.contactDiner.SNPContactDinerStates.SNPContactDinerState State) {
        // No equality check is made, so setting the same object again still marks it dirty and
        // rebinds.
        this.mState = State;
        synchronized(this) {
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
        // Copying and then clearing under the lock lets a setState that arrives mid-pass set a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateItemCost = null;
        java.lang.String stateItemName = null;
        java.lang.String stateQuantityText = null;
        com.garvotia.driver.tasks.shopAndPay.contactDiner.SNPContactDinerStates.SNPContactDinerState state = mState;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null state leaves all three strings null, so the text views are blanked rather
                // than left with old text.
                if (state != null) {
                    // read state.itemCost
                    stateItemCost = state.getItemCost();
                    // read state.itemName
                    stateItemName = state.getItemName();
                    // read state.quantityText
                    stateQuantityText = state.getQuantityText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written under one mask because they depend on the same state.
            // For example, flags 0x1 after setState and 0x2 after invalidateAll both pass the 0x3
            // test.
            TextViewBindingAdapter.setText(this.itemCost, stateItemCost);
            TextViewBindingAdapter.setText(this.itemName, stateItemName);
            TextViewBindingAdapter.setText(this.quantityText, stateQuantityText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
