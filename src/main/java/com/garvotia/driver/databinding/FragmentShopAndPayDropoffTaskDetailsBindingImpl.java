/*
 * Pushes the values of a dropoff task details state object onto the views of its layout. A caller
 * hands the state in through setState or setVariable. Either path stores the state, raises a dirty
 * bit and asks for a rebind. executeBindings later takes and clears the bits, reads each state
 * getter once, and turns the boolean flags into VISIBLE or GONE. It then writes text, visibility
 * and the enabled flag onto the views. The dirty word mDirtyFlags is shared between the setters
 * and the binding pass, so each read or write of it after construction sits in a synchronized
 * block.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

/**
 * Binds a single variable, the state object, and observes no fields, so every view update comes
 * from an explicit setState, setVariable or invalidateAll.
 */
public class FragmentShopAndPayDropoffTaskDetailsBindingImpl extends FragmentShopAndPayDropoffTaskDetailsBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the views that carry no binding expression the fixed slots 15 to 33 of the bindings
     * array. Slots 0 to 14 are filled from the views' tags. The 34 passed to mapBindings is the
     * total slot count, so adding a view here means raising it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.addressContainer, 16);
        sViewsWithIds.put(R.id.contactIcon, 17);
        sViewsWithIds.put(R.id.addressDivider, 18);
        sViewsWithIds.put(R.id.orderPlacedLabel, 19);
        sViewsWithIds.put(R.id.orderPlacedDivider, 20);
        sViewsWithIds.put(R.id.originalEtaLabel, 21);
        sViewsWithIds.put(R.id.originalEtaDivider, 22);
        sViewsWithIds.put(R.id.instructionsLabel, 23);
        sViewsWithIds.put(R.id.instructionsDivider, 24);
        sViewsWithIds.put(R.id.orderDetailsContainer, 25);
        sViewsWithIds.put(R.id.orderDetailsLabel, 26);
        sViewsWithIds.put(R.id.orderDescription, 27);
        sViewsWithIds.put(R.id.barrier, 28);
        sViewsWithIds.put(R.id.bagIcon, 29);
        sViewsWithIds.put(R.id.orderDetailsChevron, 30);
        sViewsWithIds.put(R.id.orderDetailsDivider, 31);
        sViewsWithIds.put(R.id.actionButtonContainer, 32);
        sViewsWithIds.put(R.id.theresAProblem, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // runtime flags
    private long mDirtyFlags = -1L;
    /**
     * Collects the root's view tree into a 34-slot array and hands it to the private constructor.
     */
    public FragmentShopAndPayDropoffTaskDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentShopAndPayDropoffTaskDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed, then the views in the
        // exact parameter order of the base constructor. A swap between different types fails with
        // ClassCastException, and a swap between views of the same type silently wires the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.Barrier) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (com.garvotia.localbookbook.widget.SwipeButton) bindings[14]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[33]
            );
        // Clears the tag that mapBindings used to find each bound view, so no binding tag stays on
        // the views.
        this.address.setTag(null);
        this.address2.setTag(null);
        this.arrivedButton.setTag(null);
        this.cityStateZip.setTag(null);
        this.contactlessBanner.setTag(null);
        this.deliveredButton.setTag(null);
        this.dimmer.setTag(null);
        this.imageContainer.setTag(null);
        this.instructions.setTag(null);
        this.itemCountLabel.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is kept here rather than in the base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.orderPlaced.setTag(null);
        this.originalEta.setTag(null);
        this.spinner.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view even before any state is set.
        // With no state, the text views get null text and every conditional view is GONE.
        invalidateAll();
    }

    /**
     * Overwrites the dirty word with 0x2 instead of OR-ing it in. Either 0x1 or 0x2 inside the 0x3
     * mask triggers the same complete rebind, so dropping a pending 0x1 loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, read under the same lock that setState
     * and executeBindings use.
     */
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
     * Routes variable id 235, the same id setState notifies, to setState. Any other id is ignored
     * and reported as false, so the caller knows it was not taken. A non-null object of another
     * type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (235 == variableId) {
            setState((com.garvotia.driver.tasks.shopAndPay.dropoffTaskDetails.ShopAndPayDropoffTaskDetailsStates.ShopAndPayDropoffTaskDetailsState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the state before raising bit 0x1, so a binding pass that reads mState after taking
     * the flags sees the new object. It then notifies property 235 and schedules a rebind. Null is
     * accepted, and the next pass blanks the texts and hides the conditional views.
     */
    public void setState(@Nullable com.garvotia.driver.tasks.shopAndPay.dropoffTaskDetails.ShopAndPayDropoffTaskDetailsStates.ShopAndPayDropoffTaskDetailsState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }

    /**
     * With a local field count of zero nothing is observed, so a field change never causes a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the dirty word in one locked step. A setState that lands during this
        // pass therefore sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateDimAndSpin = false;
        boolean stateShowArrivedButton = false;
        java.lang.String stateItemCountText = null;
        java.lang.String stateAddressLine2 = null;
        // Reads mState once into a local, so every getter below uses the same object even if
        // setState swaps it during the pass.
        com.garvotia.driver.tasks.shopAndPay.dropoffTaskDetails.ShopAndPayDropoffTaskDetailsStates.ShopAndPayDropoffTaskDetailsState state = mState;
        int stateShowAddressLine2ViewVISIBLEGONE = 0;
        java.lang.String stateName = null;
        int stateContactlessBannerViewVISIBLEGONE = 0;
        int stateArrivedButtonVisibilityViewVISIBLEGONE = 0;
        int stateShowDeliveredButtonViewVISIBLEGONE = 0;
        java.lang.String stateAddress = null;
        boolean stateContactFree = false;
        int stateDimAndSpinViewVISIBLEGONE = 0;
        java.lang.String stateOrderEta = null;
        java.lang.String stateCityStateZip = null;
        java.lang.String stateOrderPlacedAt = null;
        boolean stateShowAddressLine21 = false;
        java.util.List<java.lang.String> statePhotoUrls = null;
        java.lang.String stateDropoffInstructions = null;
        boolean stateArrivedRequestInProgress = false;
        boolean stateShowDeliveredButton = false;

        // The 0x3 mask covers 0x1 from setState and 0x2 from invalidateAll. If neither is set, all
        // reads and writes are skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state every local keeps its default: null strings and list, and
                // false flags.
                if (state != null) {
                    // read state.name
                    stateName = state.getName();
                    // read state.cityStateZip
                    stateCityStateZip = state.getCityStateZip();
                    // read state.itemCountText
                    stateItemCountText = state.getItemCountText();
                    // read state.orderEta
                    stateOrderEta = state.getOrderEta();
                    // read state.dimAndSpin
                    stateDimAndSpin = state.getDimAndSpin();
                    // read state.dropoffInstructions
                    stateDropoffInstructions = state.getDropoffInstructions();
                    // read state.address
                    stateAddress = state.getAddress();
                    // read state.contactFree
                    stateContactFree = state.isContactFree();
                    // read state.showDeliveredButton
                    stateShowDeliveredButton = state.getShowDeliveredButton();
                    // read state.photoUrls
                    statePhotoUrls = state.getPhotoUrls();
                    // read state.showAddressLine2
                    stateShowAddressLine21 = state.getShowAddressLine2();
                    // read state.showArrivedButton
                    stateShowArrivedButton = state.getShowArrivedButton();
                    // read state.arrivedRequestInProgress
                    stateArrivedRequestInProgress = state.getArrivedRequestInProgress();
                    // read state.orderPlacedAt
                    stateOrderPlacedAt = state.getOrderPlacedAt();
                    // read state.addressLine2
                    stateAddressLine2 = state.getAddressLine2();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateDimAndSpin) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read state.dimAndSpin ? VISIBLE : GONE
            stateDimAndSpinViewVISIBLEGONE = ((stateDimAndSpin) ? (View.VISIBLE) : (View.GONE));


            if((dirtyFlags & 0x3L) != 0) {
                if(stateContactFree) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read state.contactFree ? VISIBLE : GONE
            stateContactlessBannerViewVISIBLEGONE = ((stateContactFree) ? (View.VISIBLE) : (View.GONE));


            if((dirtyFlags & 0x3L) != 0) {
                if(stateShowDeliveredButton) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read state.showDeliveredButton ? VISIBLE : GONE
            stateShowDeliveredButtonViewVISIBLEGONE = ((stateShowDeliveredButton) ? (View.VISIBLE) : (View.GONE));


            if((dirtyFlags & 0x3L) != 0) {
                if(stateShowAddressLine21) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read state.showAddressLine2 ? VISIBLE : GONE
            stateShowAddressLine2ViewVISIBLEGONE = ((stateShowAddressLine21) ? (View.VISIBLE) : (View.GONE));


            if((dirtyFlags & 0x3L) != 0) {
                if(stateShowArrivedButton) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read state.showArrivedButton ? VISIBLE : GONE
            stateArrivedButtonVisibilityViewVISIBLEGONE = ((stateShowArrivedButton) ? (View.VISIBLE) : (View.GONE));


                // read !state.arrivedRequestInProgress
            stateArrivedRequestInProgress = !stateArrivedRequestInProgress;
        }

        // Uses the same mask as the read block, so the views are written only on a pass where the
        // state was also read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, stateAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address2, stateAddressLine2);
            // The second address line gets its text even when it ends up GONE, because text and
            // visibility come from separate getters.
            this.address2.setVisibility(stateShowAddressLine2ViewVISIBLEGONE);
            this.arrivedButton.setVisibility(stateArrivedButtonVisibilityViewVISIBLEGONE);
            this.arrivedButton.setEnabled(stateArrivedRequestInProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityStateZip, stateCityStateZip);
            this.contactlessBanner.setVisibility(stateContactlessBannerViewVISIBLEGONE);
            this.deliveredButton.setVisibility(stateShowDeliveredButtonViewVISIBLEGONE);
            // The dimmer and the spinner take the same visibility value, so they always appear and
            // disappear together.
            this.dimmer.setVisibility(stateDimAndSpinViewVISIBLEGONE);
            // Hands the RecyclerView and the photo URL list, which is null when there is no state,
            // to the static bindShoppingItems of the states class.
            com.garvotia.driver.tasks.shopAndPay.dropoffTaskDetails.ShopAndPayDropoffTaskDetailsStates.bindShoppingItems(this.imageContainer, statePhotoUrls);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructions, stateDropoffInstructions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCountLabel, stateItemCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, stateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPlaced, stateOrderPlacedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalEta, stateOrderEta);
            this.spinner.setVisibility(stateDimAndSpinViewVISIBLEGONE);
        }
    }
}
