/*
 * Declares the view references and the state holder for the shop-and-pay upload-receipt layout,
 * plus the static ways to obtain a binding for it. The inflate overloads create the
 * fragment_shop_and_pay_upload_receipt layout through inflateInternal, and the bind overloads wrap
 * a view already inflated from it. The library supplies the concrete subclass, whose setState and
 * executeBindings move state values onto the views.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentShopAndPayUploadReceiptBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final LinearLayout actionButtonContainer;
    @NonNull
    public final LinearLayout dinerOrderDetails;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView receiptItemsList;
    @NonNull
    public final TextView theresAProblem;
    /**
     * Public and returned as is by getState; it holds what the subclass's setState last stored.
     */
    public com.garvotia.driver.tasks.shopAndPay.uploadReceipt.ShopAndPayUploadReceiptStates.ShopAndPayUploadReceiptState mState;

    /**
     * Views are assigned once here into final fields. _localFieldCount tells the library how many
     * observable fields to track.
     */
    public FragmentShopAndPayUploadReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton actionButton
        , LinearLayout actionButtonContainer
        , LinearLayout dinerOrderDetails
        , View divider
        , RecyclerView receiptItemsList
        , TextView theresAProblem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.actionButtonContainer = actionButtonContainer;
        this.dinerOrderDetails = dinerOrderDetails;
        this.divider = divider;
        this.receiptItemsList = receiptItemsList;
        this.theresAProblem = theresAProblem;
    }
    public abstract void setState(@Nullable com.garvotia.driver.tasks.shopAndPay.uploadReceipt.ShopAndPayUploadReceiptStates.ShopAndPayUploadReceiptState State);
    @Nullable
    public com.garvotia.driver.tasks.shopAndPay.uploadReceipt.ShopAndPayUploadReceiptStates.ShopAndPayUploadReceiptState getState() {
        return mState;
    }
    @NonNull
    public static FragmentShopAndPayUploadReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component leaves the component choice to the library.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static FragmentShopAndPayUploadReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so LayoutInflater does not apply the layout's root layout
        // parameters.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static FragmentShopAndPayUploadReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentShopAndPayUploadReceiptBinding>inflateInternal(inflater, com.garvotia.driver.R.layout.fragment_shop_and_pay_upload_receipt, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentShopAndPayUploadReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root directly.
        return ViewDataBinding.<FragmentShopAndPayUploadReceiptBinding>inflateInternal(inflater, com.garvotia.driver.R.layout.fragment_shop_and_pay_upload_receipt, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShopAndPayUploadReceiptBinding bind(@NonNull View view) {
        // Same null-component default as the inflate overloads.
        return bind(view, null);
    }
    @Deprecated
    public static FragmentShopAndPayUploadReceiptBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's bind result for this layout id to this binding type.
        return (FragmentShopAndPayUploadReceiptBinding)bind(component, view, com.garvotia.driver.R.layout.fragment_shop_and_pay_upload_receipt);
    }
}
