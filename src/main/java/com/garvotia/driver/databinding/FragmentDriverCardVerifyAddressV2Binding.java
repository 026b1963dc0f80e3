/*
 * Declares the view handles and the bindable state holder for the
 * fragment_driver_card_verify_address_v2 layout, and creates instances by inflating that layout or
 * by attaching to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the fixed layout id, and both bind overloads end in
 * ViewDataBinding.bind with the same id. The short forms pass null for the component. The state is
 * written through the abstract setState and read back by getState, which returns the stored field.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.VerifyAddressState;

public abstract class FragmentDriverCardVerifyAddressV2Binding extends ViewDataBinding {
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
   * Last state handed to setState; null until one is set, and getState returns it unchanged.
   */
  @Bindable
  public VerifyAddressState mState;

  public FragmentDriverCardVerifyAddressV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressLine1, LinearLayout buttonContainer, TextView header,
      MaterialButton negativeButton, MaterialButton positiveButton) {
    // _localFieldCount is the number of observable fields the concrete binding tracks, forwarded
    // untouched to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLine1 = addressLine1;
    this.buttonContainer = buttonContainer;
    this.header = header;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  public abstract void setState(@Nullable VerifyAddressState state);

  @Nullable
  public VerifyAddressState getState() {
    return mState;
  }

  @NonNull
  public static FragmentDriverCardVerifyAddressV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Resolves to the deprecated component overload with root null, attachToRoot false and a null
    // component, so the layout is neither parented nor attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentDriverCardVerifyAddressV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentDriverCardVerifyAddressV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverCardVerifyAddressV2Binding>inflateInternal(inflater, R.layout.fragment_driver_card_verify_address_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDriverCardVerifyAddressV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverCardVerifyAddressV2Binding>inflateInternal(inflater, R.layout.fragment_driver_card_verify_address_v2, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_driver_card_verify_address_v2, since the overload below
   * casts whatever ViewDataBinding.bind returns for that layout id.
   */
  public static FragmentDriverCardVerifyAddressV2Binding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDriverCardVerifyAddressV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDriverCardVerifyAddressV2Binding)bind(component, view, R.layout.fragment_driver_card_verify_address_v2);
  }
}
