/*
 * Drives one slh_list_delivery_item_combo_v2 row from a DeliveryItemViewModelV2. setItem stores
 * the model, watches it in local slot 0 and sets the whole-item bit. Each property change reported
 * through onFieldChange sets one bit of mDirtyFlags. executeBindings consumes those bits under the
 * object lock, calls only the getters whose masks match, and updates the checkbox, name, quantity,
 * details and sub-item list. Bits 0x1 and 0x200 sit in every mask, so a new item or invalidateAll
 * refreshes the whole row.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;

public class SlhListDeliveryItemComboV2BindingImpl extends SlhListDeliveryItemComboV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_line, 6);
        sViewsWithIds.put(R.id.content_container, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SlhListDeliveryItemComboV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the 8 mapped slots: 0 root RelativeLayout, 1 checkbox, 2 quantity, 3 name, 4
     * details, 5 sub-item list, 6 divider, 7 content container. The order follows the superclass
     * constructor's parameters, so changing one needs the other changed too.
     */
    private SlhListDeliveryItemComboV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the tags that marked these views in the layout, now that each one is kept in a
        // field.
        this.checkbox.setTag(null);
        this.deliveryItemDetails.setTag(null);
        this.deliveryItemName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quantity.setTag(null);
        this.subItemsList.setTag(null);
        // Stores this binding on the root so bind() on that view returns it instead of mapping
        // again.
        setRootTag(root);
        // Sets the invalidate bit so the first pass writes every view, even before an item
        // arrives.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x200; since every mask includes that bit, the next
     * executeBindings reads and applies every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit has not yet been consumed by executeBindings.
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
     * Only id 128 is the item; other ids return false. Passing a non-null object that is not a
     * DeliveryItemViewModelV2 throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "item"
        if (128 == variableId) {
            setItem((com.garvotia.driver.tasks.DeliveryItemViewModelV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration drops the old model's listener and observes the new one in slot 0; bit
     * 0x1 then forces every view to refresh. A null item leaves the views on their defaults after
     * the next pass.
     */
    public void setItem(@Nullable com.garvotia.driver.tasks.DeliveryItemViewModelV2 Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that its item property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field here, so a change from any other slot is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.garvotia.driver.tasks.DeliveryItemViewModelV2) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property id sets its own bit and returns true so a rebind follows; id 0 sets 0x1
     * and refreshes everything. Ids 38 and 41 map to the checked and combo bits. An unknown id
     * returns false with the flags untouched.
     */
    private boolean onChangeItem(com.garvotia.driver.tasks.DeliveryItemViewModelV2 Item, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // checked
        else if (fieldId == 38) {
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
        // combo
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and reset under the lock: changes that come in during this pass set new bits
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemQuantity = null;
        // A null item leaves these values: empty text, alpha 0, visibility 0 (View.VISIBLE),
        // unchecked, and the sub-item list GONE.
        float itemTextAlpha = 0;
        int itemCheckboxVisibility = 0;
        boolean itemChecked = false;
        java.lang.String itemName = null;
        boolean itemIsCombo = false;
        int itemIsComboViewVISIBLEViewGONE = 0;
        com.garvotia.driver.tasks.DeliveryItemViewModelV2 item = mItem;
        int itemDescriptionVisibility = 0;
        java.lang.String itemDescription = null;

        // Any bit from 0 to 9 enters here. A quantity change sets 0x8, which matches only 0x209,
        // so just the quantity text is read and set.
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
                    // read item.checked
                    itemChecked = item.isChecked();
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
            }
            // When combo is true the sub-item list is VISIBLE; when it is false or there is no
            // item, the list is GONE.
            if ((dirtyFlags & 0x301L) != 0) {

                if (item != null) {
                    // read item.combo
                    itemIsCombo = item.isCombo();
                }
                if((dirtyFlags & 0x301L) != 0) {
                    if(itemIsCombo) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read item.combo ? View.VISIBLE : View.GONE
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
        // Writes reuse the read masks, so a view is written only when its value was just read from
        // the item.
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, itemChecked);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.checkbox.setVisibility(itemCheckboxVisibility);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryItemDetails, itemDescription);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // Alpha is applied only on build SDK level 11 or higher, and to the three text views
            // but not the checkbox.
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
        flag 1 (0x2L): item.checked
        flag 2 (0x4L): item.checkboxVisibility
        flag 3 (0x8L): item.quantity
        flag 4 (0x10L): item.textAlpha
        flag 5 (0x20L): item.name
        flag 6 (0x40L): item.description
        flag 7 (0x80L): item.descriptionVisibility
        flag 8 (0x100L): item.combo
        flag 9 (0x200L): null
        flag 10 (0x400L): item.combo ? View.VISIBLE : View.GONE
        flag 11 (0x800L): item.combo ? View.VISIBLE : View.GONE
    flag mapping end*/
}
