/*
 * Implements the restaurant-task binding: it locates the layout's eight views, watches one view
 * model, and copies its pickup time, drink text and icon, special instructions and two visibility
 * flags into those views. Change notices from the model set bits in mDirtyFlags under this
 * object's lock. requestRebind schedules executeBindings, which takes and clears the bits, reads
 * only the model properties whose bits are set, and updates only the views those bits feed. A null
 * model is allowed and yields null text, icon 0 and hidden optional views.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class FragmentFutureRestaurantBindingImpl extends FragmentFutureRestaurantBinding {

    /**
     * There are no included layouts. sViewsWithIds lists views that have an id but no binding
     * expression, here only pickup_by_container at slot 7 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pickup_by_container, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFutureRestaurantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: slot 0 is the root LinearLayout, slots 1 to 6 are the
        // views with expressions, and slot 7 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFutureRestaurantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the view model at index 0. Array slots are matched to the
        // superclass fields by position, so for example slot 6 becomes instruction and slot 4
        // becomes pickupByTime.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's tag is cleared once the view has been located, so the layout's marker
        // tags do not stay on the views.
        this.drinkHolder.setTag(null);
        this.drinkIcon.setTag(null);
        this.drinkLabel.setTag(null);
        this.instruction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pickupByTime.setTag(null);
        this.sgoPretext.setTag(null);
        // Ties this binding to the root view so a later bind on the same view finds it;
        // invalidateAll then forces a first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is the all-fields flag and is part of every mask tested in
                // executeBindings, so one pass rewrites every view. Assigning rather than OR-ing
                // also replaces the all-ones value set by the field initializer.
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
        // Id 264 routes to setViewModel and returns true; any other id is not handled and returns
        // false.
        boolean variableSet = true;
        // 264: viewModel
        if (264 == variableId) {
            setViewModel((com.garvotia.driver.tasks.future.FutureRestaurantFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvotia.driver.tasks.future.FutureRestaurantFragmentViewModel ViewModel) {
        // Moves the change listener in local slot 0 from the old model to the new one before
        // storing it, so notices from a replaced model no longer reach this binding; with null it
        // only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new model refreshes all six bound values;
            // notifyPropertyChanged then tells this binding's own listeners that property 264
            // changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; returning true tells the base class that the change
        // needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garvotia.driver.tasks.future.FutureRestaurantFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.garvotia.driver.tasks.future.FutureRestaurantFragmentViewModel ViewModel, int fieldId) {
        // 0: whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 89: hasDrinks
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 70: drinkIcon
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 71: drinkText
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 171: pickupTime
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 123: isSGO
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // 233: specialInstructions
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a notice that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDrinkText = null;
        java.lang.String drinkTextValue = null;
        com.garvotia.driver.tasks.future.FutureRestaurantFragmentViewModel viewModel = mViewModel;
        int viewModelDrinkIcon = 0;
        int viewModelHasDrinksViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSpecialInstructions = null;
        int viewModelIsSGOViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPickupTime = null;
        boolean viewModelHasDrinks1 = false;
        int viewModelPickupTimeIsNullViewGONEViewVISIBLE = 0;
        boolean viewModelIsSGO1 = false;
        boolean viewModelIsSGO = false;
        boolean viewModelPickupTimeIsNull = false;

        // 0xff covers bits 0 to 7; when none is set, every read is skipped, the defaults stay in
        // place and the view writes below are skipped too.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0x91 is model, pickupTime and full invalidation. A null pickupTime, including
            // one caused by a null model, sets the text to null and the view to GONE; any other
            // value shows it.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickupTime
                        viewModelPickupTime = viewModel.getPickupTime();
                    }


                    // read viewModel.pickupTime == null
                    viewModelPickupTimeIsNull = (viewModelPickupTime) == (null);
                if((dirtyFlags & 0x91L) != 0) {
                    if(viewModelPickupTimeIsNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.pickupTime == null ? View.GONE : View.VISIBLE
                    viewModelPickupTimeIsNullViewGONEViewVISIBLE = ((viewModelPickupTimeIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // drinkText is read when the model, drinkText or full bit is set (0x89); with no model
            // the label text stays null.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drinkText
                        viewModelDrinkText = viewModel.getDrinkText();
                    }
                    // read viewModel.drinkText
                    drinkTextValue = viewModelDrinkText;
            }
            // 0xc1 pairs specialInstructions (0x40) with the model and full bits.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.specialInstructions
                        viewModelSpecialInstructions = viewModel.getSpecialInstructions();
                    }
            }
            // 0x83 covers hasDrinks; false, including the default for a null model, hides the
            // whole drink row with GONE.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasDrinks
                        viewModelHasDrinks1 = viewModel.getHasDrinks();
                    }
                if((dirtyFlags & 0x83L) != 0) {
                    if(viewModelHasDrinks1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.hasDrinks ? View.VISIBLE : View.GONE
                    viewModelHasDrinksViewVISIBLEViewGONE = ((viewModelHasDrinks1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xa1 covers isSGO; true shows sgoPretext, while false or a null model removes it
            // with GONE.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSGO
                        viewModelIsSGO1 = viewModel.getIsSGO();
                    }
        
                    // read viewModel.isSGO
                    viewModelIsSGO = viewModelIsSGO1;
                if((dirtyFlags & 0xa1L) != 0) {
                    if(viewModelIsSGO) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isSGO ? View.VISIBLE : View.GONE
                    viewModelIsSGOViewVISIBLEViewGONE = ((viewModelIsSGO) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x85 covers drinkIcon; with no model the value stays 0 and is still passed to setSrc
            // below.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drinkIcon
                        viewModelDrinkIcon = viewModel.getDrinkIcon();
                    }
            }
        }
        // Each view write uses the same mask as its read above, so a view is touched only when a
        // value it shows may have changed.
        if ((dirtyFlags & 0x83L) != 0) {

            this.drinkHolder.setVisibility(viewModelHasDrinksViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            com.garvotia.driver.DataBindingAdapters.setSrc(this.drinkIcon, viewModelDrinkIcon);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drinkLabel, drinkTextValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instruction, viewModelSpecialInstructions);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupByTime, viewModelPickupTime);
            // Text and visibility are written together because both come from the same pickupTime
            // read.
            this.pickupByTime.setVisibility(viewModelPickupTimeIsNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.sgoPretext.setVisibility(viewModelIsSGOViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.hasDrinks
        flag 2 (0x4L): viewModel.drinkIcon
        flag 3 (0x8L): viewModel.drinkText
        flag 4 (0x10L): viewModel.pickupTime
        flag 5 (0x20L): viewModel.isSGO
        flag 6 (0x40L): viewModel.specialInstructions
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isSGO is false
        flag 9 (0x200L): viewModel.isSGO is true
        flag 10 (0x400L): viewModel.hasDrinks is false
        flag 11 (0x800L): viewModel.hasDrinks is true
        flag 12 (0x1000L): viewModel.pickupTime != null
        flag 13 (0x2000L): viewModel.pickupTime == null
    flag mapping end*/
}
