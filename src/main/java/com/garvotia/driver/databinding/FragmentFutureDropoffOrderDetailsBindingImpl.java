/*
 * Concrete binding that fills the drop-off order details views from a
 * FutureDropOffOrderDetailsViewModel. The constructor maps the inflated views into an array, hands
 * them to the abstract parent and calls invalidateAll. Later, setOrder and the model's own
 * property changes, which arrive through onFieldChange and onChangeOrder, only OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes those bits under the lock, calls
 * only the getters whose masks match and writes the values into the text and visibility of the
 * views. The bit-to-property table at the end of the class explains every mask.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;

public class FragmentFutureDropoffOrderDetailsBindingImpl extends FragmentFutureDropoffOrderDetailsBinding  {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 15 of the bindings array. Slot 0 is the root, and slots 1 to
        // 8 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_details, 9);
        sViewsWithIds.put(R.id.topbox, 10);
        sViewsWithIds.put(R.id.textbox, 11);
        sViewsWithIds.put(R.id.call_customer, 12);
        sViewsWithIds.put(R.id.item_detail_view, 13);
        sViewsWithIds.put(R.id.delivery_item_list, 14);
        sViewsWithIds.put(R.id.spinner, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 16 is the size of the bindings array: one slot for the root plus the 15 views the parent
     * stores. mapBindings walks root and fills each slot.
     */
    public FragmentFutureDropoffOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentFutureDropoffOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, because only the order (local field 0) is observed. Each
        // cast takes a fixed slot, so the argument order must follow the parent constructor's
        // parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // Clears the tags of the views in slots 0 to 8, which served only to locate them during
        // mapping.
        this.drinkHolder.setTag(null);
        this.drinkIcon.setTag(null);
        this.drinkLabel.setTag(null);
        this.itemCount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.noplasticWarning.setTag(null);
        this.orderNumber.setTag(null);
        this.setupInstructionsWarning.setTag(null);
        // Stores this binding on root, so the static bind methods can return it for the same view
        // later.
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings writes every bound view even
        // before any order is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x400 alone matches every mask in
                // executeBindings. It also replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any bit is set until the next executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 150 is accepted, the same id that setOrder passes to notifyPropertyChanged. For
        // any other id nothing changes, and false tells the caller that the variable does not
        // belong to this layout.
        if (150 == variableId) {
            setOrder((com.garvotia.driver.tasks.future.FutureDropOffOrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.garvotia.driver.tasks.future.FutureDropOffOrderDetailsViewModel Order) {
        // Moves the listener in slot 0 to the new order, so later property changes on it reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Order);
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so replacing the order refreshes all nine view writes
            // at the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its order variable changed; the rebind request then
        // schedules executeBindings.
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration. Since only slot 0 is used,
        // any other id is ignored and false reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOrder((com.garvotia.driver.tasks.future.FutureDropOffOrderDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id raised by the order into one dirty bit and returns true so that a rebind
     * follows; unknown ids return false and leave the views untouched. fieldId 0 means the whole
     * object changed and sets the same bit as setOrder. For example, id 141 sets 0x2, which only
     * the name mask 0x403 contains, so the next pass calls getName and updates only the name text.
     */
    private boolean onChangeOrder(com.garvotia.driver.tasks.future.FutureDropOffOrderDetailsViewModel Order, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 221) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 209) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing mDirtyFlags under the lock means a change reported while this method
        // runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String OrderCountText = null;
        int DrinkIconImageId = 0;
        int NoPlasticVisibilityViewVISIBLEViewGONE = 0;
        // Read once into a local, so every getter in this pass uses the same order even if mOrder
        // is reassigned meanwhile.
        com.garvotia.driver.tasks.future.FutureDropOffOrderDetailsViewModel order = mOrder;
        int DrinkVisibilityViewVISIBLEViewGONE = 0;
        int IsSGOViewGONEViewVISIBLE = 0;
        boolean IsSGO = false;
        java.lang.String OrderNumberText = null;
        java.lang.String DrinkText = null;
        java.lang.String name = null;
        int SetupVisibilityViewVISIBLEViewGONE = 0;
        boolean showDrinkLabel = false;

        // 0x7ff covers bits 0 to 10. When none of them is set, no read runs, and since every view
        // mask below also draws only on those bits, no view is written.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if (((dirtyFlags & 0x601L) != 0)) {
                    // With a null order the getters are skipped, so the views get the defaults:
                    // null text, icon id 0 and visibility 0 (View.VISIBLE). The two ternaries
                    // still give itemCount VISIBLE and drinkHolder GONE.
                    if (order != null) {
                        // read Order.orderCountText
                        OrderCountText = order.getOrderCountText();
                    }
            }
            if (((dirtyFlags & 0x411L) != 0)) {
                    if (order != null) {
                        // read Order.drinkIcon
                        DrinkIconImageId = order.getDrinkIcon();
                    }
            }
            if (((dirtyFlags & 0x403L) != 0)) {
                    if (order != null) {
                        // read Order.name
                        name = order.getName();
                    }
            }
            // IsSGO drives the itemCount visibility in reverse: true hides the count with GONE,
            // and false shows it.
            if (((dirtyFlags & 0x501L) != 0)) {
                    if (order != null) {
                        // read Order.IsSGO
                        IsSGO = order.getIsSGO();
                    }
                if((dirtyFlags & 0x501L) != 0) {
                    if(IsSGO) {
                            dirtyFlags |= 0x4000L;
                        }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read Order.IsSGO ? View.GONE : View.VISIBLE
                    IsSGOViewGONEViewVISIBLE = ((IsSGO) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if (((dirtyFlags & 0x405L) != 0)) {
                    if (order != null) {
                        // read Order.orderNumberText
                        OrderNumberText = order.getOrderNumberText();
                    }
            }
            if (((dirtyFlags & 0x481L) != 0)) {
                    if (order != null) {
                        // read Order.setupVisibility
                        SetupVisibilityViewVISIBLEViewGONE = order.getSetupVisibility();
                    }
            }
            if (((dirtyFlags & 0x441L) != 0)) {
                    if (order != null) {
                        // read Order.noPlasticVisibility
                        NoPlasticVisibilityViewVISIBLEViewGONE = order.getNoPlasticVisibility();
                    }
            }
            // showDrinkLabel maps directly: true shows drinkHolder, and false collapses it with
            // GONE.
            if (((dirtyFlags & 0x409L) != 0)) {
                    if (order != null) {
                        // read Order.showDrinkLabel
                        showDrinkLabel = order.getShowDrinkLabel();
                    }
                if((dirtyFlags & 0x409L) != 0) {
                    if(showDrinkLabel) {
                            dirtyFlags |= 0x1000L;
                        }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read Order.showDrinkLabel ? View.VISIBLE : View.GONE
                    DrinkVisibilityViewVISIBLEViewGONE = ((showDrinkLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x421L) != 0)) {
                    if (order != null) {
                        // read Order.drinkText
                        DrinkText = order.getDrinkText();
                    }
            }
        }
        // Each view write repeats the mask of the read that produced its value, so a view is
        // touched only when that value was recomputed in this pass.
        if ((dirtyFlags & 0x409L) != 0) {

            this.drinkHolder.setVisibility(DrinkVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            // The icon id read above, which is 0 when no order is bound, goes through the app's
            // DataBindingAdapters.setSrc adapter.
            com.garvotia.driver.DataBindingAdapters.setSrc(this.drinkIcon, DrinkIconImageId);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drinkLabel, DrinkText);
        }
        // itemCount gets two separate writes: visibility from IsSGO (bit 0x100) and text from
        // orderCountText (bit 0x200), so either property can change without refreshing the other.
        if ((dirtyFlags & 0x501L) != 0) {

            this.itemCount.setVisibility(IsSGOViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCount, OrderCountText);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            this.noplasticWarning.setVisibility(NoPlasticVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, OrderNumberText);
        }
        // The setup and no-plastic visibilities come from the model as integers and are passed to
        // setVisibility unchanged.
        if ((dirtyFlags & 0x481L) != 0) {

            this.setupInstructionsWarning.setVisibility(SetupVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Order
        flag 1 (0x2L): Order.name
        flag 2 (0x4L): Order.orderNumberText
        flag 3 (0x8L): Order.showDrinkLabel
        flag 4 (0x10L): Order.drinkIcon
        flag 5 (0x20L): Order.drinkText
        flag 6 (0x40L): Order.noPlasticVisibility
        flag 7 (0x80L): Order.setupVisibility
        flag 8 (0x100L): Order.IsSGO
        flag 9 (0x200L): Order.orderCountText
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): Order.showDrinkLabel ? View.VISIBLE : View.GONE (false)
        flag 12 (0x1000L): Order.showDrinkLabel ? View.VISIBLE : View.GONE (true)
        flag 13 (0x2000L): Order.IsSGO ? View.GONE : View.VISIBLE (false)
        flag 14 (0x4000L): Order.IsSGO ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}
