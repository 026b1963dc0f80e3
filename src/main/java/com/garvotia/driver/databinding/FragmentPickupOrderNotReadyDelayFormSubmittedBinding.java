/*
 * Holds typed references to the four views of the pickup "order not ready" confirmation layout and
 * offers static factories that inflate or bind that layout through the data binding library. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those hand the layout id to ViewDataBinding, which builds the concrete subclass, and
 * the result is cast back to this type. The view fields are final and are set once, by the
 * subclass constructor.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;

public abstract class FragmentPickupOrderNotReadyDelayFormSubmittedBinding extends ViewDataBinding {

    /**
     * Filled once by the constructor. The subclass decides which inflated view goes to each field,
     * so the order of the constructor arguments must match its call.
     */
    public final TextView orderNotReadyDelayFormSubmitedBody;
    public final TextView orderNotReadyDelayFormSubmitedHeader;
    public final MaterialButton rejectOrder;
    public final MaterialButton waitForOrder;

    /**
     * _localFieldCount is the number of observed objects the subclass tracks, passed straight to
     * ViewDataBinding; the implementation here passes 0.
     */
    public FragmentPickupOrderNotReadyDelayFormSubmittedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView orderNotReadyDelayFormSubmitedBody, TextView orderNotReadyDelayFormSubmitedHeader, MaterialButton rejectOrder, MaterialButton waitForOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderNotReadyDelayFormSubmitedBody = orderNotReadyDelayFormSubmitedBody;
        this.orderNotReadyDelayFormSubmitedHeader = orderNotReadyDelayFormSubmitedHeader;
        this.rejectOrder = rejectOrder;
        this.waitForOrder = waitForOrder;
    }

    @NonNull
    public static FragmentPickupOrderNotReadyDelayFormSubmittedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPickupOrderNotReadyDelayFormSubmittedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a generic binding for the layout id, so the cast holds only
        // while that layout maps to this class's implementation.
        return (FragmentPickupOrderNotReadyDelayFormSubmittedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pickup_order_not_ready_delay_form_submitted, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPickupOrderNotReadyDelayFormSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPickupOrderNotReadyDelayFormSubmittedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must add the root view to a
        // hierarchy itself.
        return (FragmentPickupOrderNotReadyDelayFormSubmittedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pickup_order_not_ready_delay_form_submitted, null, false, component);
    }

    public static FragmentPickupOrderNotReadyDelayFormSubmittedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPickupOrderNotReadyDelayFormSubmittedBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the layout id tells the library which
        // binding class to create.
        return (FragmentPickupOrderNotReadyDelayFormSubmittedBinding)bind(component, view, R.layout.fragment_pickup_order_not_ready_delay_form_submitted);
    }
}
