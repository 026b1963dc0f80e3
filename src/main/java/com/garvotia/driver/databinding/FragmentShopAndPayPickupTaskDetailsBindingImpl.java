/*
 * Pushes a pickup-task state object onto the views of the pickup task details layout. The
 * constructor maps the inflated view tree into an array indexed by slot, hands those views to the
 * superclass and schedules a first bind. Setting a new state through setState or setVariable sets
 * a dirty bit and requests a rebind. executeBindings then copies and clears the dirty bits under
 * the instance lock, reads every value from the state and its data object, and writes text,
 * visibility, enabled state and photo items onto the views. mDirtyFlags is shared between the
 * thread that sets state and the binding pass, so each access to it is synchronized on this.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

/**
 * Every view reference except mboundView0 and mboundView1 is passed up to the superclass
 * constructor; this class keeps those two root-level containers itself and owns the rebind logic.
 */
public class FragmentShopAndPayPickupTaskDetailsBindingImpl extends FragmentShopAndPayPickupTaskDetailsBinding  {

    /**
     * No included layouts, so mapBindings resolves only views that sit directly in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view resource ids to slots 13 to 32 of the bindings array. Slots 0 to 12 are not
        // listed here; they are the views the constructor clears tags on, which mapBindings finds
        // by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.errorBody, 13);
        sViewsWithIds.put(R.id.errorCallCare, 14);
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.order_details_cont, 16);
        sViewsWithIds.put(R.id.addressContainer, 17);
        sViewsWithIds.put(R.id.addressDivider, 18);
        sViewsWithIds.put(R.id.orderPlacedLabel, 19);
        sViewsWithIds.put(R.id.orderPlacedDivider, 20);
        sViewsWithIds.put(R.id.originalEtaLabel, 21);
        sViewsWithIds.put(R.id.originalEtaDivider, 22);
        sViewsWithIds.put(R.id.instructionsLabel, 23);
        sViewsWithIds.put(R.id.instructionsDivider, 24);
        sViewsWithIds.put(R.id.orderPreviewContainer, 25);
        sViewsWithIds.put(R.id.orderDescription, 26);
        sViewsWithIds.put(R.id.barrier, 27);
        sViewsWithIds.put(R.id.bagIcon, 28);
        sViewsWithIds.put(R.id.orderPreviewChevron, 29);
        sViewsWithIds.put(R.id.orderPreviewDivider, 30);
        sViewsWithIds.put(R.id.actionButtonContainer, 31);
        sViewsWithIds.put(R.id.theresAProblem, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentShopAndPayPickupTaskDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 33 is the bindings array size: 13 tagged slots (0 to 12) plus the 20 id slots
        // (13 to 32). Adding a view to this table means raising the count as well, or its slot
        // falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentShopAndPayPickupTaskDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameters are positional, so each cast must match the type expected at
        // that position or construction fails with ClassCastException. A local field count of 0
        // means no observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.TextView) bindings[32]
            );
        // Clears the lookup tags on the 13 views found by tag, so the tags are gone once the
        // mapping is done.
        this.actionButton.setTag(null);
        this.address.setTag(null);
        this.address2.setTag(null);
        this.cityStateZip.setTag(null);
        this.imageContainer.setTag(null);
        this.instructions.setTag(null);
        this.itemCountLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.orderPlaced.setTag(null);
        this.orderPreviewLabel.setTag(null);
        this.originalEta.setTag(null);
        // Links the root view to this binding so that a later bind on the same view can find the
        // existing instance.
        setRootTag(root);
        // Forces a first pass even if setState is never called. With a null state that pass leaves
        // all text empty, hides address2 and mboundView1, and enables actionButton because
        // requestInProgress defaults to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending 0x1 bit is dropped, but 0x2 alone still
                // passes the 0x3 test in executeBindings, so a full rebind follows either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from a setState or invalidateAll call until the next executeBindings clears the
        // bits.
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
        // Only variable id 235 is accepted. The value goes to setState through an unchecked cast,
        // so an object of another type throws ClassCastException. Any other id returns false and
        // leaves the binding unchanged.
        if (235 == variableId) {
            setState((com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsStates.ShopAndPayPickupTaskDetailsState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsStates.ShopAndPayPickupTaskDetailsState State) {
        this.mState = State;
        synchronized(this) {
            // OR keeps a pending 0x2 invalidate bit intact.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 235 are told first; requestRebind then schedules executeBindings rather
        // than binding at once.
        notifyPropertyChanged(235);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setState that arrives during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateDataAddress = null;
        java.lang.String stateButtonText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateRequestInProgress = false;
        int stateShowCallCareInt0xFF0 = 0;
        com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsStates.ShopAndPayPickupTaskDetailsState state = mState;
        java.lang.String stateDataCityStateZip = null;
        java.lang.String stateDataName = null;
        java.lang.String stateDataOriginalDinerEta = null;
        java.lang.String stateDataItemCardHeader = null;
        java.lang.String stateDataAddressLine2 = null;
        boolean stateRequestInProgress = false;
        boolean stateShowCallCare = false;
        java.util.List<java.lang.String> stateDataPhotoUrls = null;
        boolean stateDataShowAddressLine2 = false;
        java.lang.String stateDataItemCountText = null;
        int stateDataShowAddressLine2Visibility = 0;
        java.lang.String stateDataOrderPlaced = null;
        com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsStates.PickupTaskDetailsData stateData = null;
        java.lang.String stateDataInstructions = null;

        // The 0x3 mask covers both the state bit 0x1 and the invalidate bit 0x2, and either one
        // recomputes every value. Example: after setState alone, dirtyFlags is 0x1, and 0x1 & 0x3
        // is 1, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null state the defaults stay: data null, requestInProgress false,
                // showCallCare false.
                if (state != null) {
                    // read state.data
                    stateData = state.getData();
                    // read state.requestInProgress
                    stateRequestInProgress = state.getRequestInProgress();
                    // read state.showCallCare
                    stateShowCallCare = state.getShowCallCare();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateShowCallCare) {
                        // This branch bit goes only into the local copy. mDirtyFlags, and so
                        // hasPendingBindings, are not affected.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // With null data, every string and the photo list stay null and showAddressLine2 stays
            // false, so the text views become empty and address2 is hidden.
            if (stateData != null) {
                // read stateData.address
                stateDataAddress = stateData.getAddress();
                // read stateData.addressLine2
                stateDataAddressLine2 = stateData.getAddressLine2();
                // read stateData.cityStateZip
                stateDataCityStateZip = stateData.getCityStateZip();
                // read stateData.name
                stateDataName = stateData.getName();
                // read stateData.originalDinerEta
                stateDataOriginalDinerEta = stateData.getOriginalDinerEta();
                // read stateData.itemCardHeader
                stateDataItemCardHeader = stateData.getItemCardHeader();
                // read stateData.photoUrls
                stateDataPhotoUrls = stateData.getPhotoUrls();
                // read stateData.itemCountText
                stateDataItemCountText = stateData.getItemCountText();
                // read stateData.showAddressLine2
                stateDataShowAddressLine2 = stateData.getShowAddressLine2();
                // read stateData.actionButtonText
                stateButtonText = stateData.getActionButtonText();
                // read stateData.orderPlaced
                stateDataOrderPlaced = stateData.getOrderPlaced();
                // read stateData.pickupInstructions
                stateDataInstructions = stateData.getPickupInstructions();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateDataShowAddressLine2) {
                        // As above, this bit is written only to the local copy.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read !state.requestInProgress
                androidxDatabindingViewDataBindingSafeUnboxStateRequestInProgress = !stateRequestInProgress;
                // read state.showCallCare ? View.VISIBLE : View.GONE
                stateShowCallCareInt0xFF0 = stateShowCallCare ? android.view.View.VISIBLE : android.view.View.GONE;
                // read stateData.showAddressLine2 ? View.VISIBLE : View.GONE
                stateDataShowAddressLine2Visibility = stateDataShowAddressLine2 ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // The same mask as the read block, so views are written only in a pass where the values
        // were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, stateButtonText);
            // The button is enabled exactly when no request is in progress: requestInProgress true
            // gives setEnabled(false).
            this.actionButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxStateRequestInProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, stateDataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address2, stateDataAddressLine2);
            // GONE rather than INVISIBLE, so a hidden second address line takes no space in the
            // layout.
            this.address2.setVisibility(stateDataShowAddressLine2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityStateZip, stateDataCityStateZip);
            // Photo URLs and the RecyclerView go to a static adapter in
            // ShopAndPayPickupTaskDetailsStates. It receives null when either the state or its
            // data is null.
            com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsStates.bindShoppingItems(this.imageContainer, stateDataPhotoUrls);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructions, stateDataInstructions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCountLabel, stateDataItemCountText);
            // mboundView1, the LinearLayout in slot 1, is shown only while showCallCare is true
            // and is otherwise GONE.
            this.mboundView1.setVisibility(stateShowCallCareInt0xFF0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, stateDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPlaced, stateDataOrderPlaced);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPreviewLabel, stateDataItemCardHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalEta, stateDataOriginalDinerEta);
        }
    }
    /* Flag bitset */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
