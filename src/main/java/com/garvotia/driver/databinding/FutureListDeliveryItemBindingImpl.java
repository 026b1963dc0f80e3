/*
 * Pushes one DeliveryItemViewModel into a row: checkbox state and visibility, name, description
 * text and visibility, quantity, and a shared text alpha. Setting an item registers it for change
 * notifications, and each notified property sets its own bit in mDirtyFlags. executeBindings
 * clears the flags, then reads and applies only the properties whose mask matches. Bit 0 (the item
 * itself) and bit 8 (invalidation) are in every mask, so replacing the item or calling
 * invalidateAll refreshes all seven outputs.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class FutureListDeliveryItemBindingImpl extends FutureListDeliveryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 4, which the constructor casts to the root, checkbox, quantity, name and
        // details views, are not listed here.
        sViewsWithIds.put(R.id.divider_line, 5);
        sViewsWithIds.put(R.id.content_container, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FutureListDeliveryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FutureListDeliveryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the item is observed, in slot 0; bindings holds
        // seven slots, indexes 0 to 6.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.checkbox.setTag(null);
        this.deliveryItemDetails.setTag(null);
        this.deliveryItemName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quantity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is bit 8, which is part of every per-property mask, so a full invalidation
                // rewrites every output.
                mDirtyFlags = 0x100L;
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
        // 128 is the item variable ID, matching notifyPropertyChanged in setItem; any other ID is
        // rejected with false.
        if (128 == variableId) {
            setItem((com.garvotia.driver.tasks.DeliveryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.garvotia.driver.tasks.DeliveryItemViewModel Item) {
        // Moves listening from any previous item to this one before the field is replaced, so
        // later property changes on the new item reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.garvotia.driver.tasks.DeliveryItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.garvotia.driver.tasks.DeliveryItemViewModel Item, int fieldId) {
        // Maps each notified field ID to one flag bit. 0 marks the whole item, and 104, 37, 189,
        // 247, 141, 60 and 61 mark isChecked, checkboxVisibility, quantity, textAlpha, name,
        // description and descriptionVisibility, bits 1 to 7 in that order. An unrecognised ID
        // sets nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 247) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during the view updates is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when item is null: texts null, alpha 0f, both visibilities 0
        // (View.VISIBLE) and the checkbox unchecked.
        float itemTextAlpha = 0f;
        int itemCheckboxVisibility = 0;
        java.lang.String itemDescription = null;
        boolean itemIsChecked = false;
        java.lang.String itemName = null;
        int itemDescriptionVisibility = 0;
        java.lang.String itemQuantity = null;
        com.garvotia.driver.tasks.DeliveryItemViewModel item = mItem;

        // 0x1ff is bits 0 to 8 together; if none is set, no property is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is 0x101 plus one property bit. Example: a quantity change leaves
            // dirtyFlags at 0x8; 0x8 & 0x109 is nonzero, so quantity is re-read, while every other
            // mask gives zero and nothing else is touched.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (item != null) {
                        // read item.quantity
                        itemQuantity = item.getQuantity();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (item != null) {
                        // read item.textAlpha
                        itemTextAlpha = item.getTextAlpha();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (item != null) {
                        // read item.checkboxVisibility
                        itemCheckboxVisibility = item.getCheckboxVisibility();
                    }
            }
            if ((dirtyFlags & 0x103L) != 0) {

                    if (item != null) {
                        // read item.isChecked
                        itemIsChecked = item.getIsChecked();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (item != null) {
                        // read item.description
                        itemDescription = item.getDescription();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (item != null) {
                        // read item.descriptionVisibility
                        itemDescriptionVisibility = item.getDescriptionVisibility();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, itemIsChecked);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.checkbox.setVisibility(itemCheckboxVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryItemDetails, itemDescription);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // View.setAlpha exists only from API level 11, hence the guard.
            if (getBuildSdkInt() >= 11) {
                // One alpha value fades description, name and quantity together; the checkbox
                // keeps its own alpha.
                this.deliveryItemDetails.setAlpha(itemTextAlpha);
                this.deliveryItemName.setAlpha(itemTextAlpha);
                this.quantity.setAlpha(itemTextAlpha);
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.deliveryItemDetails.setVisibility(itemDescriptionVisibility);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryItemName, itemName);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, itemQuantity);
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
        flag 8 (0x100L): null
    flag mapping end*/
}
