/*
 * Holds typed references to each view of the fragment_driver_card_shipping_status layout and to
 * the DriverCardShippingStatusState bound as its view state. A subclass supplies the views through
 * the constructor and implements setViewState, and getViewState returns what is stored in
 * mViewState. The static inflate and bind overloads all lead to ViewDataBinding with this layout
 * id and cast the result to this type.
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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.driverCard.model.DriverCardShippingStatusState;

public abstract class FragmentDriverCardShippingStatusBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so the references never change for
   * the life of the binding.
   */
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
   * Meant to be written by the subclass's setViewState; getViewState returns it, and it is null
   * until then.
   */
  protected DriverCardShippingStatusState mViewState;

  /**
   * A subclass must pass its views in exactly this parameter order, since the views are assigned
   * by position.
   */
  public FragmentDriverCardShippingStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dimmer, ImageView driverCardImage, TextView orderedOn,
      TextView orderedOnText, TextView shippedOn, View shippedOnDivider, TextView shippedOnText,
      LinearLayout shippingDetails, TextView shippingDetailsUnavailable, TextView shippingStatus,
      TextView shippingStatusText, ProgressBar spinner, MaterialButton trackingLink,
      TextView trackingNumber, TextView trackingNumberUnavailableText) {
    // The local field count tells ViewDataBinding how many observable fields this binding tracks.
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
   * The view state is nullable, so implementations must accept null.
   */
  public abstract void setViewState(@Nullable DriverCardShippingStatusState viewState);

  @Nullable
  public DriverCardShippingStatusState getViewState() {
    return mViewState;
  }

  @NonNull
  public static FragmentDriverCardShippingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no binding component, through the deprecated two-argument
    // overload.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentDriverCardShippingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed on, so the new tree is added to root only when it is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentDriverCardShippingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate overload builds
    // fragment_driver_card_shipping_status.
    return ViewDataBinding.<FragmentDriverCardShippingStatusBinding>inflateInternal(inflater, R.layout.fragment_driver_card_shipping_status, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDriverCardShippingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentDriverCardShippingStatusBinding>inflateInternal(inflater, R.layout.fragment_driver_card_shipping_status, null, false, component);
  }

  public static FragmentDriverCardShippingStatusBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, with no binding component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDriverCardShippingStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_driver_card_shipping_status, since that layout id is passed
    // and the result is cast to this type.
    return (FragmentDriverCardShippingStatusBinding)bind(component, view, R.layout.fragment_driver_card_shipping_status);
  }
}
