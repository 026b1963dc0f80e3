/*
 * Declares the typed handle to the driver card shipping status layout: fifteen final view fields
 * and one bindable DriverCardShippingStatusState slot. The static inflate and bind overloads fix
 * the layout resource and delegate to ViewDataBinding. They return a concrete subclass that fills
 * the fields through this constructor and implements setViewState. getViewState returns whatever
 * setViewState last stored, or null before the first call.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.driverCard.model.DriverCardShippingStatusState;

public abstract class FragmentDriverCardShippingStatusV2Binding extends ViewDataBinding {

  /**
   * Read by the subclass at rebind time. Assigning it directly, rather than through setViewState,
   * marks nothing dirty and schedules no update.
   */
  @Bindable
  public DriverCardShippingStatusState mViewState;

  @NonNull
  public final View dimmer;

  @NonNull
  public final ImageView driverCardImage;

  @NonNull
  public final TextView orderedOn;

  @NonNull
  public final TextView orderedOnText;

  @NonNull
  public final TextView shippedOn;

  @NonNull
  public final View shippedOnDivider;

  @NonNull
  public final TextView shippedOnText;

  @NonNull
  public final LinearLayout shippingDetails;

  @NonNull
  public final TextView shippingDetailsUnavailable;

  @NonNull
  public final TextView shippingStatus;

  @NonNull
  public final TextView shippingStatusText;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final MaterialButton trackingLink;

  @NonNull
  public final TextView trackingNumber;

  @NonNull
  public final TextView trackingNumberUnavailableText;

  /**
   * Parameters arrive in a fixed order, and several share the TextView or View type. A reordering
   * would still compile but would bind the wrong widget, so the subclass must keep this sequence.
   */
  public FragmentDriverCardShippingStatusV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View dimmer, ImageView driverCardImage, TextView orderedOn,
      TextView orderedOnText, TextView shippedOn, View shippedOnDivider, TextView shippedOnText,
      LinearLayout shippingDetails, TextView shippingDetailsUnavailable, TextView shippingStatus,
      TextView shippingStatusText, ProgressBar spinner, MaterialButton trackingLink,
      TextView trackingNumber, TextView trackingNumberUnavailableText) {
    // The subclass passes 0 here, since it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dimmer = dimmer;
    this.driverCardImage = driverCardImage;
    this.orderedOn = orderedOn;
    this.orderedOnText = orderedOnText;
    this.shippedOn = shippedOn;
    this.shippedOnDivider = shippedOnDivider;
    this.shippedOnText = shippedOnText;
    this.shippingDetails = shippingDetails;
    this.shippingDetailsUnavailable = shippingDetailsUnavailable;
    this.shippingStatus = shippingStatus;
    this.shippingStatusText = shippingStatusText;
    this.spinner = spinner;
    this.trackingLink = trackingLink;
    this.trackingNumber = trackingNumber;
    this.trackingNumberUnavailableText = trackingNumberUnavailableText;
  }

  /**
   * Null is accepted. The subclass then hides the order details and the loading views and shows
   * both unavailable messages.
   */
  public abstract void setViewState(@Nullable DriverCardShippingStatusState viewState);

  @Nullable
  public DriverCardShippingStatusState getViewState() {
    return mViewState;
  }

  /**
   * root may be null here. With attachToRoot false, it only provides layout parameters, and the
   * caller adds the view.
   */
  @NonNull
  public static FragmentDriverCardShippingStatusV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDriverCardShippingStatusV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDriverCardShippingStatusV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so no layout parameters are taken from a
    // container.
    return ViewDataBinding.<FragmentDriverCardShippingStatusV2Binding>inflateInternal(inflater, R.layout.fragment_driver_card_shipping_status_v2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDriverCardShippingStatusV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverCardShippingStatusV2Binding>inflateInternal(inflater, R.layout.fragment_driver_card_shipping_status_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverCardShippingStatusV2Binding bind(@NonNull View view) {
    // Uses the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDriverCardShippingStatusV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (FragmentDriverCardShippingStatusV2Binding)bind(component, view, R.layout.fragment_driver_card_shipping_status_v2);
  }
}
