/*
 * Declares the typed handle for the cancel delivery layout: two buttons, a list view, a dimmer
 * view, a progress spinner, and the current CancelDeliveryStates.CancelDeliveryState. A subclass
 * implements setState, and the static inflate and bind methods produce an instance tied to the
 * fragment_cancel_delivery layout.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.screens.debug.cancelDelivery.CancelDeliveryStates;

public abstract class FragmentCancelDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelAll;

  @NonNull
  public final Button cancelSelected;

  /**
   * Typed only as View, so only View methods such as setVisibility are available on it through
   * this field.
   */
  @NonNull
  public final View dimmer;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ProgressBar spinner;

  /**
   * Set by the subclass in setState and read back through getState.
   */
  protected CancelDeliveryStates.CancelDeliveryState mState;

  /**
   * The first three arguments go to ViewDataBinding unchanged; the views are stored as given.
   */
  public FragmentCancelDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelAll, Button cancelSelected, View dimmer, ListView listView,
      ProgressBar spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAll = cancelAll;
    this.cancelSelected = cancelSelected;
    this.dimmer = dimmer;
    this.listView = listView;
    this.spinner = spinner;
  }

  public abstract void setState(@Nullable CancelDeliveryStates.CancelDeliveryState state);

  @Nullable
  public CancelDeliveryStates.CancelDeliveryState getState() {
    return mState;
  }

  @NonNull
  public static FragmentCancelDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentCancelDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the root.
    return inflate(inflater, (Object) null);
  }

  @NonNull
  @Deprecated
  public static FragmentCancelDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_cancel_delivery and returns its binding cast to this type.
    return ViewDataBinding.<FragmentCancelDeliveryBinding>inflateInternal(inflater, R.layout.fragment_cancel_delivery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCancelDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelDeliveryBinding>inflateInternal(inflater, R.layout.fragment_cancel_delivery, null, false, component);
  }

  public static FragmentCancelDeliveryBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCancelDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is fragment_cancel_delivery.
    return (FragmentCancelDeliveryBinding)bind(component, view, R.layout.fragment_cancel_delivery);
  }
}
