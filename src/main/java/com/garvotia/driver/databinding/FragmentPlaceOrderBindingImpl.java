/*
 * Concrete binding for the place-order layout. It locates the 22 views, observes the
 * PlaceOrderViewModel and copies into the views its restaurant name, dropoff name, item count
 * text, icon ids, drink text, and drink and setup visibility. Each property change the view model
 * reports sets one bit in mDirtyFlags. executeBindings snapshots and clears those bits, rereads
 * only the properties whose own bit or a whole-model bit is set, and writes only the affected
 * views. setViewModel and invalidateAll call requestRebind themselves; onFieldChange returns true
 * so the base class schedules the rebind.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.BR;
import com.garvotia.driver.R;

public class FragmentPlaceOrderBindingImpl extends FragmentPlaceOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding expressions are looked up by id, at slots 9 to 21. Slots 1 to
        // 8 hold the views whose values are bound, and slot 0 holds the root.
        sViewsWithIds.put(R.id.dimmer, 9);
        sViewsWithIds.put(R.id.spinner, 10);
        sViewsWithIds.put(R.id.ott_icon, 11);
        sViewsWithIds.put(R.id.ott_text, 12);
        sViewsWithIds.put(R.id.pay_icon, 13);
        sViewsWithIds.put(R.id.pay_text, 14);
        sViewsWithIds.put(R.id.topDivider, 15);
        sViewsWithIds.put(R.id.dropoff_label, 16);
        sViewsWithIds.put(R.id.call_dropoff, 17);
        sViewsWithIds.put(R.id.delivery_item_list, 18);
        sViewsWithIds.put(R.id.footer_background, 19);
        sViewsWithIds.put(R.id.action_button, 20);
        sViewsWithIds.put(R.id.problem_text, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPlaceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots in all: the root at 0, the bound views at 1 to 8 and the id-mapped views at 9
        // to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPlaceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; the view model is tracked as local field 0.
        // Arguments follow the base constructor's order, so the slot numbers jump around, for
        // example actionButton is slot 20 and callRestaurant is slot 2.
        super(bindingComponent, root, 1
            , (com.garvotia.driver.views.DynamicSpinnerButton) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[10]
            , (android.view.View) bindings[15]
            );
        // Once mapping has found them, the tags of the eight bound views and the root are reset to
        // null.
        this.callRestaurant.setTag(null);
        this.drinkIcon.setTag(null);
        this.drinkWarning.setTag(null);
        this.dropoffName.setTag(null);
        this.itemCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.restaurantName.setTag(null);
        this.setupIcon.setTag(null);
        this.setupWarning.setTag(null);
        setRootTag(root);
        // The first pass fills every bound view even before a view model is set, writing the
        // null-model defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit, and every mask in executeBindings includes it, so
                // all bound views are rewritten. Assigning rather than OR-ing drops any finer
                // bits, which this bit already covers.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit counts as pending, including 0x200 from invalidateAll; only executeBindings
        // clears the flags.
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
        // Only the viewModel variable is known. Any other id returns false and stores nothing, and
        // a value of another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.garvotia.driver.tasks.PlaceOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvotia.driver.tasks.PlaceOrderViewModel ViewModel) {
        // Slot 0 matches case 0 in onFieldChange. Registering a different object drops the
        // listener on the previous model, and null only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks the whole model as changed; every read mask includes it, so all properties
            // are reread.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object, registered by setViewModel; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garvotia.driver.tasks.PlaceOrderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.garvotia.driver.tasks.PlaceOrderViewModel ViewModel, int fieldId) {
        // Each property id maps to one bit: _all 0x1, restaurantName 0x2, callRestaurantIconId
        // 0x4, dropoffName 0x8, drinkIcon 0x10, hasDrinks 0x20, drinkText 0x40,
        // hasSetupInstructions 0x80, itemCountText 0x100. Returning true asks the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.restaurantName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.callRestaurantIconId) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.dropoffName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.drinkIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.hasDrinks) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.drinkText) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.hasSetupInstructions) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.itemCountText) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Any other property id leaves the flags alone and returns false, so no rebind is
        // scheduled.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model the reads are skipped, leaving null text, icon id 0 and false
        // booleans, which map to GONE.
        java.lang.String viewModelDrinkText = null;
        int viewModelDrinkIcon = 0;
        java.lang.String viewModelDropoffName = null;
        boolean viewModelHasDrinks = false;
        com.garvotia.driver.tasks.PlaceOrderViewModel viewModel = mViewModel;
        int viewModelCallRestaurantIconId = 0;
        boolean viewModelHasSetupInstructions = false;
        java.lang.String viewModelRestaurantName = null;
        java.lang.String viewModelItemCountText = null;
        int viewModelShowDrinks = 0;
        int viewModelShowSetupInstructions = 0;

        // 0x3ff is the union of the ten bits 0x1 to 0x200; with none of them set, nothing is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is the property's own bit plus 0x1 and 0x200; 0x241 belongs to drinkText.
            // A change to hasDrinks alone gives flags 0x20, which fails this test but passes
            // 0x221, so only the drink visibility is recomputed.
            if (((dirtyFlags & 0x241L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.drinkText
                        viewModelDrinkText = viewModel.getDrinkText();
                    }
            }
            if (((dirtyFlags & 0x281L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.hasSetupInstructions
                        viewModelHasSetupInstructions = viewModel.getHasSetupInstructions();
                    }
                if((dirtyFlags & 0x281L) != 0) {
                    if(viewModelHasSetupInstructions) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModelHasSetupInstructions ? View.VISIBLE : View.GONE
                    viewModelShowSetupInstructions = ((viewModelHasSetupInstructions) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x209L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.dropoffName
                        viewModelDropoffName = viewModel.getDropoffName();
                    }
            }
            if (((dirtyFlags & 0x205L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.callRestaurantIconId
                        viewModelCallRestaurantIconId = viewModel.getCallRestaurantIconId();
                    }
            }
            if (((dirtyFlags & 0x301L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.itemCountText
                        viewModelItemCountText = viewModel.getItemCountText();
                    }
            }
            if (((dirtyFlags & 0x221L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.hasDrinks
                        viewModelHasDrinks = viewModel.getHasDrinks();
                    }
                if((dirtyFlags & 0x221L) != 0) {
                    if(viewModelHasDrinks) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModelHasDrinks ? View.VISIBLE : View.GONE
                    viewModelShowDrinks = ((viewModelHasDrinks) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x211L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.drinkIcon
                        viewModelDrinkIcon = viewModel.getDrinkIcon();
                    }
            }
            if (((dirtyFlags & 0x203L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.restaurantName
                        viewModelRestaurantName = viewModel.getRestaurantName();
                    }
            }
        }
        // Writes use the same masks as the reads, so a view is set only when its value was just
        // recomputed.
        if ((dirtyFlags & 0x205L) != 0) {

            // The icon id goes to the DataBindingAdapters.setSrc adapter unchanged, including 0
            // when there is no view model.
            com.garvotia.driver.DataBindingAdapters.setSrc(this.callRestaurant, (int) viewModelCallRestaurantIconId);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            com.garvotia.driver.DataBindingAdapters.setSrc(this.drinkIcon, (int) viewModelDrinkIcon);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // One visibility value drives both the drink icon and its warning, so the two always
            // show or hide together.
            this.drinkIcon.setVisibility(viewModelShowDrinks);
            this.drinkWarning.setVisibility(viewModelShowDrinks);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drinkWarning, viewModelDrinkText);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dropoffName, viewModelDropoffName);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCount, viewModelItemCountText);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restaurantName, viewModelRestaurantName);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // The setup icon and setup warning likewise share one visibility value.
            this.setupIcon.setVisibility(viewModelShowSetupInstructions);
            this.setupWarning.setVisibility(viewModelShowSetupInstructions);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
