/*
 * Keeps a diner-details layout in step with a DinerFragmentViewModel. The constructor collects 21
 * views from the inflated root, and setViewModel starts observing the model. Each later property
 * change then sets one bit in mDirtyFlags through onChangeViewModel. executeBindings takes a
 * snapshot of those bits and re-reads only the properties whose own bit, the whole-model bit 0x1
 * or the reset bit 0x8000 is set. It turns booleans into View.VISIBLE or View.GONE and writes the
 * results to the matching views, and every read or write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class SlhFragmentDinerBindingImpl extends SlhFragmentDinerBinding  {

    /**
     * No layouts are included, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, so mapBindings places them by id into
     * array slots 19 and 20 instead of finding them by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 19 reaches the parent constructor as its fifth view and slot 20 as its second.
        sViewsWithIds.put(R.id.delivery_label, 19);
        sViewsWithIds.put(R.id.alternate_contact_label, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The mboundView fields hold bound views that have no id and so no public field in the parent
     * class; the number is the array slot, so mboundView11 is bindings[11].
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView9;

    public SlhFragmentDinerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 21 slots, indices 0 to
        // 20, one per bound view; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private SlhFragmentDinerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the view model, which setViewModel
        // registers in slot 0 and onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view, once the
        // view is held in a field.
        this.alternateContactContainer.setTag(null);
        this.alternateContactName.setTag(null);
        this.alternateContactPhone.setTag(null);
        this.deliveryTextContainer.setTag(null);
        this.deliveryTime.setTag(null);
        this.drinkHolder.setTag(null);
        this.drinkIcon.setTag(null);
        this.drinkLabel.setTag(null);
        this.instruction.setTag(null);
        // Slot 0 is the FrameLayout at the root of the layout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.placedTextContainer.setTag(null);
        this.placedTime.setTag(null);
        this.setupInstructions.setTag(null);
        this.setupInstructionsWarning.setTag(null);
        this.tipAmount.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup from that view
        // returns this same binding.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass writes every view even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x8000 is part of every mask tested in
                // executeBindings, so any bits overwritten here would have forced nothing extra.
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings instead of running it now; all bits set before it runs are
        // handled in that one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit left in the mask means executeBindings has not yet consumed a change; that
            // method sets the mask back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 264, the viewModel variable; any other id leaves the binding
        // untouched and returns false, so the caller knows the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 264: viewModel
        if (264 == variableId) {
            // A value of another type fails here with ClassCastException; null is accepted and
            // clears the model.
            setViewModel((com.garvotia.driver.tasks.DinerFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvotia.driver.tasks.DinerFragmentViewModel ViewModel) {
        // Moves the observer in slot 0 from the previous model to this one, so change events from
        // the old model stop reaching onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every mask of executeBindings, so a new model forces every
            // property to be read again.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its viewModel variable changed; 264 is the same id
        // that setVariable accepts.
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; a change reported from any other slot returns false
        // and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garvotia.driver.tasks.DinerFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a property id from the model into one dirty bit, following the flag mapping at
     * the end of the class, and returns true so a rebind is requested. For example, a change to
     * displayedTip (id 68) sets 0x4000, which executeBindings matches only through the mask
     * 0xc001, so only tipAmount is rewritten.
     */
    private boolean onChangeViewModel(com.garvotia.driver.tasks.DinerFragmentViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // hasDrinks
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // drinkIcon
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // drinkText
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // hasSetupInstructions
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // deliveryTimeVisible
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // deliveryTimeText
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // dinerInfoVisible
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // placedText
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // setupInstructionsText
        else if (fieldId == 207) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // hasAlternateContact
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // alternateContactName
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // alternateContactPhone
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // tipVisible
        else if (fieldId == 256) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // displayedTip
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Ids with no view behind them change nothing and return false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change reported while this method
        // runs sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null: texts become null and the icon 0. Every
        // boolean becomes false, which hides each container that follows a true-means-VISIBLE rule
        // but shows mboundView16, whose rule is inverted.
        int viewModelHasDrinksVisibility = 0;
        java.lang.String viewModelDrinkText = null;
        boolean viewModelDeliveryTimeVisible = false;
        int viewModelHasSetupInstructionsVisibility = 0;
        boolean viewModelHasSetupInstructions = false;
        java.lang.String viewModelDisplayedTip = null;
        int viewModelTipVisibleVisibility = 0;
        boolean viewModelTipVisible = false;
        int viewModelDeliveryTimeVisibleVisibility = 0;
        java.lang.String viewModelDeliveryTimeText = null;
        boolean viewModelHasDrinks = false;
        java.lang.String viewModelAlternateContactName = null;
        java.lang.String viewModelSetupInstructionsText = null;
        int viewModelDinerInfoVisibleVisibility = 0;
        int viewModelDinerInfoHiddenVisibility = 0;
        boolean viewModelDinerInfoVisible = false;
        int viewModelHasAlternateContactVisibility = 0;
        boolean viewModelHasAlternateContact = false;
        java.lang.String viewModelAlternateContactPhone = null;
        java.lang.String viewModelPlacedText = null;
        int viewModelDrinkIcon = 0;

        // Read once into a local, so every property in this pass comes from the same model.
        com.garvotia.driver.tasks.DinerFragmentViewModel viewModel = mViewModel;

        // 0xffff covers bits 0 to 15, the only bits that setViewModel, onChangeViewModel and
        // invalidateAll set; with none of them set, no value is read.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each mask pairs one property bit with 0x1 and 0x8000; here 0x8021 adds 0x20,
            // deliveryTimeVisible, which decides whether deliveryTextContainer is shown.
            if ((dirtyFlags & 0x8021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryTimeVisible
                        viewModelDeliveryTimeVisible = viewModel.getDeliveryTimeVisible();
                    }
                if((dirtyFlags & 0x8021L) != 0) {
                    if(viewModelDeliveryTimeVisible) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                    // read viewModel.deliveryTimeVisible ? View.VISIBLE : View.GONE
                viewModelDeliveryTimeVisibleVisibility = ((viewModelDeliveryTimeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x8009L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.drinkText
                        viewModelDrinkText = viewModel.getDrinkText();
                    }
            }
            if ((dirtyFlags & 0x8011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSetupInstructions
                        viewModelHasSetupInstructions = viewModel.getHasSetupInstructions();
                    }
                if((dirtyFlags & 0x8011L) != 0) {
                    if(viewModelHasSetupInstructions) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                    // read viewModel.hasSetupInstructions ? View.VISIBLE : View.GONE
                viewModelHasSetupInstructionsVisibility = ((viewModelHasSetupInstructions) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x8041L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.deliveryTimeText
                        viewModelDeliveryTimeText = viewModel.getDeliveryTimeText();
                    }
            }
            if ((dirtyFlags & 0x8801L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.alternateContactName
                        viewModelAlternateContactName = viewModel.getAlternateContactName();
                    }
            }
            if ((dirtyFlags & 0x8201L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.setupInstructionsText
                        viewModelSetupInstructionsText = viewModel.getSetupInstructionsText();
                    }
            }
            if ((dirtyFlags & 0x8101L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.placedText
                        viewModelPlacedText = viewModel.getPlacedText();
                    }
            }
            // 0x8003 adds 0x2, hasDrinks: true gives VISIBLE and false, including the null-model
            // case, gives GONE for drinkHolder.
            if ((dirtyFlags & 0x8003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasDrinks
                        viewModelHasDrinks = viewModel.getHasDrinks();
                    }
                if((dirtyFlags & 0x8003L) != 0) {
                    if(viewModelHasDrinks) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                    // read viewModel.hasDrinks ? View.VISIBLE : View.GONE
                viewModelHasDrinksVisibility = ((viewModelHasDrinks) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x9001L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.alternateContactPhone
                        viewModelAlternateContactPhone = viewModel.getAlternateContactPhone();
                    }
            }
            if ((dirtyFlags & 0x8401L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasAlternateContact
                        viewModelHasAlternateContact = viewModel.getHasAlternateContact();
                    }
                if((dirtyFlags & 0x8401L) != 0) {
                    if(viewModelHasAlternateContact) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                    // read viewModel.hasAlternateContact ? View.VISIBLE : View.GONE
                viewModelHasAlternateContactVisibility = ((viewModelHasAlternateContact) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x8005L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.drinkIcon
                        viewModelDrinkIcon = viewModel.getDrinkIcon();
                    }
            }
            // One flag, dinerInfoVisible, yields two opposite visibilities: with true the info
            // views are VISIBLE and mboundView16 is GONE, and with false it is the reverse.
            if ((dirtyFlags & 0x8081L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.dinerInfoVisible
                        viewModelDinerInfoVisible = viewModel.getDinerInfoVisible();
                    }
                if((dirtyFlags & 0x8081L) != 0) {
                    if(viewModelDinerInfoVisible) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x20000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x10000000L;
                    }
                }
                    // read viewModel.dinerInfoVisible ? View.VISIBLE : View.GONE
                viewModelDinerInfoVisibleVisibility = ((viewModelDinerInfoVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.dinerInfoVisible ? View.GONE : View.VISIBLE
                viewModelDinerInfoHiddenVisibility = ((viewModelDinerInfoVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // displayedTip (0x4000) and tipVisible (0x2000) have separate masks, so a new tip
            // amount rewrites the text without touching the visibility of mboundView17.
            if ((dirtyFlags & 0xc001L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.displayedTip
                        viewModelDisplayedTip = viewModel.getDisplayedTip();
                    }
            }
            if ((dirtyFlags & 0xa001L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tipVisible
                        viewModelTipVisible = viewModel.getTipVisible();
                    }
                if((dirtyFlags & 0xa001L) != 0) {
                    if(viewModelTipVisible) {
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                    // read viewModel.tipVisible ? View.VISIBLE : View.GONE
                viewModelTipVisibleVisibility = ((viewModelTipVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each write below reuses the mask of the read that produced its value, so a view is
        // touched only when its own source, the whole model or the reset bit changed.
        if ((dirtyFlags & 0x8401L) != 0) {

            this.alternateContactContainer.setVisibility(viewModelHasAlternateContactVisibility);
        }
        // A change to alternateContactName sets 0x800, which matches 0x8801 here but not 0x9001
        // below, so alternateContactPhone is left alone.
        if ((dirtyFlags & 0x8801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alternateContactName, viewModelAlternateContactName);
        }
        if ((dirtyFlags & 0x9001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alternateContactPhone, viewModelAlternateContactPhone);
        }
        if ((dirtyFlags & 0x8021L) != 0) {

            this.deliveryTextContainer.setVisibility(viewModelDeliveryTimeVisibleVisibility);
        }
        if ((dirtyFlags & 0x8041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryTime, viewModelDeliveryTimeText);
        }
        if ((dirtyFlags & 0x8003L) != 0) {

            this.drinkHolder.setVisibility(viewModelHasDrinksVisibility);
        }
        if ((dirtyFlags & 0x8005L) != 0) {

            // The icon is passed to DataBindingAdapters.setSrc as a number, which is 0 when no
            // model is set.
            com.garvotia.driver.DataBindingAdapters.setSrc(this.drinkIcon, viewModelDrinkIcon);
        }
        if ((dirtyFlags & 0x8009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drinkLabel, viewModelDrinkText);
        }
        // instruction, mboundView9 and placedTextContainer share one value and mboundView16 takes
        // its inverse, so exactly one of the two groups is shown.
        if ((dirtyFlags & 0x8081L) != 0) {

            this.instruction.setVisibility(viewModelDinerInfoVisibleVisibility);
            this.mboundView16.setVisibility(viewModelDinerInfoHiddenVisibility);
            this.mboundView9.setVisibility(viewModelDinerInfoVisibleVisibility);
            this.placedTextContainer.setVisibility(viewModelDinerInfoVisibleVisibility);
        }
        // The three setup-instruction views always receive the same visibility.
        if ((dirtyFlags & 0x8011L) != 0) {

            this.mboundView11.setVisibility(viewModelHasSetupInstructionsVisibility);
            this.setupInstructions.setVisibility(viewModelHasSetupInstructionsVisibility);
            this.setupInstructionsWarning.setVisibility(viewModelHasSetupInstructionsVisibility);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

            this.mboundView17.setVisibility(viewModelTipVisibleVisibility);
        }
        if ((dirtyFlags & 0x8101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placedTime, viewModelPlacedText);
        }
        if ((dirtyFlags & 0x8201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setupInstructions, viewModelSetupInstructionsText);
        }
        // tipAmount follows displayedTip only; its container mboundView17 is handled by the 0xa001
        // block above.
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipAmount, viewModelDisplayedTip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.hasDrinks
        flag 2 (0x4L): viewModel.drinkIcon
        flag 3 (0x8L): viewModel.drinkText
        flag 4 (0x10L): viewModel.hasSetupInstructions
        flag 5 (0x20L): viewModel.deliveryTimeVisible
        flag 6 (0x40L): viewModel.deliveryTimeText
        flag 7 (0x80L): viewModel.dinerInfoVisible
        flag 8 (0x100L): viewModel.placedText
        flag 9 (0x200L): viewModel.setupInstructionsText
        flag 10 (0x400L): viewModel.hasAlternateContact
        flag 11 (0x800L): viewModel.alternateContactName
        flag 12 (0x1000L): viewModel.alternateContactPhone
        flag 13 (0x2000L): viewModel.tipVisible
        flag 14 (0x4000L): viewModel.displayedTip
        flag 15 (0x8000L): invalidateAll
    flag mapping end*/
}
