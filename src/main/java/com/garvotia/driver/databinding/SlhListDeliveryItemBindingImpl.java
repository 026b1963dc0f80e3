/*
 * Keeps the delivery item row in step with a DeliveryItemViewModel by means of bit flags. setItem
 * registers the model as observed field 0 and marks the whole item dirty, and onFieldChange maps
 * each changed property ID to its own bit. executeBindings takes and clears the flags, then reads
 * and applies only the properties whose masks overlap them. mDirtyFlags is shared by these paths
 * and, apart from its initial value, is read or written only under the object's lock.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.garvotia.driver.R;

public class SlhListDeliveryItemBindingImpl extends SlhListDeliveryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but no expression get fixed slots 5 and 6 in the bindings array;
        // as the constructor's casts show, the root takes slot 0 and the views with expressions
        // take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_line, 5);
        sViewsWithIds.put(R.id.content_container, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SlhListDeliveryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 7-slot array, one slot for each view the
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SlhListDeliveryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; only the item uses it, as local field 0.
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
        // Forces a full first pass, so every view is set even before an item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 on its own is enough for a full refresh. Every mask in executeBindings
                // includes 0x100, so 0x100 & 0x103, 0x100 & 0x105 and the rest are all nonzero.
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

    /**
     * Returns false for any ID other than the item's, so a caller setting an unknown variable
     * learns that it was ignored.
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

    public void setItem(@Nullable com.garvotia.driver.tasks.DeliveryItemViewModel Item) {
        // Moves the observation of local field 0 to the new model, so its later property changes
        // reach onFieldChange and the previous model's changes no longer do.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 is in every mask, so a new item refreshes all views; with a null item the
            // views receive the defaults set up in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, exists; any other ID reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.garvotia.driver.tasks.DeliveryItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.garvotia.driver.tasks.DeliveryItemViewModel Item, int fieldId) {
        // 0 means every property of the item changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isChecked
        else if (fieldId == 104) {
            // A change to isChecked sets only 0x2, which overlaps just the 0x103 mask, so the next
            // pass calls getIsChecked and updates the checkbox state alone.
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
        // An unlisted property ID leaves the flags untouched and is reported as no change.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being set goes into a fresh flag set for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemQuantity = null;
        int itemCheckboxVisibility = 0;
        boolean itemIsChecked = false;
        int itemDescriptionVisibility = 0;
        float itemTextAlpha = 0f;
        java.lang.String itemDescription = null;
        java.lang.String itemName = null;
        // The item is read once into a local. When it is null, every getter is skipped and the
        // defaults above are applied: null text, visibility 0 (View.VISIBLE), alpha 0f and
        // unchecked.
        com.garvotia.driver.tasks.DeliveryItemViewModel item = mItem;

        // 0x1ff covers bits 0 to 8, so all getter calls are skipped when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each getter runs only if its own bit, the whole-item bit 0x1 or the full-refresh bit
            // 0x100 is set; for quantity that is 0x8 | 0x1 | 0x100 = 0x109.
            if (((dirtyFlags & 0x109L) != 0) && (item != null)) {
                    // read item.quantity
                    itemQuantity = item.getQuantity();
            }
            if (((dirtyFlags & 0x111L) != 0) && (item != null)) {
                    // read item.textAlpha
                    itemTextAlpha = item.getTextAlpha();
            }
            if (((dirtyFlags & 0x105L) != 0) && (item != null)) {
                    // read item.checkboxVisibility
                    itemCheckboxVisibility = item.getCheckboxVisibility();
            }
            if (((dirtyFlags & 0x103L) != 0) && (item != null)) {
                    // read item.isChecked
                    itemIsChecked = item.getIsChecked();
            }
            if (((dirtyFlags & 0x121L) != 0) && (item != null)) {
                    // read item.name
                    itemName = item.getName();
            }
            if (((dirtyFlags & 0x181L) != 0) && (item != null)) {
                    // read item.descriptionVisibility
                    itemDescriptionVisibility = item.getDescriptionVisibility();
            }
            if (((dirtyFlags & 0x141L) != 0) && (item != null)) {
                    // read item.description
                    itemDescription = item.getDescription();
            }
        }
        if ((dirtyFlags & 0x103L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkbox, itemIsChecked);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.checkbox.setVisibility(itemCheckboxVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryItemDetails, itemDescription);
        }
        // One alpha value drives all three text views, so a textAlpha change updates them
        // together; these calls run only when the build SDK level is at least 11.
        if (((dirtyFlags & 0x111L) != 0) && (getBuildSdkInt() >= 11)) {
            // api target 11

            this.deliveryItemDetails.setAlpha(itemTextAlpha);
            this.deliveryItemName.setAlpha(itemTextAlpha);
            this.quantity.setAlpha(itemTextAlpha);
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
