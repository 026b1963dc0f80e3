/*
 * Keeps a restaurant task screen's views in step with a RestaurantFragmentViewModel. setViewModel
 * registers the model as observed object 0, and each property change it reports through
 * onFieldChange sets one bit in mDirtyFlags. requestRebind then leads to executeBindings, which
 * calls only the getters whose bits are set and pushes the results into text, image, visibility,
 * size, margin and constraint setters. mDirtyFlags is the shared state: the setters and change
 * callbacks write it under synchronized(this), and each binding pass swaps it to zero when it
 * starts. Bit 0x1 (a new model or a whole-object change) and bit 0x80000 (invalidateAll) are in
 * every mask, so either one refreshes every view.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvotia.driver.DataBindingAdapters;
import com.garvotia.driver.R;
import com.garvotia.driver.tasks.RestaurantFragmentViewModel;

public class SlhFragmentRestaurantBindingImpl extends SlhFragmentRestaurantBinding  {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expression, so mapBindings still puts them at
        // slots 16 and 17 of the array the superclass constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pickup_by_container, 16);
        sViewsWithIds.put(R.id.pickup_instructions, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bound views kept only by this class, each named by its slot in the bindings array and filled
     * from that slot in the constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl mViewModelPlaceOrderClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's view tree and fills an 18-element array, one slot per bound or
     * id-listed view. The private constructor casts these slots to typed views, so a layout whose
     * views don't match those types fails with ClassCastException.
     */
    public SlhFragmentRestaurantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SlhFragmentRestaurantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local objects; only the view model uses it, registered
        // in slot 0 by setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that mapBindings used to locate each bound view, so the views keep no
        // leftover tag.
        this.drinkHolder.setTag(null);
        this.drinkIcon.setTag(null);
        this.drinkLabel.setTag(null);
        this.instruction.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.paidStatusIcon.setTag(null);
        this.paymentContainer.setTag(null);
        this.pickedUpStatusIcon.setTag(null);
        this.pickupByTime.setTag(null);
        this.placeOrderContainer.setTag(null);
        this.placedStatusIcon.setTag(null);
        this.sgoPretext.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first pass. Until a view model is set, that pass writes default values:
        // null text, zero image ids, default icon sizes, and GONE for every toggled view except
        // mboundView9.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the field's all-ones start value. Bit 0x80000
                // is in every check in executeBindings, so it alone already covers any bits
                // pending before.
                mDirtyFlags = 0x80000L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one set by a single property change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the view model's, so the caller can tell the variable
     * was not consumed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 264: id of the viewModel variable
        if (264 == variableId) {
            // Throws ClassCastException if a value of another type is passed with this id.
            setViewModel((RestaurantFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RestaurantFragmentViewModel ViewModel) {
        // Moves observation to the new model under local slot 0, so its later property changes
        // arrive in onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model makes the next pass read every getter and
            // write every view.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its view model variable changed.
        notifyPropertyChanged(264);
        // Asks for a rebind; the views update on the next pass, not inside this call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered. Any other slot falls through to false, which reports that
        // nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RestaurantFragmentViewModel) object, fieldId);
        }
        return false;
    }
    // maps each observed property id of the view model to its dirty flag bit
    private boolean onChangeViewModel(RestaurantFragmentViewModel ViewModel
, int fieldId) {
        // A fieldId of 0 sets the same bit as a new model, so every getter is read again. Each
        // other known id sets one bit from 0x2 to 0x40000, and unknown ids return false. For
        // example, fieldId 70 sets 0x4, which only mask 0x80005 contains, so only drinkIcon's
        // image is reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 228) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 230) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 176) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 174) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A change that arrives while views are
        // being written sets fresh bits and is handled in a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass works on one model reference even if setViewModel
        // runs meanwhile.
        RestaurantFragmentViewModel viewModel = mViewModel;
        // Locals start at null, 0 or false. With a null model they keep those values, which leads
        // to null text, zero resource ids and mostly GONE views.
        java.lang.String viewModelDrinkText = null;
        int viewModelPlacedImageId = 0;
        android.view.View.OnClickListener viewModelPlaceOrderClickedAndroidViewViewOnClickListener = null;
        int viewModelCurrentStep = 0;
        boolean viewModelIsPickedUpStep = false;
        boolean viewModelIsPlacedStep = false;
        boolean viewModelIsPaidStep = false;
        float viewModelPickedUpIconSize = 0;
        float viewModelPickedUpMarginStart = 0;
        float viewModelPlacedMarginStart = 0;
        float viewModelPlacedIconSize = 0;
        float viewModelPaidMarginStart = 0;
        float viewModelPaidIconSize = 0;
        boolean viewModelIsSgo = false;
        int viewModelSgoPretextVisibility = 0;
        boolean viewModelIsPickupIconVisible = false;
        int viewModelPickedUpStatusIconVisibility = 0;
        java.lang.String viewModelSpecialInstructions = null;
        java.lang.String viewModelPnPPlacedLinkText = null;
        int viewModelDrinkIcon = 0;
        boolean viewModelAreAllOrdersPlaced = false;
        int viewModelMboundView10Visibility = 0;
        int viewModelMboundView9Visibility = 0;
        java.lang.String viewModelPickupText = null;
        boolean viewModelPickupTextIsNull = false;
        int viewModelPickupByTimeVisibility = 0;
        int viewModelPaidImageId = 0;
        java.lang.String viewModelPnPPaidText = null;
        boolean viewModelShowPaymentContainer = false;
        int viewModelPaymentContainerVisibility = 0;
        int viewModelPickedUpImageId = 0;
        boolean viewModelHasDrinks = false;
        int viewModelDrinkHolderVisibility = 0;
        boolean viewModelShowOrderContainer = false;
        int viewModelPlaceOrderContainerVisibility = 0;
        int viewModelMboundView4TopToBottomOf = 0;
        java.lang.String viewModelPnPPlacedCompleteText = null;
        boolean viewModelIsOtt = false;
        int viewModelMboundView4Visibility = 0;

        // 0xfffff covers all twenty bits that invalidateAll and onFieldChange can set. With none
        // of them set, no getter is called.
        if ((dirtyFlags & 0xfffffL) != 0) {

            // Each block calls its getter only when its own bit, 0x1 or 0x80000 is set, and the
            // same mask guards the write below that uses the result.
            if ((dirtyFlags & 0x80009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDrinkText()
                        viewModelDrinkText = viewModel.getDrinkText();
                    }
            }
            if ((dirtyFlags & 0x80081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPlacedImageId()
                        viewModelPlacedImageId = viewModel.getPlacedImageId();
                    }
            }
            if ((dirtyFlags & 0x80001L) != 0) {

                    // Keeps one OnClickListenerImpl across passes and points it at the current
                    // model; a new instance is made only the first time.
                    if (viewModel != null) {
                        // read viewModel::placeOrderClicked
                        viewModelPlaceOrderClickedAndroidViewViewOnClickListener = (((mViewModelPlaceOrderClickedAndroidViewViewOnClickListener == null) ? (mViewModelPlaceOrderClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelPlaceOrderClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x80041L) != 0) {

                    // Steps 1, 2 and 3 select the placed, paid and picked-up icon, and each icon's
                    // own Resources give the sizes in pixels as floats. For currentStep 2, the
                    // paid icon gets ott_step_icon_size_active and
                    // ott_step_icon_margin_start_default, while the other two get
                    // ott_step_icon_size_default and cookbook_dimension_2. Any other step value,
                    // such as 0 from a null model, gives all three the default size and margin.
                    if (viewModel != null) {
                        // read viewModel.getCurrentStep()
                        viewModelCurrentStep = viewModel.getCurrentStep();
                    }

                    // read (currentStep) == (3)
                    viewModelIsPickedUpStep = (viewModelCurrentStep) == (3);
                    // read (currentStep) == (1)
                    viewModelIsPlacedStep = (viewModelCurrentStep) == (1);
                    // read (currentStep) == (2)
                    viewModelIsPaidStep = (viewModelCurrentStep) == (2);
                if((dirtyFlags & 0x80041L) != 0) {
                    if(viewModelIsPickedUpStep) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                if((dirtyFlags & 0x80041L) != 0) {
                    if(viewModelIsPlacedStep) {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if((dirtyFlags & 0x80041L) != 0) {
                    if(viewModelIsPaidStep) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                }

                    // read (currentStep) == (3) ? @dimen/ott_step_icon_size_active : @dimen/ott_step_icon_size_default
                    viewModelPickedUpIconSize = ((viewModelIsPickedUpStep) ? (pickedUpStatusIcon.getResources().getDimension(R.dimen.ott_step_icon_size_active)) : (pickedUpStatusIcon.getResources().getDimension(R.dimen.ott_step_icon_size_default)));
                    // read (currentStep) == (3) ? @dimen/ott_step_icon_margin_start_default : @dimen/cookbook_dimension_2
                    viewModelPickedUpMarginStart = ((viewModelIsPickedUpStep) ? (pickedUpStatusIcon.getResources().getDimension(R.dimen.ott_step_icon_margin_start_default)) : (pickedUpStatusIcon.getResources().getDimension(R.dimen.cookbook_dimension_2)));
                    // read (currentStep) == (1) ? @dimen/ott_step_icon_margin_start_default : @dimen/cookbook_dimension_2
                    viewModelPlacedMarginStart = ((viewModelIsPlacedStep) ? (placedStatusIcon.getResources().getDimension(R.dimen.ott_step_icon_margin_start_default)) : (placedStatusIcon.getResources().getDimension(R.dimen.cookbook_dimension_2)));
                    // read (currentStep) == (1) ? @dimen/ott_step_icon_size_active : @dimen/ott_step_icon_size_default
                    viewModelPlacedIconSize = ((viewModelIsPlacedStep) ? (placedStatusIcon.getResources().getDimension(R.dimen.ott_step_icon_size_active)) : (placedStatusIcon.getResources().getDimension(R.dimen.ott_step_icon_size_default)));
                    // read (currentStep) == (2) ? @dimen/ott_step_icon_margin_start_default : @dimen/cookbook_dimension_2
                    viewModelPaidMarginStart = ((viewModelIsPaidStep) ? (paidStatusIcon.getResources().getDimension(R.dimen.ott_step_icon_margin_start_default)) : (paidStatusIcon.getResources().getDimension(R.dimen.cookbook_dimension_2)));
                    // read (currentStep) == (2) ? @dimen/ott_step_icon_size_active : @dimen/ott_step_icon_size_default
                    viewModelPaidIconSize = ((viewModelIsPaidStep) ? (paidStatusIcon.getResources().getDimension(R.dimen.ott_step_icon_size_active)) : (paidStatusIcon.getResources().getDimension(R.dimen.ott_step_icon_size_default)));
            }
            // sgoPretext is VISIBLE only when isSgo is true; a null model leaves it GONE.
            if ((dirtyFlags & 0xa0001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSgo
                        viewModelIsSgo = viewModel.getIsSgo();
                    }
                if((dirtyFlags & 0xa0001L) != 0) {
                    if(viewModelIsSgo) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                    // read (isSgo) ? (View.VISIBLE) : (View.GONE)
                    viewModelSgoPretextVisibility = ((viewModelIsSgo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The picked-up icon's visibility comes from its own flag, separate from the step and
            // image id used for it elsewhere.
            if ((dirtyFlags & 0x80801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPickupIconVisible
                        viewModelIsPickupIconVisible = viewModel.getIsPickupIconVisible();
                    }
                if((dirtyFlags & 0x80801L) != 0) {
                    if(viewModelIsPickupIconVisible) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }

                    // read (viewModel.isPickupIconVisible) ? (View.VISIBLE) : (View.GONE)
                    viewModelPickedUpStatusIconVisibility = ((viewModelIsPickupIconVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With a null model the instruction text is set to null.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSpecialInstructions()
                        viewModelSpecialInstructions = viewModel.getSpecialInstructions();
                    }
            }
            if ((dirtyFlags & 0x81001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPnPPlacedLinkText()
                        viewModelPnPPlacedLinkText = viewModel.getPnPPlacedLinkText();
                    }
            }
            // The drink icon gets a drawable resource id; a null model passes 0 to setSrc.
            if ((dirtyFlags & 0x80005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDrinkIcon()
                        viewModelDrinkIcon = viewModel.getDrinkIcon();
                    }
            }
            // mboundView10 and mboundView9 take opposite visibilities from one flag. When all
            // orders are placed, the completion text shows and the link text with the click
            // handler is hidden. Otherwise it is the reverse, which is also what a null model
            // gives.
            if ((dirtyFlags & 0x82001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAreAllOrdersPlaced()
                        viewModelAreAllOrdersPlaced = viewModel.getAreAllOrdersPlaced();
                    }
                if((dirtyFlags & 0x82001L) != 0) {
                    if(viewModelAreAllOrdersPlaced) {
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                }

                    // read (areAllOrdersPlaced) ? (View.VISIBLE) : (View.GONE)
                    viewModelMboundView10Visibility = ((viewModelAreAllOrdersPlaced) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (areAllOrdersPlaced) ? (View.GONE) : (View.VISIBLE)
                    viewModelMboundView9Visibility = ((viewModelAreAllOrdersPlaced) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // pickupByTime is hidden exactly when its text is null, so a null model or a null
            // pickup text both give GONE.
            if ((dirtyFlags & 0x90001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPickupText()
                        viewModelPickupText = viewModel.getPickupText();
                    }

                    // read (pickupText) == (null)
                    viewModelPickupTextIsNull = viewModelPickupText == null;
                if((dirtyFlags & 0x90001L) != 0) {
                    if(viewModelPickupTextIsNull) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }

                    // read (pickupText) == (null) ? (View.GONE) : (View.VISIBLE)
                    viewModelPickupByTimeVisibility = ((viewModelPickupTextIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x80101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPaidImageId()
                        viewModelPaidImageId = viewModel.getPaidImageId();
                    }
            }
            if ((dirtyFlags & 0x88001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPnPPaidText()
                        viewModelPnPPaidText = viewModel.getPnPPaidText();
                    }
            }
            // One flag sets the visibility of both paidStatusIcon and paymentContainer, so the
            // paid icon disappears with its container.
            if ((dirtyFlags & 0x80201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowPaymentContainer()
                        viewModelShowPaymentContainer = viewModel.getShowPaymentContainer();
                    }
                if((dirtyFlags & 0x80201L) != 0) {
                    if(viewModelShowPaymentContainer) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read (viewModel.showPaymentContainer) ? (View.VISIBLE) : (View.GONE)
                    viewModelPaymentContainerVisibility = ((viewModelShowPaymentContainer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x80401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPickedUpImageId()
                        viewModelPickedUpImageId = viewModel.getPickedUpImageId();
                    }
            }
            // With a null model hasDrinks stays false, so drinkHolder is GONE.
            if ((dirtyFlags & 0x80003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHasDrinks()
                        viewModelHasDrinks = viewModel.getHasDrinks();
                    }
                if((dirtyFlags & 0x80003L) != 0) {
                    if(viewModelHasDrinks) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }

                    // read (viewModel.hasDrinks) ? (View.VISIBLE) : (View.GONE)
                    viewModelDrinkHolderVisibility = ((viewModelHasDrinks) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // When the order container is shown, mboundView4 is constrained below
            // placed_status_icon, which shows along with it. Otherwise mboundView4 is constrained
            // below paid_status_icon, and the placed icon is GONE.
            if ((dirtyFlags & 0x80021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowOrderContainer()
                        viewModelShowOrderContainer = viewModel.getShowOrderContainer();
                    }
                if((dirtyFlags & 0x80021L) != 0) {
                    if(viewModelShowOrderContainer) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000000000L;
                    }
                }

                    // read (viewModel.showOrderContainer) ? (View.VISIBLE) : (View.GONE)
                    viewModelPlaceOrderContainerVisibility = ((viewModelShowOrderContainer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (viewModel.showOrderContainer) ? @id/placed_status_icon : @id/paid_status_icon
                    viewModelMboundView4TopToBottomOf = ((viewModelShowOrderContainer) ? (R.id.placed_status_icon) : (R.id.paid_status_icon));
            }
            if ((dirtyFlags & 0x84001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPnPPlacedCompleteText()
                        viewModelPnPPlacedCompleteText = viewModel.getPnPPlacedCompleteText();
                    }
            }
            // mboundView4 is VISIBLE only when isOtt is true.
            if ((dirtyFlags & 0x80011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOtt
                        viewModelIsOtt = viewModel.getIsOtt();
                    }
                if((dirtyFlags & 0x80011L) != 0) {
                    if(viewModelIsOtt) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                    // read (viewModel.isOtt) ? (View.VISIBLE) : (View.GONE)
                    viewModelMboundView4Visibility = ((viewModelIsOtt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80003L) != 0) {

            // Writes each view only when its mask matches, using the values computed above. Views
            // whose bits are clear keep whatever an earlier pass set.
            this.drinkHolder.setVisibility(viewModelDrinkHolderVisibility);
        }
        if ((dirtyFlags & 0x80005L) != 0) {

            // Hands the raw resource id to the project's image adapter.
            DataBindingAdapters.setSrc(this.drinkIcon, viewModelDrinkIcon);
        }
        if ((dirtyFlags & 0x80009L) != 0) {

            // Text writes go through TextViewBindingAdapter rather than TextView.setText directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drinkLabel, viewModelDrinkText);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instruction, viewModelSpecialInstructions);
        }
        if ((dirtyFlags & 0x84001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelPnPPlacedCompleteText);
        }
        // Both visibilities are written together so the two views never disagree.
        if ((dirtyFlags & 0x82001L) != 0) {

            this.mboundView10.setVisibility(viewModelMboundView10Visibility);
            this.mboundView9.setVisibility(viewModelMboundView9Visibility);
        }
        if ((dirtyFlags & 0x88001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelPnPPaidText);
        }
        if ((dirtyFlags & 0x80011L) != 0) {

            this.mboundView4.setVisibility(viewModelMboundView4Visibility);
        }
        if ((dirtyFlags & 0x80021L) != 0) {

            // One bit changes three views together: mboundView4's top constraint and the
            // visibilities of placeOrderContainer and placedStatusIcon.
            DataBindingAdapters.setConstraintTopToBottomOf(this.mboundView4, viewModelMboundView4TopToBottomOf);
            this.placeOrderContainer.setVisibility(viewModelPlaceOrderContainerVisibility);
            this.placedStatusIcon.setVisibility(viewModelPlaceOrderContainerVisibility);
        }
        if ((dirtyFlags & 0x81001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelPnPPlacedLinkText);
        }
        if ((dirtyFlags & 0x80001L) != 0) {

            // With a null model this passes null, which removes any earlier click handler from
            // mboundView9.
            this.mboundView9.setOnClickListener(viewModelPlaceOrderClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x80041L) != 0) {

            // Width and height take the same value, so each status icon stays square. Only the
            // current step's icon gets the active size.
            DataBindingAdapters.setLayoutWidth(this.paidStatusIcon, viewModelPaidIconSize);
            DataBindingAdapters.setLayoutHeight(this.paidStatusIcon, viewModelPaidIconSize);
            DataBindingAdapters.setStartMargin(this.paidStatusIcon, viewModelPaidMarginStart);
            DataBindingAdapters.setLayoutWidth(this.pickedUpStatusIcon, viewModelPickedUpIconSize);
            DataBindingAdapters.setLayoutHeight(this.pickedUpStatusIcon, viewModelPickedUpIconSize);
            DataBindingAdapters.setStartMargin(this.pickedUpStatusIcon, viewModelPickedUpMarginStart);
            DataBindingAdapters.setLayoutWidth(this.placedStatusIcon, viewModelPlacedIconSize);
            DataBindingAdapters.setLayoutHeight(this.placedStatusIcon, viewModelPlacedIconSize);
            DataBindingAdapters.setStartMargin(this.placedStatusIcon, viewModelPlacedMarginStart);
        }
        if ((dirtyFlags & 0x80101L) != 0) {

            DataBindingAdapters.setSrc(this.paidStatusIcon, viewModelPaidImageId);
        }
        if ((dirtyFlags & 0x80201L) != 0) {

            // The same value goes to both views, matching the shared flag computed above.
            this.paidStatusIcon.setVisibility(viewModelPaymentContainerVisibility);
            this.paymentContainer.setVisibility(viewModelPaymentContainerVisibility);
        }
        if ((dirtyFlags & 0x80401L) != 0) {

            DataBindingAdapters.setSrc(this.pickedUpStatusIcon, viewModelPickedUpImageId);
        }
        if ((dirtyFlags & 0x80801L) != 0) {

            this.pickedUpStatusIcon.setVisibility(viewModelPickedUpStatusIconVisibility);
        }
        if ((dirtyFlags & 0x90001L) != 0) {

            // Text and visibility are written under one mask, so a null text is always paired with
            // GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupByTime, viewModelPickupText);
            this.pickupByTime.setVisibility(viewModelPickupByTimeVisibility);
        }
        if ((dirtyFlags & 0x80081L) != 0) {

            // Placed, paid and picked-up icons each get their image from their own getter and bit.
            DataBindingAdapters.setSrc(this.placedStatusIcon, viewModelPlacedImageId);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {

            // Only visibility is bound here; sgoPretext's text is not set by this class.
            this.sgoPretext.setVisibility(viewModelSgoPretextVisibility);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to, replaced on each pass that reads the listener.
         */
        private RestaurantFragmentViewModel value;
        /**
         * Returns null for a null model, so the caller attaches no listener rather than one
         * holding a null target.
         */
        public OnClickListenerImpl setValue(RestaurantFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Requires a non-null model set through setValue; this listener is only attached when
            // setValue returned it, that is, for a non-null model.
            this.value.placeOrderClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
