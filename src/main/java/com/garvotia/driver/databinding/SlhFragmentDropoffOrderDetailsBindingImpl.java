/*
 * Binds a DropOffOrderDetailsViewModel to the views of a drop-off order details layout, keeping
 * texts, icons and visibilities in step with the model. setOrder registers the model as observed
 * local field 0, so its property changes reach onFieldChange and then onChangeOrder, which turns
 * each known field id into one bit of mDirtyFlags. requestRebind later runs executeBindings, which
 * takes and clears those bits, calls only the getters whose bits are set and pushes the values
 * into the views. mDirtyFlags is the state these methods share, and each of them reads or writes
 * it inside synchronized(this), so bits set from one thread are seen by the pass that applies
 * them.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;

public class SlhFragmentDropoffOrderDetailsBindingImpl extends SlhFragmentDropoffOrderDetailsBinding  {

    /**
     * No included layouts are mapped, so mapBindings gets null for them and only plain views fill
     * the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that are found by id but take no bound value get fixed slots 10 to 15 in the array
        // that mapBindings fills; slots 0 to 9 hold the root and the nine views whose tags are
        // cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_details, 10);
        sViewsWithIds.put(R.id.topbox, 11);
        sViewsWithIds.put(R.id.textbox, 12);
        sViewsWithIds.put(R.id.item_detail_view, 13);
        sViewsWithIds.put(R.id.delivery_item_list, 14);
        sViewsWithIds.put(R.id.spinner, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SlhFragmentDropoffOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array: slots 0 to 9 for the root and bound views, plus
        // the six id-only slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SlhFragmentDropoffOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only the Order model at index 0;
        // each cast slot goes to the superclass in the order its constructor takes the views, so
        // slot 3 becomes callCustomer and slot 14 the RecyclerView.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // Tags on the bound views are cleared once their slots are taken, so none of them keeps a
        // tag left from inflation.
        this.callCustomer.setTag(null);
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
        // Stores this binding on the root view so that a later lookup from that view finds this
        // same binding.
        setRootTag(root);
        // Runs before any model is set, so the first pass gives every view its default: null text,
        // 0 for ids and visibilities, false for the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is flag 11, and every mask in executeBindings includes it (0x803, 0x805,
                // 0x809 and so on up to 0xc01), so this single bit reruns every getter and every
                // view update. It replaces the pending bits rather than OR-ing into them, which
                // also drops the all-ones starting value of the field.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning a change has been recorded that executeBindings has
        // not yet applied.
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
        // Only variable id 150 is accepted and it goes to setOrder; any other id returns false and
        // changes nothing. A non-null value of another type fails at the cast with
        // ClassCastException.
        if (150 == variableId) {
            setOrder((com.garvotia.driver.tasks.DropOffOrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.garvotia.driver.tasks.DropOffOrderDetailsViewModel Order) {
        // Registering as local field 0 routes the model's later property changes to onFieldChange;
        // after storing it, bit 0x1 is set, listeners of this binding hear of property 150, and a
        // rebind is scheduled. Because 0x1 is part of every mask, replacing the model, or setting
        // null, refreshes all bound views.
        updateRegistration(0, Order);
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the Order registered by setOrder; any other id is ignored. A true
        // result tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeOrder((com.garvotia.driver.tasks.DropOffOrderDetailsViewModel) object, fieldId);
        }
        return false;
    }
    // Field ids map to the dirty-flag bits listed in the flag mapping below.
    private boolean onChangeOrder(com.garvotia.driver.tasks.DropOffOrderDetailsViewModel Order, int fieldId) {
        // Field id 0 is the all-properties id, so it sets the same bit as replacing the model.
        // Each other known id sets one bit, e.g. 141 sets 0x2, and executeBindings then redoes
        // only the masks holding that bit, here 0x803, which rereads the name and resets its text.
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
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 221) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 209) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // An unknown field id returns false and leaves the flags alone, so a change to a property
        // this layout does not use triggers no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a change that arrives while the
        // views are being written sets fresh bits and gets its own later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String OrderOrderNumberText = null;
        int OrderDrinkIcon = 0;
        java.lang.String OrderName = null;
        int OrderSetupVisibility = 0;
        java.lang.String OrderDrinkText = null;
        int androidxDatabindingViewDataBindingSafeUnboxOrderNoPlasticVisibility = 0;
        int OrderCallIconId = 0;
        boolean OrderShowDrinkLabel = false;
        int androidxDatabindingViewDataBindingSafeUnboxOrderShowDrinkLabelAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxOrderCallIconId = 0;
        java.lang.String OrderOrderCountText = null;
        // The model is read once into a local; when it is null every getter below is skipped and
        // the views get the defaults the locals start with.
        com.garvotia.driver.tasks.DropOffOrderDetailsViewModel Order = mOrder;
        boolean OrderIsSGO = false;
        int OrderIsSGOAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxOrderDrinkIcon = 0;
        int androidxDatabindingViewDataBindingSafeUnboxOrderSetupVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxOrderShowDrinkLabel = false;
        int OrderNoPlasticVisibility = 0;

        // 0xfff covers flags 0 to 11, the bits set by setOrder, onChangeOrder and invalidateAll;
        // if none is set no getter runs.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask joins 0x1 (model replaced), 0x800 (invalidate all) and the bit for one
            // property; 0xc01 adds 0x400, so orderCountText is reread when field id 152 arrives,
            // while a change to the name (0x2) skips this read.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (Order != null) {
                        // read Order.orderCountText
                        OrderOrderCountText = Order.getOrderCountText();
                    }
            }
            if ((dirtyFlags & 0x821L) != 0) {

                    if (Order != null) {
                        // read Order.drinkIcon
                        OrderDrinkIcon = Order.getDrinkIcon();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Order.drinkIcon)
                    androidxDatabindingViewDataBindingSafeUnboxOrderDrinkIcon = androidx.databinding.ViewDataBinding.safeUnbox(OrderDrinkIcon);
            }
            // isSGO true hides the item count with GONE and false shows it, so with a null model
            // the item count is visible.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (Order != null) {
                        // read Order.isSGO
                        OrderIsSGO = Order.getIsSGO();
                    }
                if((dirtyFlags & 0xa01L) != 0) {
                    if(OrderIsSGO) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read Order.isSGO ? View.GONE : View.VISIBLE
                OrderIsSGOAndroidViewViewGONEAndroidViewViewVISIBLE = ((OrderIsSGO) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x805L) != 0) {

                    if (Order != null) {
                        // read Order.orderNumberText
                        OrderOrderNumberText = Order.getOrderNumberText();
                    }
            }
            if ((dirtyFlags & 0x803L) != 0) {

                    if (Order != null) {
                        // read Order.name
                        OrderName = Order.getName();
                    }
            }
            // noPlasticVisibility is passed straight to setVisibility, so the model supplies the
            // View visibility constant itself rather than a boolean.
            if ((dirtyFlags & 0x881L) != 0) {

                    if (Order != null) {
                        // read Order.noPlasticVisibility
                        OrderNoPlasticVisibility = Order.getNoPlasticVisibility();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Order.noPlasticVisibility)
                    androidxDatabindingViewDataBindingSafeUnboxOrderNoPlasticVisibility = androidx.databinding.ViewDataBinding.safeUnbox(OrderNoPlasticVisibility);
            }
            if ((dirtyFlags & 0x809L) != 0) {

                    if (Order != null) {
                        // read Order.callIconId
                        OrderCallIconId = Order.getCallIconId();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Order.callIconId)
                    androidxDatabindingViewDataBindingSafeUnboxOrderCallIconId = androidx.databinding.ViewDataBinding.safeUnbox(OrderCallIconId);
            }
            // showDrinkLabel works the other way round from isSGO: true makes the drink holder
            // VISIBLE and false, which includes a null model, makes it GONE.
            if ((dirtyFlags & 0x811L) != 0) {

                    if (Order != null) {
                        // read Order.showDrinkLabel
                        OrderShowDrinkLabel = Order.getShowDrinkLabel();
                    }
                if((dirtyFlags & 0x811L) != 0) {
                    if(OrderShowDrinkLabel) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Order.showDrinkLabel)
                    androidxDatabindingViewDataBindingSafeUnboxOrderShowDrinkLabel = androidx.databinding.ViewDataBinding.safeUnbox(OrderShowDrinkLabel);
                // read androidx.databinding.ViewDataBinding.safeUnbox(Order.showDrinkLabel) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxOrderShowDrinkLabelAndroidViewViewVISIBLEAndroidViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxOrderShowDrinkLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Like noPlasticVisibility, setupVisibility is used as the visibility constant for the
            // setup warning without any conversion.
            if ((dirtyFlags & 0x901L) != 0) {

                    if (Order != null) {
                        // read Order.setupVisibility
                        OrderSetupVisibility = Order.getSetupVisibility();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Order.setupVisibility)
                    androidxDatabindingViewDataBindingSafeUnboxOrderSetupVisibility = androidx.databinding.ViewDataBinding.safeUnbox(OrderSetupVisibility);
            }
            if ((dirtyFlags & 0x841L) != 0) {

                    if (Order != null) {
                        // read Order.drinkText
                        OrderDrinkText = Order.getDrinkText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x809L) != 0) {
            // All view writes come after all reads, each under the same mask as its read, so a
            // view whose bits are clear keeps whatever it showed before.
            com.garvotia.driver.DataBindingAdapters.setSrc(this.callCustomer, androidxDatabindingViewDataBindingSafeUnboxOrderCallIconId);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            this.drinkHolder.setVisibility(androidxDatabindingViewDataBindingSafeUnboxOrderShowDrinkLabelAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            com.garvotia.driver.DataBindingAdapters.setSrc(this.drinkIcon, androidxDatabindingViewDataBindingSafeUnboxOrderDrinkIcon);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drinkLabel, OrderDrinkText);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            // The item count's visibility (0xa01) and its text (0xc01) are applied under separate
            // masks, so a change to isSGO does not reset the text and a new count does not change
            // visibility.
            this.itemCount.setVisibility(OrderIsSGOAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCount, OrderOrderCountText);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, OrderName);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            this.noplasticWarning.setVisibility(androidxDatabindingViewDataBindingSafeUnboxOrderNoPlasticVisibility);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, OrderOrderNumberText);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            this.setupInstructionsWarning.setVisibility(androidxDatabindingViewDataBindingSafeUnboxOrderSetupVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Order
        flag 1 (0x2L): Order.name
        flag 2 (0x4L): Order.orderNumberText
        flag 3 (0x8L): Order.callIconId
        flag 4 (0x10L): Order.showDrinkLabel
        flag 5 (0x20L): Order.drinkIcon
        flag 6 (0x40L): Order.drinkText
        flag 7 (0x80L): Order.noPlasticVisibility
        flag 8 (0x100L): Order.setupVisibility
        flag 9 (0x200L): Order.isSGO
        flag 10 (0x400L): Order.orderCountText
        flag 11 (0x800L): null
        flag 12 (0x1000L): Order.showDrinkLabel ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): Order.showDrinkLabel ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): Order.isSGO ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): Order.isSGO ? View.GONE : View.VISIBLE
    flag mapping end*/
}
