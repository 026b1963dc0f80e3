/*
 * Abstract data-binding holder for the fragment_future_dropoff_order_details layout. It keeps
 * final references to fifteen of the layout's views and one bindable variable, mOrder, of type
 * FutureDropOffOrderDetailsViewModel. Every static inflate and bind method ends in a
 * ViewDataBinding call keyed by that layout id, which returns the concrete binding cast to this
 * type. setOrder is abstract, so the subclass decides how the model reaches the views, while
 * getOrder just returns the stored field. A caller first obtains a binding from inflate or bind,
 * then calls setOrder.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvotia.driver.tasks.future.FutureDropOffOrderDetailsViewModel;

public abstract class FragmentFutureDropoffOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callCustomer;

  @NonNull
  public final RecyclerView deliveryItemList;

  @NonNull
  public final LinearLayout drinkHolder;

  @NonNull
  public final ImageView drinkIcon;

  @NonNull
  public final TextView drinkLabel;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final LinearLayout itemDetailView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView noplasticWarning;

  @NonNull
  public final LinearLayout orderDetails;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView setupInstructionsWarning;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final LinearLayout textbox;

  @NonNull
  public final RelativeLayout topbox;

  /**
   * Written by setOrder in the subclass and read when views are refreshed; null means no order is
   * bound, and getOrder then returns null.
   */
  @Bindable
  public FutureDropOffOrderDetailsViewModel mOrder;

  /**
   * The view arguments are stored unchecked, so a subclass must pass the views of this layout in
   * exactly this parameter order; _localFieldCount tells the base class how many observable
   * objects this binding may listen to.
   */
  public FragmentFutureDropoffOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView callCustomer, RecyclerView deliveryItemList,
      LinearLayout drinkHolder, ImageView drinkIcon, TextView drinkLabel, TextView itemCount,
      LinearLayout itemDetailView, TextView name, TextView noplasticWarning,
      LinearLayout orderDetails, TextView orderNumber, TextView setupInstructionsWarning,
      ProgressBar spinner, LinearLayout textbox, RelativeLayout topbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callCustomer = callCustomer;
    this.deliveryItemList = deliveryItemList;
    this.drinkHolder = drinkHolder;
    this.drinkIcon = drinkIcon;
    this.drinkLabel = drinkLabel;
    this.itemCount = itemCount;
    this.itemDetailView = itemDetailView;
    this.name = name;
    this.noplasticWarning = noplasticWarning;
    this.orderDetails = orderDetails;
    this.orderNumber = orderNumber;
    this.setupInstructionsWarning = setupInstructionsWarning;
    this.spinner = spinner;
    this.textbox = textbox;
    this.topbox = topbox;
  }

  public abstract void setOrder(@Nullable FutureDropOffOrderDetailsViewModel order);

  @Nullable
  public FutureDropOffOrderDetailsViewModel getOrder() {
    return mOrder;
  }

  /**
   * Convenience form: it supplies the default binding component and leaves the inflation to the
   * four-argument overload.
   */
  @NonNull
  public static FragmentFutureDropoffOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFutureDropoffOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<FragmentFutureDropoffOrderDetailsBinding>inflateInternal(inflater, com.garvotia.driver.R.layout.fragment_future_dropoff_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFutureDropoffOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFutureDropoffOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned binding's root view to a
    // container itself.
    return ViewDataBinding.<FragmentFutureDropoffOrderDetailsBinding>inflateInternal(inflater, com.garvotia.driver.R.layout.fragment_future_dropoff_order_details, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout; the default component is passed on to
   * the two-argument overload.
   */
  public static FragmentFutureDropoffOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}}
   */
  @Deprecated
  public static FragmentFutureDropoffOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a general binding for the layout id, which is cast here, so view
    // should come from fragment_future_dropoff_order_details.
    return (FragmentFutureDropoffOrderDetailsBinding)bind(component, view, com.garvotia.driver.R.layout.fragment_future_dropoff_order_details);
  }
}
