/*
 * Binds a meal checklist row and also observes its model. setItem registers the
 * MealChecklistItemModel as local field 0, so the model's property callbacks reach onChangeItem,
 * which maps each property id to its own dirty bit. executeBindings takes a snapshot of the mask
 * and calls only the getters whose property bit, the whole-item bit 0x1 or the invalidate bit 0x80
 * is set. It then writes only the views tied to those bits, so toggling isChecked, for example,
 * updates the checkbox without rewriting the texts.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class MealChecklistItemBindingImpl extends MealChecklistItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // deliveryItemContainer and divider_line have ids but no expressions; they go to slots 5
        // and 6.
        sViewsWithIds.put(R.id.deliveryItemContainer, 5);
        sViewsWithIds.put(R.id.divider_line, 6);
    }
    /**
     * The root ConstraintLayout in slot 0; this class uses it only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces the value with
     * 0x80.
     */
    private long mDirtyFlags = -1L;

    public MealChecklistItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, checkbox 1, dinerName 2, quantity 3, meals 4, container 5, divider
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MealChecklistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which covers the single observed model that setItem
        // registers as field 0.
        super(bindingComponent, root,   1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.checkbox.setTag(null);
        this.dinerName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meals.setTag(null);
        this.quantity.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate bit 0x80 set, so the first pass writes every view, using the
        // null-item defaults until setItem runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // 128 is also the id that setItem passes to notifyPropertyChanged; other ids return false.
        if (128 == variableId) {
            setItem((com.garvotia.driver.tasks.sgo.MealChecklistItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garvotia.driver.tasks.sgo.MealChecklistItemModel Item) {
        // Moves the change listener from the previous model to the new one, or removes it when
        // Item is null. A replaced item can then no longer mark this row dirty.
        updateRegistration(0, Item);
        // Stored after registration and before the dirty bit, so the pass that follows reads the
        // new model.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.garvotia.driver.tasks.sgo.MealChecklistItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.garvotia.driver.tasks.sgo.MealChecklistItemModel Item, int fieldId) {
        // Field id 0 means the model reported a change to all of its properties. It sets the same
        // bit as setItem, so every getter is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // item.isChecked
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // item.isCheckboxVisible
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // item.dinerName
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // item.textColor
        else if (fieldId == 248) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // item.quantity
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // item.isMealsListVisible
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // An unknown property id sets no bit and returns false, so it causes no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the mask and clears it under the lock, so a callback arriving
            // during the pass sets a fresh bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the item is null: unchecked, an INVISIBLE checkbox, a GONE
        // meals list, null texts and a text color of 0.
        boolean itemIsChecked = false;
        java.lang.String itemDinerName = null;
        int itemIsMealsListVisibleAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        java.lang.String itemQuantity = null;
        boolean itemIsCheckboxVisible = false;
        com.garvotia.driver.tasks.sgo.MealChecklistItemModel Item = mItem;
        int itemIsCheckboxVisibleAndroidViewViewVISIBLEAndroidViewViewINVISIBLE = 0;
        int itemTextColor = 0;
        boolean itemIsMealsListVisible = false;

        // 0xff covers bits 0 to 7, which are the item, its six properties and the invalidate bit.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each mask is one property bit plus 0x1 and 0x80. For example, 0xa1 = 0x20 | 0x80 |
            // 0x1, so quantity is read after setItem, after a full invalidate or after a quantity
            // change, but not after isChecked changes.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (Item != null) {
                    // read item.getQuantity()
                    itemQuantity = Item.getQuantity();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (Item != null) {
                    // read item.getTextColor()
                    itemTextColor = Item.getTextColor();
                }
            }
            // 0xc1 adds the meals list bit 0x40. False maps to GONE, so a hidden list takes no
            // space in the row.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (Item != null) {
                    // read item.getIsMealsListVisible()
                    itemIsMealsListVisible = Item.getIsMealsListVisible();
                }
            if((dirtyFlags & 0xc1L) != 0) {
                if(itemIsMealsListVisible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read item.getIsMealsListVisible() ? View.VISIBLE : View.GONE
                itemIsMealsListVisibleAndroidViewViewGONEAndroidViewViewVISIBLE = ((itemIsMealsListVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (Item != null) {
                    // read item.getDinerName()
                    itemDinerName = Item.getDinerName();
                }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                if (Item != null) {
                    // read item.getIsChecked()
                    itemIsChecked = Item.getIsChecked();
                }
            }
            // 0x85 adds the checkbox visibility bit 0x4. False maps to INVISIBLE rather than GONE,
            // so the checkbox keeps its space in the layout.
            if ((dirtyFlags & 0x85L) != 0) {
                if (Item != null) {
                    // read item.getIsCheckboxVisible()
                    itemIsCheckboxVisible = Item.getIsCheckboxVisible();
                }
            if((dirtyFlags & 0x85L) != 0) {
                if(itemIsCheckboxVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read item.getIsCheckboxVisible() ? View.VISIBLE : View.INVISIBLE
                itemIsCheckboxVisibleAndroidViewViewVISIBLEAndroidViewViewINVISIBLE = ((itemIsCheckboxVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Each view is written only when its own mask matches. A dinerName change (0x8), for
        // example, passes 0x89 but not 0x83 or 0x91, so only the name text is rewritten.
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, itemIsChecked);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.checkbox.setVisibility(itemIsCheckboxVisibleAndroidViewViewVISIBLEAndroidViewViewINVISIBLE);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dinerName, itemDinerName);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // Color goes through the app's DataBindingAdapters.setTextColor with the raw int from
            // getTextColor. It has its own bit, so it updates independently of the name text.
            com.garvotia.driver.DataBindingAdapters.setTextColor(this.dinerName, itemTextColor);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Only the visibility of the meals RecyclerView is bound here; this class sets no
            // adapter or list contents on it.
            this.meals.setVisibility(itemIsMealsListVisibleAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, itemQuantity);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.isChecked
        flag 2 (0x4L): item.isCheckboxVisible
        flag 3 (0x8L): item.dinerName
        flag 4 (0x10L): item.textColor
        flag 5 (0x20L): item.quantity
        flag 6 (0x40L): item.isMealsListVisible
        flag 7 (0x80L): null
        flag 8 (0x100L): item.isCheckboxVisible ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): item.isCheckboxVisible ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): item.isMealsListVisible ? View.VISIBLE : View.GONE
        flag 11 (0x800L): item.isMealsListVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
