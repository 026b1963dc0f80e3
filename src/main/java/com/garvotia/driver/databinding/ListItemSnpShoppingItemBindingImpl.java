/*
 * Maps the inflated views into the base class fields and copies the card's cost, quantity and item
 * name into three TextViews. A dirty bit mask tracks what must be refreshed: setCard sets bit 0x1,
 * and invalidateAll sets bit 0x2. When the library runs executeBindings, it snapshots and clears
 * the mask and rewrites the texts if either bit was set. Every read and write of the mask happens
 * under a lock on this instance, so a setter running during a pass leaves its bit for the next
 * pass.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class ListItemSnpShoppingItemBindingImpl extends ListItemSnpShoppingItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs views that have ids but no expression with their slots in the bindings array; slots 0
     * to 3 hold the row root and the three text views that do carry expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.thumbnail, 4);
        sViewsWithIds.put(R.id.rightBarrier, 5);
        sViewsWithIds.put(R.id.chevron, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListItemSnpShoppingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each index from 0 to 7 used in the
        // cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemSnpShoppingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,   0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views, then tags the root with this
        // binding so that bind() on the same view can find it.
        this.cost.setTag(null);
        this.itemCard.setTag(null);
        this.name.setTag(null);
        this.quantity.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are written even if setCard is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 34 is the same id that setCard reports through notifyPropertyChanged. Any other id
        // returns false to signal that the variable does not belong to this layout.
        if (34 == variableId) {
            setCard((com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates.ItemCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates.ItemCard Card) {
        // The card is stored before its bit is set, so any pass that sees the bit also reads the
        // new card.
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: the card is not observed, so changes inside an ItemCard reach the
        // views only when setCard is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the mask and clears it under the lock. A setCard that arrives
            // during the pass sets a fresh bit, and that change gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardCost = null;
        java.lang.String cardQuantity = null;
        java.lang.String cardItemName = null;
        com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates.ItemCard Card = mCard;

        // 0x3 covers both the card bit and the invalidate bit. After the constructor, for example,
        // the mask is 0x2, so this block runs even before any card is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null card, all three strings stay null and the TextViews are cleared, so
                // no text from an earlier row remains.
                if (Card != null) {
                    // read card.cost
                    cardCost = Card.getCost();
                    // read card.quantity
                    cardQuantity = Card.getQuantity();
                    // read card.itemName
                    cardItemName = Card.getItemName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cost, cardCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, cardItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, cardQuantity);
        }
    }
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
