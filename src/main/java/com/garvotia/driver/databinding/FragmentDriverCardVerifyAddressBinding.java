/*
 * Holds the views of the verify-address layout (an address line, a header, and a button container
 * with positive and negative buttons) together with the last state handed to it. All the static
 * inflate and bind methods end in the library's inflateInternal or bind for
 * R.layout.fragment_driver_card_verify_address, using the default binding component unless one is
 * passed in. setState is left to a subclass, which stores the value in mState for getState to
 * return.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates;

public abstract class FragmentDriverCardVerifyAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressLine1;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView header;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  /**
   * Written only by the subclass's setState, and null until a state is set.
   */
  protected DriverCardStates.VerifyAddressState mState;

  /**
   * Receives views that the subclass has already located; the fields are final, so they stay fixed
   * for the life of the binding.
   */
  public FragmentDriverCardVerifyAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressLine1, LinearLayout buttonContainer, TextView header,
      MaterialButton negativeButton, MaterialButton positiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLine1 = addressLine1;
    this.buttonContainer = buttonContainer;
    this.header = header;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  public abstract void setState(@Nullable DriverCardStates.VerifyAddressState state);

  @Nullable
  public DriverCardStates.VerifyAddressState getState() {
    return mState;
  }

  @NonNull
  public static FragmentDriverCardVerifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These convenience overloads only supply the default component and forward to the deprecated
    // forms below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDriverCardVerifyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDriverCardVerifyAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverCardVerifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverCardVerifyAddressBinding>inflateInternal(inflater, R.layout.fragment_driver_card_verify_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDriverCardVerifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the inflated root gets no layout params from a container and is not
    // attached to one.
    return ViewDataBinding.<FragmentDriverCardVerifyAddressBinding>inflateInternal(inflater, R.layout.fragment_driver_card_verify_address, null, false, component);
  }

  @Deprecated
  public static FragmentDriverCardVerifyAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library produced a binding for this layout, so view must be a root
    // inflated from it.
    return (FragmentDriverCardVerifyAddressBinding)bind(component, view, R.layout.fragment_driver_card_verify_address);
  }
}
