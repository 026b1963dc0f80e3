/*
 * Binds a shopping-list header row: the card's header text goes into the name TextView, and the
 * LinearLayout root gets a solid background color chosen by whether the card is the first card.
 * setCard or setVariable stores the card, sets a dirty bit and schedules a rebind. executeBindings
 * swaps out the dirty bits under the lock, reads headerText and isFirstCard, resolves a color
 * resource into a color int against the root view, and applies both values. A null card counts as
 * not first, so it gets the tinted color and null text.
 */
package com.garvotia.driver.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class ListItemSnpShoppingHeaderBindingImpl extends ListItemSnpShoppingHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nothing is mapped by id alone; the root and the TextView are both found by their binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemSnpShoppingHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the LinearLayout root, whose background is bound, and 1 is the name
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemSnpShoppingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // The root is kept privately because its background is set here, while the base exposes
        // only name.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the background color is applied even before a card is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so the next pass recomputes both the text and
                // the color.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value also counts as pending.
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
        // The card is not observed, so a change to isFirstCard or headerText inside an already-set
        // card shows only after setCard or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setCard made during this pass trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardHeaderText = null;
        com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates.ItemCard card = mCard;
        // With a null card this stays false, which selects the tinted color.
        boolean cardIsFirstCard = false;
        int divCardIsFirstCardCookbookBackgroundUntintedDivCardIsFirstCardCookbookBackgroundTintedI = 0;
        int divCardIsFirstCardCookbookBackgroundUntintedDivCardIsFirstCardCookbookBackgroundTintedJavaLangObjectCookbookBackgroundUntintedCookbookBackgroundTinted = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (card != null) {
                    // read card.headerText
                    cardHeaderText = card.getHeaderText();
                    // read card.isFirstCard
                    cardIsFirstCard = card.isFirstCard();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 record in the local copy of the flags which color branch
                // applies.
                if(cardIsFirstCard) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read card.isFirstCard ? @color/cookbook_background_untinted : @color/cookbook_background_tinted
                divCardIsFirstCardCookbookBackgroundUntintedDivCardIsFirstCardCookbookBackgroundTintedI = ((cardIsFirstCard) ? (R.color.cookbook_background_untinted) : (R.color.cookbook_background_tinted));
            // Resolves the resource id to a color int through the root view's context: a first
            // card gets cookbook_background_untinted, while any other card, or no card, gets
            // cookbook_background_tinted.
            divCardIsFirstCardCookbookBackgroundUntintedDivCardIsFirstCardCookbookBackgroundTintedJavaLangObjectCookbookBackgroundUntintedCookbookBackgroundTinted = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, divCardIsFirstCardCookbookBackgroundUntintedDivCardIsFirstCardCookbookBackgroundTintedI);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each pass builds a new ColorDrawable, which replaces whatever background the root
            // had before.
            this.mboundView0.setBackground(new ColorDrawable(divCardIsFirstCardCookbookBackgroundUntintedDivCardIsFirstCardCookbookBackgroundTintedJavaLangObjectCookbookBackgroundUntintedCookbookBackgroundTinted));
            // A null card or null header text sets null text on the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, cardHeaderText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
        flag 2 (0x4L): card.isFirstCard ? @color/cookbook_background_untinted : @color/cookbook_background_tinted
        flag 3 (0x8L): card.isFirstCard ? @color/cookbook_background_untinted : @color/cookbook_background_tinted
    flag mapping end*/
}
