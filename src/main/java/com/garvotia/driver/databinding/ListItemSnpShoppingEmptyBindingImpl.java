/*
 * Shows an empty-state row for the shopping list. From the bound ItemCard it reaches the card's
 * EmptyState, writes the header and body strings into two TextViews, and passes the image value to
 * the ImageView through DataBindingAdapters.setSrc. setCard or setVariable stores the card and
 * marks it dirty, and executeBindings reads and clears the dirty bits under the lock and writes
 * all three views at once. A null card or a null EmptyState yields null texts and an image value
 * of 0.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ListItemSnpShoppingEmptyBindingImpl extends ListItemSnpShoppingEmptyBinding  {

    /**
     * There are no includes and no views found by id alone, so all four views must carry binding
     * tags in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ListItemSnpShoppingEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root container, 1 the image, 2 the header text and 3
        // the body text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSnpShoppingEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // All four views are bound, so each has its mapping tag cleared.
        this.emptyBodyText.setTag(null);
        this.emptyHeaderText.setTag(null);
        this.emptyImage.setTag(null);
        this.emptyState.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the views receive their default values even before a card is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask checked in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit remains, including the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than card.
        boolean variableSet = true;
        // 34 is the binding id of the "card" variable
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
        this.mCard = Card;
        synchronized(this) {
            // Bit 0x1 marks the card as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The card is not observed, so edits inside an already-set card or its EmptyState appear
        // only after setCard or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setCard made during the pass from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the card or its empty state is null: 0 for the image and
        // null for both texts.
        int cardEmptyStateImage = 0;
        java.lang.String cardEmptyStateHeaderText = null;
        com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates.EmptyState cardEmptyState = null;
        java.lang.String cardEmptyStateBodyText = null;
        com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates.ItemCard card = mCard;

        if ((dirtyFlags & 0x3L) != 0) {



                if (card != null) {
                    // read card.emptyState
                    cardEmptyState = card.getEmptyState();
                }


                // This check also covers a null card, because cardEmptyState stays null when card
                // is null.
                if (cardEmptyState != null) {
                    // read card.emptyState.headerText
                    cardEmptyStateHeaderText = cardEmptyState.getHeaderText();
                    // read card.emptyState.bodyText
                    cardEmptyStateBodyText = cardEmptyState.getBodyText();
                    // read card.emptyState.image
                    cardEmptyStateImage = androidx.databinding.ViewDataBinding.safeUnbox(cardEmptyState.getImage());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyBodyText, cardEmptyStateBodyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyHeaderText, cardEmptyStateHeaderText);
            // setSrc receives the int image value, which is 0 when the card, its empty state or
            // its image is null.
            com.garvotia.driver.DataBindingAdapters.setSrc(this.emptyImage, cardEmptyStateImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
