/*
 * Binds a report-missing-items header row: a root ConstraintLayout holds one TextView, and that
 * TextView shows the header text of the bound ItemCard. setCard or setVariable stores the card,
 * marks a dirty bit and asks for a rebind. executeBindings later reads and clears the dirty bits
 * under the object lock and writes the card's header text into the TextView. A null card, or a
 * card whose header text is null, leaves the TextView with null text.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemSnpReportMissingItemsHeaderBindingImpl extends ListItemSnpReportMissingItemsHeaderBinding  {

    /**
     * There are no included layouts and no views found by id alone, so mapBindings locates only
     * the tagged root and TextView.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemSnpReportMissingItemsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 2 slots: slot 0 holds the root layout
        // and slot 1 holds the TextView, and the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemSnpReportMissingItemsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // The root is kept in its own field because the abstract base exposes only the name
        // TextView.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that identified these views during mapping.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings writes the text even if
        // setCard is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, but it falls inside the 0x3 mask tested in
                // executeBindings, so every binding expression is re-evaluated.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than card, so a caller can tell that this layout
        // has no such variable.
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
        // The field is written outside the lock; only the dirty-bit update is guarded.
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the card property are notified before the rebind is scheduled.
        notifyPropertyChanged(34);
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
            // Copying and clearing under the lock means a setCard that arrives during this pass
            // sets a fresh bit and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardHeaderText = null;
        com.garvotia.driver.tasks.shopAndPay.reportMissingItems.SNPReportMissingItemsStates.ItemCard card = mCard;

        // After construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the header text is read
        // even though no card bit is set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (card != null) {
                    // read card.headerText
                    cardHeaderText = card.getHeaderText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs under the same mask, so a null card writes null text and blanks the
            // TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, cardHeaderText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
