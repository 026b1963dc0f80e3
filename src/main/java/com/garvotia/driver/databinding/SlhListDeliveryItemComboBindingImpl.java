/*
 * Keeps the views of one combo delivery-item row in step with a DeliveryItemViewModel bound as its
 * item. setItem or setVariable stores the model, registers it for property-change callbacks in
 * local slot 0 and marks it dirty. Later property changes arrive through onFieldChange, which
 * turns each known property id into one bit of mDirtyFlags. executeBindings takes and clears those
 * bits under the object lock, reads only the getters whose mask matches, and writes the values
 * into the checkbox, three text views and the sub-item list. Every mask also holds 0x1 (whole
 * item) and 0x200 (invalidateAll), so either one refreshes every view.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;

/**
 * Concrete binding for the combo row; the view fields it writes to and mItem come from
 * SlhListDeliveryItemComboBinding.
 */
public class SlhListDeliveryItemComboBindingImpl extends SlhListDeliveryItemComboBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and put in fixed slots of the bindings
        // array: divider_line at 6 and content_container at 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_line, 6);
        sViewsWithIds.put(R.id.content_container, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SlhListDeliveryItemComboBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 8 slots, which the private
        // constructor below unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SlhListDeliveryItemComboBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 is used for the item model.
        // Each bindings index must match the slot the layout and sViewsWithIds give that view, or
        // a cast fails or two views are swapped.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the tags that marked the bound views in the layout, now that each view is held in
        // a field.
        this.checkbox.setTag(null);
        this.deliveryItemDetails.setTag(null);
        this.deliveryItemName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quantity.setTag(null);
        this.subItemsList.setTag(null);
        // Tags the root view with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views, even before an item
        // is set.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing into them, using bit 0x200, which every mask in
     * executeBindings contains, so the next pass re-reads and re-applies all values; requestRebind
     * schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit still waits for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 128, the item, is handled; any other id returns false so the caller knows
     * it was not taken. A non-null value of another type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "item"
        if (128 == variableId) {
            setItem((com.garvotia.driver.tasks.DeliveryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves observation to the new model in local slot 0, stores it and sets bit 0x1, which lies
     * in every mask, so all views refresh. A null item is allowed; executeBindings then applies
     * its default values.
     */
    public void setItem(@Nullable com.garvotia.driver.tasks.DeliveryItemViewModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its item property changed, before the rebind is
        // requested.
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    /**
     * Called when an observed model raises a property change; only slot 0 exists, so any other
     * slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.garvotia.driver.tasks.DeliveryItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its dirty bit and returns true so a rebind follows. Id 0 means all
     * properties and sets the whole-item bit 0x1. An unknown id returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeItem(com.garvotia.driver.tasks.DeliveryItemViewModel Item, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isChecked
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // checkboxVisibility
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // quantity
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // textAlpha
        else if (fieldId == 247) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // name
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // description
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // descriptionVisibility
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // isCombo
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the flags inside the lock means a change that arrives while this
        // pass runs sets fresh bits and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemQuantity = null;
        // These defaults are what a null item leaves in the views: null text, alpha 0, visibility
        // 0 (View.VISIBLE), unchecked, and a GONE sub-item list.
        float itemTextAlpha = 0;
        int itemCheckboxVisibility = 0;
        boolean itemIsChecked = false;
        java.lang.String itemName = null;
        boolean itemIsCombo = false;
        int itemIsComboViewVISIBLEViewGONE = 0;
        com.garvotia.driver.tasks.DeliveryItemViewModel item = mItem;
        int itemDescriptionVisibility = 0;
        java.lang.String itemDescription = null;

        // 0x3ff covers bits 0 to 9. Each inner mask is one property bit plus 0x1 and 0x200; for
        // example an isChecked change sets 0x2, which matches 0x203 but not 0x209, so only the
        // checkbox state is read and applied.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x209L) != 0) {

                if (item != null) {
                    // read item.quantity
                    itemQuantity = item.getQuantity();
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                if (item != null) {
                    // read item.textAlpha
                    itemTextAlpha = item.getTextAlpha();
                }
            }
            if ((dirtyFlags & 0x205L) != 0) {

                if (item != null) {
                    // read item.checkboxVisibility
                    itemCheckboxVisibility = item.getCheckboxVisibility();
                }
            }
            if ((dirtyFlags & 0x203L) != 0) {

                if (item != null) {
                    // read item.isChecked
                    itemIsChecked = item.getIsChecked();
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
            }
            // The combo flag decides the sub-item list's visibility: VISIBLE when true, GONE when
            // false or when there is no item.
            if ((dirtyFlags & 0x301L) != 0) {

                if (item != null) {
                    // read item.isCombo
                    itemIsCombo = item.getIsCombo();
                }
                if((dirtyFlags & 0x301L) != 0) {
                    if(itemIsCombo) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read item.isCombo ? View.VISIBLE : View.GONE
                    itemIsComboViewVISIBLEViewGONE = itemIsCombo ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x281L) != 0) {

                if (item != null) {
                    // read item.descriptionVisibility
                    itemDescriptionVisibility = item.getDescriptionVisibility();
                }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                }
            }
        }
        // Each write below uses the same mask as the read that filled its value, so a view is only
        // touched when its value was just read.
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, itemIsChecked);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.checkbox.setVisibility(itemCheckboxVisibility);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryItemDetails, itemDescription);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // Alpha is set only when the build SDK level is 11 or higher, and only on the three
            // text views; the checkbox keeps its own alpha.
            if (getBuildSdkInt() >= 11) {

                    this.deliveryItemDetails.setAlpha(itemTextAlpha);
                    this.deliveryItemName.setAlpha(itemTextAlpha);
                    this.quantity.setAlpha(itemTextAlpha);
            }
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.deliveryItemDetails.setVisibility(itemDescriptionVisibility);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryItemName, itemName);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, itemQuantity);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.subItemsList.setVisibility(itemIsComboViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.isChecked
        flag 2 (0x4L): item.checkboxVisibility
        flag 3 (0x8L): item.quantity
        flag 4 (0x10L): item.textAlpha
        flag 5 (0x20L): item.name
        flag 6 (0x40L): item.description
        flag 7 (0x80L): item.descriptionVisibility
        flag 8 (0x100L): item.isCombo
        flag 9 (0x200L): null
        flag 10 (0x400L): item.isCombo ? View.VISIBLE : View.GONE
        flag 11 (0x800L): item.isCombo ? View.VISIBLE : View.GONE
    flag mapping end*/
}
