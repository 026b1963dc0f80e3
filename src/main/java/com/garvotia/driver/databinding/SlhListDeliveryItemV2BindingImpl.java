/*
 * Binds one delivery-item row layout to a DeliveryItemViewModelV2, copying its checked state,
 * checkbox and description visibility, name, quantity, description and text alpha into the row's
 * views. Setting the item registers it as the single observed object, so each property change
 * arrives through onFieldChange and sets one bit in mDirtyFlags. executeBindings then takes those
 * bits and re-reads and re-applies only the values whose masks they touch. Every mask also
 * contains the item bit 0x1 and the full-refresh bit 0x100, so a new item or invalidateAll
 * refreshes every view.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;

public class SlhListDeliveryItemV2BindingImpl extends SlhListDeliveryItemV2Binding  {

    /**
     * No included layouts exist, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have IDs but no bound expressions, mapped to binding slots 5 and 6 after the root
     * (0) and the four bound views (1 to 4).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_line, 5);
        sViewsWithIds.put(R.id.content_container, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SlhListDeliveryItemV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 7 covers the root, the four bound views and the two ID-only views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SlhListDeliveryItemV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 reserves one observed slot, index 0, used for the item by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views in the layout.
        this.checkbox.setTag(null);
        this.deliveryItemDetails.setTag(null);
        this.deliveryItemName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quantity.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with only the full-refresh bit and schedules the
        // first pass, which writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is in every mask tested by executeBindings, so the next pass re-reads
                // and re-applies all values.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 128: item
        if (128 == variableId) {
            setItem((com.garvotia.driver.tasks.DeliveryItemViewModelV2) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any variable id other than 128, so the caller can tell that this
            // layout has no such variable.
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garvotia.driver.tasks.DeliveryItemViewModelV2 Item) {
        // Moves the property-change listener from the old item to the new one, so later changes
        // reach onFieldChange with local field id 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every value mask, so a new item, or null, refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.garvotia.driver.tasks.DeliveryItemViewModelV2) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property id to its own dirty bit, and returns true so that a rebind follows;
     * ids not listed return false and change nothing.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them in one locked step, so a change that arrives during
            // this pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemQuantity = null;
        // With a null item, these defaults are applied: null texts, alpha 0, visibility 0
        // (View.VISIBLE) and unchecked.
        float itemTextAlpha = 0f;
        int itemCheckboxVisibility = 0;
        boolean itemChecked = false;
        java.lang.String itemName = null;
        int itemDescriptionVisibility = 0;
        java.lang.String itemDescription = null;
        com.garvotia.driver.tasks.DeliveryItemViewModelV2 item = mItem;

        // Mask 0x1ff covers bits 0 to 8, so any pending change reads from the item.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // For example, after a quantity-only change the flags are 0x8; 0x8 & 0x109 is nonzero,
            // while 0x8 & 0x111 and the other masks are zero, so only the quantity text is read
            // and set.
            if ((dirtyFlags & 0x109L) != 0) {
                if (item != null) {
                    itemQuantity = item.getQuantity();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (item != null) {
                    itemTextAlpha = item.getTextAlpha();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                if (item != null) {
                    itemCheckboxVisibility = item.getCheckboxVisibility();
                }
            }
            if ((dirtyFlags & 0x103L) != 0) {
                if (item != null) {
                    itemChecked = item.isChecked();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (item != null) {
                    itemName = item.getName();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (item != null) {
                    itemDescriptionVisibility = item.getDescriptionVisibility();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (item != null) {
                    itemDescription = item.getDescription();
                }
            }
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // api target 1
            CompoundButtonBindingAdapter.setChecked(this.checkbox, itemChecked);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // api target 1
            this.checkbox.setVisibility(itemCheckboxVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.deliveryItemDetails, itemDescription);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // Alpha is applied only when the build SDK is 11 or higher.
            if(getBuildSdkInt() >= 11) {
                // api target 11
                this.deliveryItemDetails.setAlpha(itemTextAlpha);
                // The one textAlpha value is shared by the name, details and quantity texts.
                this.deliveryItemName.setAlpha(itemTextAlpha);
                this.quantity.setAlpha(itemTextAlpha);
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1
            this.deliveryItemDetails.setVisibility(itemDescriptionVisibility);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.deliveryItemName, itemName);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.quantity, itemQuantity);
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
        flag 8 (0x100L): null
    flag mapping end*/
}
