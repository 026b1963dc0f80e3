/*
 * Declares the four view fields of the fragment_unresponsive_diner_delivery_complete layout: a
 * marker image, a delivery-complete heading, body text and an action button. This class declares
 * no variable setter. Each inflate and bind overload hands the layout id to ViewDataBinding's
 * inflateInternal or bind, which builds the concrete subclass and returns it cast to this type.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.views.SpinnerButton;

public abstract class FragmentUnresponsiveDinerDeliveryCompleteBinding extends ViewDataBinding {
  @NonNull
  public final SpinnerButton actionButton;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView deliveryComplete;

  @NonNull
  public final ImageView markerView;

  /**
   * The views are assigned once, here; the subclass passes them in from its lookup array.
   */
  public FragmentUnresponsiveDinerDeliveryCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpinnerButton actionButton, TextView body, TextView deliveryComplete,
      ImageView markerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.body = body;
    this.deliveryComplete = deliveryComplete;
    this.markerView = markerView;
  }

  @NonNull
  public static FragmentUnresponsiveDinerDeliveryCompleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, component) overload with null, which gives an unattached root
    // with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentUnresponsiveDinerDeliveryCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static FragmentUnresponsiveDinerDeliveryCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent.
    return ViewDataBinding.<FragmentUnresponsiveDinerDeliveryCompleteBinding>inflateInternal(inflater, R.layout.fragment_unresponsive_diner_delivery_complete, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUnresponsiveDinerDeliveryCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnresponsiveDinerDeliveryCompleteBinding>inflateInternal(inflater, R.layout.fragment_unresponsive_diner_delivery_complete, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static FragmentUnresponsiveDinerDeliveryCompleteBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentUnresponsiveDinerDeliveryCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding class that matches this layout.
    return (FragmentUnresponsiveDinerDeliveryCompleteBinding)bind(component, view, R.layout.fragment_unresponsive_diner_delivery_complete);
  }
}
