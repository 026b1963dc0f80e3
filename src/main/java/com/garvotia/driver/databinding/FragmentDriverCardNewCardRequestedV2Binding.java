/*
 * Holds typed references to the views of the new-card-requested layout, together with the state
 * object behind them. Its factories either inflate that layout or bind an existing inflated view,
 * and all of them reduce to ViewDataBinding's bind or inflateInternal with
 * fragment_driver_card_new_card_requested_v2, casting the result to this type. The state is read
 * through getState and replaced through the abstract setState, which the implementation uses to
 * schedule the rebind that fills the ordered-on date.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates;

public abstract class FragmentDriverCardNewCardRequestedV2Binding extends ViewDataBinding {
    public final TextView body;
    public final MaterialButton continueButton;
    public final FrameLayout continueContainer;
    public final TextView driverCardRequestedHeader;
    public final TextView orderedOn;
    public final TextView orderedOnLabel;
    public final TextView shippingStatus;
    public final TextView shippingStatusLabel;
    /**
     * Typed as a plain View, so only View methods are available on the divider.
     */
    public final View successDivider;
    public final ImageView successImage;
    public final TextView successMessage;
    public final TextView trackingNumber;
    public final TextView trackingNumberLabel;
    /**
     * State whose date the implementation writes into orderedOn. Set it through setState; a direct
     * assignment records no dirty bit, so orderedOn would not be updated.
     */
    public DriverCardStates.NewCardRequestedState mState;

    public FragmentDriverCardNewCardRequestedV2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView body, MaterialButton continueButton, FrameLayout continueContainer, TextView driverCardRequestedHeader, TextView orderedOn, TextView orderedOnLabel, TextView shippingStatus, TextView shippingStatusLabel, View successDivider, ImageView successImage, TextView successMessage, TextView trackingNumber, TextView trackingNumberLabel) {
        // The local field count passed up is 0 from the implementation, because no observable
        // fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.continueButton = continueButton;
        this.continueContainer = continueContainer;
        this.driverCardRequestedHeader = driverCardRequestedHeader;
        this.orderedOn = orderedOn;
        this.orderedOnLabel = orderedOnLabel;
        this.shippingStatus = shippingStatus;
        this.shippingStatusLabel = shippingStatusLabel;
        this.successDivider = successDivider;
        this.successImage = successImage;
        this.successMessage = successMessage;
        this.trackingNumber = trackingNumber;
        this.trackingNumberLabel = trackingNumberLabel;
    }

    public static FragmentDriverCardNewCardRequestedV2Binding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FragmentDriverCardNewCardRequestedV2Binding bind(View view, Object component) {
        // The cast assumes view is the root of fragment_driver_card_new_card_requested_v2, so the
        // binding created for it has this type.
        return (FragmentDriverCardNewCardRequestedV2Binding) bind(component, view, R.layout.fragment_driver_card_new_card_requested_v2);
    }

    public static FragmentDriverCardNewCardRequestedV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root is the parent that receives the inflated view; otherwise
        // it only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FragmentDriverCardNewCardRequestedV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentDriverCardNewCardRequestedV2Binding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root in a view tree.
        return (FragmentDriverCardNewCardRequestedV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_driver_card_new_card_requested_v2, null, false, component);
    }

    @Deprecated
    public static FragmentDriverCardNewCardRequestedV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentDriverCardNewCardRequestedV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_driver_card_new_card_requested_v2, root, attachToRoot, component);
    }

    public DriverCardStates.NewCardRequestedState getState() {
        return this.mState;
    }

    /**
     * Implementations store the state and request a rebind; getState then returns whatever was
     * last stored, including null.
     */
    public abstract void setState(DriverCardStates.NewCardRequestedState driverCardState);
}
