/*
 * Shows the store name and order number from an upload-receipt state and controls whether the
 * submit button can be tapped. setState sets bit 0x1 and requests a rebind. executeBindings copies
 * and clears the dirty bits, reads the state, then sets two text views and the button's enabled
 * flag. The button is enabled only when no request is in progress and the state reports
 * enableSubmitButton. Which of those cases applies is recorded as a branch bit on the local flag
 * copy, and that bit decides whether enableSubmitButton is read at all.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class FragmentShopAndPayUploadReceiptBindingImpl extends FragmentShopAndPayUploadReceiptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 8 are found by id. Slots 0 to 3 are the tagged views whose tags the
        // constructor clears, giving the array size of 9.
        sViewsWithIds.put(R.id.dinerOrderDetails, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.receiptItemsList, 6);
        sViewsWithIds.put(R.id.actionButtonContainer, 7);
        sViewsWithIds.put(R.id.theresAProblem, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentShopAndPayUploadReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 matches slots 0 to 8. Adding a view means raising it along with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentShopAndPayUploadReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional arguments; a cast that does not match the superclass parameter type fails at
        // construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the lookup tags on the four views found by tag: slots 0 to 3.
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x2 still passes the 0x3 test, so the full rebind
                // happens anyway.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 235 is accepted, cast unchecked to the receipt state. Other ids return
        // false.
        if (235 == variableId) {
            setState((com.garvotia.driver.tasks.shopAndPay.uploadReceipt.ShopAndPayUploadReceiptStates.ShopAndPayUploadReceiptState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.garvotia.driver.tasks.shopAndPay.uploadReceipt.ShopAndPayUploadReceiptStates.ShopAndPayUploadReceiptState State) {
        this.mState = State;
        synchronized(this) {
            // OR keeps a pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(235);
        // Schedules executeBindings after notifying listeners of id 235, instead of binding at
        // once.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a state set during the pass triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateEnableSubmitButton = false;
        java.lang.String stateOrderNumber = null;
        java.lang.String stateStoreName = null;
        com.garvotia.driver.tasks.shopAndPay.uploadReceipt.ShopAndPayUploadReceiptStates.ShopAndPayUploadReceiptState state = mState;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateRequestInProgress = false;
        boolean stateRequestInProgress = false;

        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null state both strings stay null and requestInProgress stays false.
                    // Bit 0x8 is then set below, but enableSubmitButton stays false because the
                    // state is null, so the button ends up disabled.
                    if (state != null) {
                        // read state.orderNumber
                        stateOrderNumber = state.getOrderNumber();
                        // read state.storeName
                        stateStoreName = state.getStoreName();
                        // read state.requestInProgress
                        stateRequestInProgress = state.getRequestInProgress();
                    }

                    // read !state.requestInProgress
                    androidxDatabindingViewDataBindingSafeUnboxStateRequestInProgress = !stateRequestInProgress;
                // 0x8 means no request is in progress and 0x4 means one is. Both go only into the
                // local copy and are consumed by the check right below.
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxStateRequestInProgress) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // enableSubmitButton is only read when no request is in progress
        if ((dirtyFlags & 0x8L) != 0) {

                    if (state != null) {
                        // read state.enableSubmitButton
                        stateEnableSubmitButton = state.getEnableSubmitButton();
                    }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: with requestInProgress false and enableSubmitButton true, the button is
            // enabled. With requestInProgress true it is disabled whatever enableSubmitButton
            // says.
            this.actionButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxStateRequestInProgress? stateEnableSubmitButton:false);
            // mboundView1 gets the store name and mboundView2 the order number. A null state
            // leaves both empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateOrderNumber);
        }
    }
    /* Flag bitset */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
