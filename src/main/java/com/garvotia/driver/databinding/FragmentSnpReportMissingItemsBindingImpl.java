/*
 * Binds a ReportMissingItemsState onto the missing-items report layout. The constructor collects
 * the inflated views into an array, hands them to the parent class and schedules a first full
 * bind. setState or setVariable stores the state and raises a dirty bit. executeBindings later
 * takes a snapshot of the bits and clears them, reads each field of the state once, and pushes
 * text, visibility and the item list onto the views. The shared state is the dirty-bit word
 * mDirtyFlags, which every method here reads and writes under the binding's own lock.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.shopAndPay.reportMissingItems.SNPReportMissingItemsStates;

public class FragmentSnpReportMissingItemsBindingImpl extends FragmentSnpReportMissingItemsBinding {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id and placed in slots 9 to 17.
        // Slots 0 to 8 hold the root and the views that do carry bindings. For example,
        // R.id.header lands in bindings[11], which the constructor casts to TextView and passes
        // up.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.errorBanner, 10);
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.body, 12);
        sViewsWithIds.put(R.id.addressContainer, 13);
        sViewsWithIds.put(R.id.addressDivider, 14);
        sViewsWithIds.put(R.id.orderNumberLabel, 15);
        sViewsWithIds.put(R.id.orderNumberDivider, 16);
        sViewsWithIds.put(R.id.actionButtonContainer, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public FragmentSnpReportMissingItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the length of the bindings array, covering slots 0 to 17 (the highest slot used is
        // 17, for actionButtonContainer).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSnpReportMissingItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange always returns false. Each cast must match the real view type in that
        // slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.garvotia.localbookbook.widget.LoudUtilityBanner) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the bound views now that mapBindings has placed them in the array.
        this.actionButton.setTag(null);
        this.address.setTag(null);
        this.address2.setTag(null);
        this.callCare.setTag(null);
        this.cityStateZip.setTag(null);
        // Slot 0 is the root ConstraintLayout. Only this class keeps it, and its tag is cleared
        // like the others.
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.orderNumber.setTag(null);
        this.recyclerView.setTag(null);
        this.storeName.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2. This means the first
        // executeBindings passes the 0x3 mask even if setState is never called, and every view is
        // then bound from null-state defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned, not ORed. Dropping a pending 0x1 is harmless because 0x2
                // already forces a bind of everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the branch bits executeBindings sets
            // only on its local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 235 is the only variable id this binding accepts. Any other id returns false so the
        // caller can tell the variable is not part of this layout. A value of the wrong type
        // throws ClassCastException in the cast.
        if (235 == variableId) {
            setState((com.garvotia.driver.tasks.shopAndPay.reportMissingItems.SNPReportMissingItemsStates.ReportMissingItemsState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable SNPReportMissingItemsStates.ReportMissingItemsState State) {
        // The state is stored before the lock is taken. Only the dirty bit is guarded, so
        // executeBindings reads whatever mState holds when it runs.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 235, then asks the base class to schedule executeBindings
        // instead of binding right away.
        notifyPropertyChanged(235);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setState that arrives while the
        // views are being updated raises a fresh bit for the next pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when state is null: every text is null and both booleans are false,
        // so callCare and address2 end up GONE.
        boolean showAddressLine2 = false;
        java.lang.String stateOrderId = null;
        boolean stateShowCallCareButton = false;
        java.lang.String stateAddress = null;
        java.lang.String stateActionButtonText = null;
        java.lang.String stateCityStateZip = null;
        java.lang.String stateAddressLine2 = null;
        com.garvotia.driver.tasks.shopAndPay.reportMissingItems.SNPReportMissingItemsStates.ReportMissingItemsState state = mState;
        java.lang.String stateStoreName = null;
        int stateShowCallCareButtonCallCareAndroidViewViewVISIBLEViewGONE = 0;
        int stateShowAddressLine2AddressLine2AndroidViewViewVISIBLEViewGONE = 0;

        // The mask 0x3 matches either a new state (0x1) or a full invalidation (0x2). For example,
        // after setState alone the flags are 0x1, and 0x1 & 0x3 = 1, so the state is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (state != null) {
                    // read state.cityStateZip
                    stateCityStateZip = state.getCityStateZip();
                    // read state.actionButtonText
                    stateActionButtonText = state.getActionButtonText();
                    // read state.address
                    stateAddress = state.getAddress();
                    // read state.showCallCareButton
                    stateShowCallCareButton = state.getShowCallCareButton();
                    // read state.orderId
                    stateOrderId = state.getOrderId();
                    // read state.showAddressLine2
                    showAddressLine2 = state.getShowAddressLine2();
                    // read state.storeName
                    stateStoreName = state.getStoreName();
                    // read state.addressLine2
                    stateAddressLine2 = state.getAddressLine2();
                }
            // true maps to VISIBLE. false maps to GONE, which removes the button from the layout
            // instead of leaving a blank space.
            if((dirtyFlags & 0x3L) != 0) {
                if(stateShowCallCareButton) {
                        dirtyFlags |= 0x8L;
                        stateShowCallCareButtonCallCareAndroidViewViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                        dirtyFlags |= 0x4L;
                        stateShowCallCareButtonCallCareAndroidViewViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }
            // The same mapping for the second address line: showAddressLine2 false hides address2
            // entirely.
            if((dirtyFlags & 0x3L) != 0) {
                if(showAddressLine2) {
                        dirtyFlags |= 0x20L;
                        stateShowAddressLine2AddressLine2AndroidViewViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                        dirtyFlags |= 0x10L;
                        stateShowAddressLine2AddressLine2AndroidViewViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }
        }
        // Every view is written whenever either bit is set. There is no per-field dirty tracking,
        // so a change to one field rewrites all of them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, stateActionButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, stateAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address2, stateAddressLine2);
            this.address2.setVisibility(stateShowAddressLine2AddressLine2AndroidViewViewVISIBLEViewGONE);
            this.callCare.setVisibility(stateShowCallCareButtonCallCareAndroidViewViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityStateZip, stateCityStateZip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, stateOrderId);
            // The whole state object, possibly null, is handed to
            // SNPReportMissingItemsStates.bindShoppingItems to fill the RecyclerView.
            com.garvotia.driver.tasks.shopAndPay.reportMissingItems.SNPReportMissingItemsStates.bindShoppingItems(this.recyclerView, state);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, stateStoreName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
        flag 2 (0x4L): state.showCallCareButton ? callCare.VISIBLE : callCare.GONE
        flag 3 (0x8L): state.showCallCareButton ? callCare.VISIBLE : callCare.GONE
        flag 4 (0x10L): state.showAddressLine2 ? address2.VISIBLE : address2.GONE
        flag 5 (0x20L): state.showAddressLine2 ? address2.VISIBLE : address2.GONE
    flag mapping end*/
}
