/*
 * Declares the typed handle for the driver address update reminder layout, exposing a header, a
 * body and yes and no spinner buttons as final fields. It has no bound variables, so it serves
 * only as direct view access. The static inflate and bind overloads route, with a null component
 * where none is given, to the data-binding base class with the
 * fragment_driver_address_update_reminder layout id.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.views.DynamicSpinnerButton;

public abstract class FragmentDriverAddressUpdateReminderBinding extends ViewDataBinding {

  @NonNull public final TextView body;

  @NonNull public final TextView header;

  /**
   * The button fields are typed as DynamicSpinnerButton, so the layout must declare that view type
   * for the subclass's casts to succeed.
   */
  @NonNull public final DynamicSpinnerButton noButton;

  @NonNull public final DynamicSpinnerButton yesButton;

  /**
   * Assigns views the subclass has already located. _localFieldCount is handed to the base class
   * to size its observed-field table.
   */
  public FragmentDriverAddressUpdateReminderBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView body,
      TextView header,
      DynamicSpinnerButton noButton,
      DynamicSpinnerButton yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.header = header;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  @NonNull
  public static FragmentDriverAddressUpdateReminderBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot
  ) {
    // Passes a null component, which matches calling the deprecated four-argument form without
    // one.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentDriverAddressUpdateReminderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentDriverAddressUpdateReminderBinding bind(@NonNull View view) {
    // Binds an existing tree; the subclass expects a ScrollView root and the four ids in its
    // lookup table.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentDriverAddressUpdateReminderBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component
  ) {
    return ViewDataBinding.<FragmentDriverAddressUpdateReminderBinding>inflateInternal(inflater, R.layout.fragment_driver_address_update_reminder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDriverAddressUpdateReminderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverAddressUpdateReminderBinding>inflateInternal(inflater, R.layout.fragment_driver_address_update_reminder, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDriverAddressUpdateReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base-class result, relying on the view having been inflated from this layout.
    return (FragmentDriverAddressUpdateReminderBinding)bind(component, view, R.layout.fragment_driver_address_update_reminder);
  }
}
