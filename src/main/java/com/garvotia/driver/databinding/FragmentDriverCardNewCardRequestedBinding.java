/*
 * Declares the data-binding holder for the new-card-requested layout, which has thirteen views.
 * They include ordered-on, shipping-status and tracking-number texts with their labels, a success
 * image, divider and message, and a continue button inside a container. A NewCardRequestedState is
 * kept in mState, the implementing subclass binds it through setState, and getState returns the
 * stored value. Static inflate and bind overloads create or attach the binding for
 * R.layout.fragment_driver_card_new_card_requested, and the ones without a component delegate with
 * null.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates;

public abstract class FragmentDriverCardNewCardRequestedBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final FrameLayout continueContainer;

  @NonNull
  public final TextView driverCardRequestedHeader;

  @NonNull
  public final TextView orderedOn;

  @NonNull
  public final TextView orderedOnLabel;

  @NonNull
  public final TextView shippingStatus;

  @NonNull
  public final TextView shippingStatusLabel;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View successDivider;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final TextView successMessage;

  @NonNull
  public final TextView trackingNumber;

  @NonNull
  public final TextView trackingNumberLabel;

  /**
   * Protected so the subclass's setState can write it; it stays null until a state is set.
   */
  protected DriverCardStates.NewCardRequestedState mState;

  public FragmentDriverCardNewCardRequestedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView body, MaterialButton continueButton,
      FrameLayout continueContainer, TextView driverCardRequestedHeader, TextView orderedOn,
      TextView orderedOnLabel, TextView shippingStatus, TextView shippingStatusLabel,
      View successDivider, ImageView successImage, TextView successMessage,
      TextView trackingNumber, TextView trackingNumberLabel) {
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

  /**
   * The parameter is nullable, so implementations must handle a null state.
   */
  public abstract void setState(@Nullable DriverCardStates.NewCardRequestedState state);

  @Nullable
  public DriverCardStates.NewCardRequestedState getState() {
    return mState;
  }

  @NonNull
  public static FragmentDriverCardNewCardRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentDriverCardNewCardRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDriverCardNewCardRequestedBinding>inflateInternal(inflater, R.layout.fragment_driver_card_new_card_requested, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverCardNewCardRequestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentDriverCardNewCardRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<FragmentDriverCardNewCardRequestedBinding>inflateInternal(inflater, R.layout.fragment_driver_card_new_card_requested, null, false, component);
  }

  public static FragmentDriverCardNewCardRequestedBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDriverCardNewCardRequestedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from this layout.
    return (FragmentDriverCardNewCardRequestedBinding)bind(component, view, R.layout.fragment_driver_card_new_card_requested);
  }
}
