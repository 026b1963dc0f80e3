/*
 * Pulls the layout's views into an indexed array, passes them to the superclass, and keeps the
 * views in step with the GetOrderViewModel properties. Change notices from the model arrive in
 * onFieldChange, which sets one bit per property in mDirtyFlags; setModel and invalidateAll also
 * set bits and ask for a rebind. executeBindings then takes and clears the bits under the lock,
 * calls only the getters whose bits are set, and writes those values into views, turning six
 * boolean properties into VISIBLE or GONE. The bit layout is given in the flag mapping at the end;
 * bit 0 (model replaced) and bit 23 (all bindings) appear in every mask, so either one refreshes
 * every view.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class SlhFragmentGetOrderBindingImpl extends SlhFragmentGetOrderBinding  {

    /**
     * No included layouts, so mapBindings only has to place views from this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by these ids go to array indexes 18 to 26; indexes 0 to 17 hold the bound
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dimmer, 18);
        sViewsWithIds.put(R.id.spinner, 19);
        sViewsWithIds.put(R.id.content, 20);
        sViewsWithIds.put(R.id.textbox, 21);
        sViewsWithIds.put(R.id.call_customer, 22);
        sViewsWithIds.put(R.id.item_detail_view, 23);
        sViewsWithIds.put(R.id.delivery_item_list, 24);
        sViewsWithIds.put(R.id.footer, 25);
        sViewsWithIds.put(R.id.problem_text, 26);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public SlhFragmentGetOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size, covering indexes 0 to 26, where 26 is the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private SlhFragmentGetOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the model, registered as local field 0 in
        // setModel, is observed. The casts must follow the superclass parameter order; for example
        // bindings[22] goes first because sViewsWithIds put call_customer at 22 and callCustomer
        // is the first view parameter.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            );
        // Only views at indexes 0 to 17 have their tags cleared here; the views found by id keep
        // theirs.
        this.drinkIcon.setTag(null);
        this.drinkWarning.setTag(null);
        this.getOrderLayout.setTag(null);
        this.itemCount.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        this.noplasticWarning.setTag(null);
        this.notes.setTag(null);
        this.orderNotesDescription.setTag(null);
        this.orderNotesHeader.setTag(null);
        this.orderNumber.setTag(null);
        this.orderPlacedWarning.setTag(null);
        this.receiptItemList.setTag(null);
        this.receiptsDetailView.setTag(null);
        this.setupInstructionsWarning.setTag(null);
        this.spinnerButton.setTag(null);
        // Attaches this binding to the root view before the first binding pass is requested.
        setRootTag(root);
        // Sets bit 23 and asks for a rebind, so the first executeBindings writes every bound view
        // even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending bits, including the all-ones start value,
                // are replaced by bit 23 alone, which is enough because every mask in
                // executeBindings contains 0x800000.
                mDirtyFlags = 0x800000L;
        }
        // Asks the superclass to schedule a pass that ends in executeBindings; several changes
        // before that pass are merged into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that writers hold, so a bit set by a change notice on another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter by variable id; returns false for any id other than the model's so the caller
     * can tell the variable does not belong to this layout. A non-null value of another type fails
     * on the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 139: model
        if (139 == variableId) {
            setModel((com.garvotia.driver.tasks.GetOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.garvotia.driver.tasks.GetOrderViewModel Model) {
        // Moves the change observer from the previous model to the new one before storing it; with
        // null, the old model is only unregistered.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 is in every read and write mask of executeBindings, so a new model refreshes
            // every property.
            mDirtyFlags |= 0x1L;
        }
        // This binding is itself observable, and this tells its listeners that the model variable
        // changed.
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result reports that bits were set and a rebind is wanted; any local field id
        // other than 0, the model, is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.garvotia.driver.tasks.GetOrderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.garvotia.driver.tasks.GetOrderViewModel Model, int fieldId) {
        // Field id 0 is the notice sent when the whole object changed, and it sets bit 0 just as a
        // new model does.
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
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 89) {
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
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 208) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 267) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 198) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 220) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        // Ids not listed here leave the flags untouched and return false, so no rebind is
        // requested.
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are taken and zeroed inside the lock, then the work runs outside it; a notice
        // arriving during the pass sets fresh bits and leads to another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value keeps its default (null, 0 or false) when its bit is clear or the model is
        // null. With a null model, texts are cleared and, since false maps to GONE for most flags,
        // only the receipt thumbnail list ends up VISIBLE.
        java.lang.String customOrderNotesDescription = null;
        int receiptTextColor = 0;
        java.lang.String orderIdText = null;
        boolean hideReceiptThumbnails = false;
        int receiptItemListVis = 0;
        int receiptDescriptionTextColor = 0;
        boolean enableActionButton = false;
        java.lang.String orderNotes = null;
        int noPlasticVis = 0;
        boolean hasDrinks = false;
        int drinksVis = 0;
        java.lang.String itemCountText = null;
        int setupVis = 0;
        java.lang.String receiptDescriptionText = null;
        java.lang.String name = null;
        int customOrderWarningIconId = 0;
        java.lang.String drinkText = null;
        boolean visibleReceiptsSection = false;
        int receiptsDetailViewVis = 0;
        boolean showDoNotOrderText = false;
        int orderPlacedWarningVis = 0;
        int receiptTextBackgroundColor = 0;
        boolean noteContainerVisible = false;
        int notesVis = 0;
        boolean hasCustomOrderNotes = false;
        int orderNotesVis = 0;
        java.lang.String actionButtonText = null;
        int drinkIcon = 0;

        // The model is read once, so a setModel during this pass cannot mix values from two
        // models.
        com.garvotia.driver.tasks.GetOrderViewModel model = mModel;

        // 0xffffff covers bits 0 to 23, the property bits plus the all-bindings bit.
        if ((dirtyFlags & 0xffffffL) != 0) {


            // Mask 0x810001 combines bit 16 (customOrderNotesDescription), bit 23 and bit 0; every
            // other mask below follows the same pattern for its own property bit.
            if (((dirtyFlags & 0x810001L) != 0) && (model != null)) {
                // read model.customOrderNotesDescription
                customOrderNotesDescription = model.getCustomOrderNotesDescription();
            }
            if (((dirtyFlags & 0x800201L) != 0) && (model != null)) {
                // read model.receiptTextColor
                receiptTextColor = model.getReceiptTextColor();
            }
            if (((dirtyFlags & 0x800005L) != 0) && (model != null)) {
                // read model.orderIdText
                orderIdText = model.getOrderIdText();
            }
            if ((dirtyFlags & 0x802001L) != 0) {
                if (model != null) {
                    // read model.hideReceiptThumbnails
                    hideReceiptThumbnails = model.getHideReceiptThumbnails();
                }
                // Bits 28 and 29 record the branch taken in the local copy only; mDirtyFlags is
                // not changed.
                if ((dirtyFlags & 0x802001L) != 0) {
                    if (hideReceiptThumbnails) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // The mapping is inverted here: hideReceiptThumbnails true gives GONE for the
                // receipt item list, false gives VISIBLE.
                receiptItemListVis = hideReceiptThumbnails ? View.GONE : View.VISIBLE;
            }
            if (((dirtyFlags & 0x800801L) != 0) && (model != null)) {
                // read model.receiptDescriptionTextColor
                receiptDescriptionTextColor = model.getReceiptDescriptionTextColor();
            }
            if (((dirtyFlags & 0xa00001L) != 0) && (model != null)) {
                // read model.enableActionButton
                enableActionButton = model.getEnableActionButton();
            }
            if (((dirtyFlags & 0x820001L) != 0) && (model != null)) {
                // read model.orderNotes
                orderNotes = model.getOrderNotes();
            }
            if (((dirtyFlags & 0x800041L) != 0) && (model != null)) {
                // read model.noPlasticVis
                noPlasticVis = model.getNoPlasticVis();
            }
            if ((dirtyFlags & 0x800011L) != 0) {
                if (model != null) {
                    // read model.hasDrinks
                    hasDrinks = model.getHasDrinks();
                }
                if ((dirtyFlags & 0x800011L) != 0) {
                    if (hasDrinks) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // One value, drinksVis, later sets the visibility of both the drink icon and the
                // drink warning.
                drinksVis = hasDrinks ? View.VISIBLE : View.GONE;
            }
            if (((dirtyFlags & 0x880001L) != 0) && (model != null)) {
                // read model.itemCountText
                itemCountText = model.getItemCountText();
            }
            if (((dirtyFlags & 0x800081L) != 0) && (model != null)) {
                // read model.setupVis
                setupVis = model.getSetupVis();
            }
            if (((dirtyFlags & 0x801001L) != 0) && (model != null)) {
                // read model.receiptDescriptionText
                receiptDescriptionText = model.getReceiptDescriptionText();
            }
            // Mask 0x800003 is bit 1 (model.name) plus bits 0 and 23.
            if (((dirtyFlags & 0x800003L) != 0) && (model != null)) {
                // read model.name
                name = model.getName();
            }
            if (((dirtyFlags & 0x808001L) != 0) && (model != null)) {
                // read model.customOrderWarningIconId
                customOrderWarningIconId = model.getCustomOrderWarningIconId();
            }
            if (((dirtyFlags & 0x800021L) != 0) && (model != null)) {
                // read model.drinkText
                drinkText = model.getDrinkText();
            }
            if ((dirtyFlags & 0x800101L) != 0) {
                if (model != null) {
                    // read model.visibleReceiptsSection
                    visibleReceiptsSection = model.getVisibleReceiptsSection();
                }
                if ((dirtyFlags & 0x800101L) != 0) {
                    if (visibleReceiptsSection) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                // visibleReceiptsSection true shows the receipt detail section, false removes it
                // with GONE.
                receiptsDetailViewVis = visibleReceiptsSection ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x900001L) != 0) {
                if (model != null) {
                    // read model.showDoNotOrderText
                    showDoNotOrderText = model.getShowDoNotOrderText();
                }
                if ((dirtyFlags & 0x900001L) != 0) {
                    if (showDoNotOrderText) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // Drives only the orderPlacedWarning view.
                orderPlacedWarningVis = showDoNotOrderText ? View.VISIBLE : View.GONE;
            }
            if (((dirtyFlags & 0x800401L) != 0) && (model != null)) {
                // read model.receiptTextBackgroundColor
                receiptTextBackgroundColor = model.getReceiptTextBackgroundColor();
            }
            if ((dirtyFlags & 0x804001L) != 0) {
                if (model != null) {
                    // read model.noteContainerVisible
                    noteContainerVisible = model.getNoteContainerVisible();
                }
                if ((dirtyFlags & 0x804001L) != 0) {
                    if (noteContainerVisible) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // Drives the notes container, separate from the order notes text view inside the
                // mapping of hasCustomOrderNotes below.
                notesVis = noteContainerVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x840001L) != 0) {
                if (model != null) {
                    // read model.hasCustomOrderNotes
                    hasCustomOrderNotes = model.getHasCustomOrderNotes();
                }
                if ((dirtyFlags & 0x840001L) != 0) {
                    if (hasCustomOrderNotes) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // Drives only the visibility of mboundView14; its text comes from orderNotes under
                // a different bit, so text and visibility refresh independently.
                orderNotesVis = hasCustomOrderNotes ? View.VISIBLE : View.GONE;
            }
            if (((dirtyFlags & 0xc00001L) != 0) && (model != null)) {
                // read model.actionButtonText
                actionButtonText = model.getActionButtonText();
            }
            if (((dirtyFlags & 0x800009L) != 0) && (model != null)) {
                // read model.drinkIcon
                drinkIcon = model.getDrinkIcon();
            }
        }
        // Writes reuse the read masks, so a view is touched only when its value was read in this
        // pass.
        if ((dirtyFlags & 0x800009L) != 0) {
            com.garvotia.driver.DataBindingAdapters.setSrc(this.drinkIcon, drinkIcon);
        }
        if ((dirtyFlags & 0x800011L) != 0) {
            this.drinkIcon.setVisibility(drinksVis);
            this.drinkWarning.setVisibility(drinksVis);
        }
        if ((dirtyFlags & 0x800021L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drinkWarning, drinkText);
        }
        if ((dirtyFlags & 0x808001L) != 0) {
            // One icon id sets the left drawable on both the item count and the order notes
            // header.
            com.garvotia.driver.DataBindingAdapters.setDrawableLeft(this.itemCount, customOrderWarningIconId);
            com.garvotia.driver.DataBindingAdapters.setDrawableLeft(this.orderNotesHeader, customOrderWarningIconId);
        }
        if ((dirtyFlags & 0x880001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCount, itemCountText);
        }
        if ((dirtyFlags & 0x820001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, orderNotes);
        }
        if ((dirtyFlags & 0x840001L) != 0) {
            this.mboundView14.setVisibility(orderNotesVis);
        }
        if ((dirtyFlags & 0x800201L) != 0) {
            // mboundView8 receives text colour and background colour under separate bits; no text
            // is set on it here.
            com.garvotia.driver.DataBindingAdapters.setBindableTextColor(this.mboundView8, receiptTextColor);
        }
        if ((dirtyFlags & 0x800401L) != 0) {
            com.garvotia.driver.DataBindingAdapters.setBindableBackgroundColor(this.mboundView8, receiptTextBackgroundColor);
        }
        if ((dirtyFlags & 0x800801L) != 0) {
            com.garvotia.driver.DataBindingAdapters.setBindableTextColor(this.mboundView9, receiptDescriptionTextColor);
        }
        if ((dirtyFlags & 0x801001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, receiptDescriptionText);
        }
        if ((dirtyFlags & 0x800003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
        }
        if ((dirtyFlags & 0x800041L) != 0) {
            this.noplasticWarning.setVisibility(noPlasticVis);
        }
        if ((dirtyFlags & 0x804001L) != 0) {
            this.notes.setVisibility(notesVis);
        }
        if ((dirtyFlags & 0x810001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNotesDescription, customOrderNotesDescription);
        }
        if ((dirtyFlags & 0x800005L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, orderIdText);
        }
        if ((dirtyFlags & 0x900001L) != 0) {
            this.orderPlacedWarning.setVisibility(orderPlacedWarningVis);
        }
        if ((dirtyFlags & 0x802001L) != 0) {
            this.receiptItemList.setVisibility(receiptItemListVis);
        }
        if ((dirtyFlags & 0x800101L) != 0) {
            this.receiptsDetailView.setVisibility(receiptsDetailViewVis);
        }
        if ((dirtyFlags & 0x800081L) != 0) {
            this.setupInstructionsWarning.setVisibility(setupVis);
        }
        if ((dirtyFlags & 0xa00001L) != 0) {
            // The action button's enabled state and its text (below) use separate bits, so either
            // can change without the other.
            this.spinnerButton.setEnabled(enableActionButton);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spinnerButton, actionButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.name
        flag 2 (0x4L): model.orderIdText
        flag 3 (0x8L): model.drinkIcon
        flag 4 (0x10L): model.hasDrinks
        flag 5 (0x20L): model.drinkText
        flag 6 (0x40L): model.noPlasticVis
        flag 7 (0x80L): model.setupVis
        flag 8 (0x100L): model.visibleReceiptsSection
        flag 9 (0x200L): model.receiptTextColor
        flag 10 (0x400L): model.receiptTextBackgroundColor
        flag 11 (0x800L): model.receiptDescriptionTextColor
        flag 12 (0x1000L): model.receiptDescriptionText
        flag 13 (0x2000L): model.hideReceiptThumbnails
        flag 14 (0x4000L): model.noteContainerVisible
        flag 15 (0x8000L): model.customOrderWarningIconId
        flag 16 (0x10000L): model.customOrderNotesDescription
        flag 17 (0x20000L): model.orderNotes
        flag 18 (0x40000L): model.hasCustomOrderNotes
        flag 19 (0x80000L): model.itemCountText
        flag 20 (0x100000L): model.showDoNotOrderText
        flag 21 (0x200000L): model.enableActionButton
        flag 22 (0x400000L): model.actionButtonText
        flag 23 (0x800000L): all bindings
        flag 24 (0x1000000L): model.hasDrinks == false
        flag 25 (0x2000000L): model.hasDrinks == true
        flag 26 (0x4000000L): model.showDoNotOrderText == false
        flag 27 (0x8000000L): model.showDoNotOrderText == true
        flag 28 (0x10000000L): model.hideReceiptThumbnails == false
        flag 29 (0x20000000L): model.hideReceiptThumbnails == true
        flag 30 (0x40000000L): model.noteContainerVisible == false
        flag 31 (0x80000000L): model.noteContainerVisible == true
        flag 32 (0x100000000L): model.hasCustomOrderNotes == false
        flag 33 (0x200000000L): model.hasCustomOrderNotes == true
        flag 34 (0x400000000L): model.visibleReceiptsSection == false
        flag 35 (0x800000000L): model.visibleReceiptsSection == true
    flag mapping end*/
}
