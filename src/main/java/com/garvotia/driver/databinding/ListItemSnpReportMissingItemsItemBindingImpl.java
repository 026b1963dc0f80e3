/*
 * Fills a missing-item row from an ItemCard. The name, quantity and cost TextViews receive the
 * card's item name, quantity and cost strings, while the thumbnail and divider are located but not
 * written here. The constructor maps six views from the inflated root, clears their tags and
 * forces a first full rebind. setCard or setVariable stores the card and sets a dirty bit, and
 * executeBindings swaps out the dirty bits under the lock and writes all three texts together.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class ListItemSnpReportMissingItemsItemBindingImpl extends ListItemSnpReportMissingItemsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The thumbnail and divider carry ids but no binding expressions, so they are registered
        // by id and land in slots 4 and 5 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    public ListItemSnpReportMissingItemsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 is the root card layout, 1 to 3 are the bound TextViews, and
        // 4 and 5 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemSnpReportMissingItemsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the layout: slot 3 is cost, slot 2 is name and slot 1 is quantity.
        // Passing a slot to the wrong parameter would put text into the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // Tags are cleared only on the bound views; the thumbnail and divider were found by id,
        // not by tag.
        this.cost.setTag(null);
        this.itemCard.setTag(null);
        this.name.setTag(null);
        this.quantity.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first pass writes all three texts even with no card set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies within the 0x3 mask, so every text is rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The starting value is all ones, so the binding reports pending work before its first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than card is rejected with false.
        boolean variableSet = true;
        // 34 is the binding id of the "card" variable
        if (34 == variableId) {
            setCard((com.garvotia.driver.tasks.shopAndPay.reportMissingItems.SNPReportMissingItemsStates.ItemCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable com.garvotia.driver.tasks.shopAndPay.reportMissingItems.SNPReportMissingItemsStates.ItemCard Card) {
        this.mCard = Card;
        synchronized(this) {
            // Bit 0x1 marks the card as changed.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the card property are notified before the rebind is requested.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the card is not observed as a field: a change made inside a card
        // that is already set shows only after setCard or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a concurrent setCard leave its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardCost = null;
        java.lang.String cardQuantity = null;
        com.garvotia.driver.tasks.shopAndPay.reportMissingItems.SNPReportMissingItemsStates.ItemCard card = mCard;
        java.lang.String cardItemName = null;

        // All three values are read only when the card is non-null, so a null card leaves all
        // three strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (card != null) {
                    // read card.cost
                    cardCost = card.getCost();
                    // read card.quantity
                    cardQuantity = card.getQuantity();
                    // read card.itemName
                    cardItemName = card.getItemName();
                }
        }
        // All three texts are written together whenever either bit is set; there is no tracking
        // per property.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cost, cardCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, cardItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, cardQuantity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
