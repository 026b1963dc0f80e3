/*
 * Abstract data-binding holder for the fragment_future_get_order layout. It keeps final references
 * to seventeen of the layout's views and one bindable variable, mModel, of type
 * FutureGetOrderViewModel. Every static inflate and bind method ends in a ViewDataBinding call
 * keyed by that layout id, which returns the concrete binding cast to this type. setModel is
 * abstract, so a subclass decides how the model reaches the views, while getModel simply returns
 * the stored field. A caller first gets an instance from inflate or bind, then passes the model
 * through setModel.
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

import com.garvotia.driver.tasks.future.FutureGetOrderViewModel;

public abstract class FragmentFutureGetOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callCustomer;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RecyclerView deliveryItemList;

  @NonNull
  public final View dimmer;

  @NonNull
  public final ImageView drinkIcon;

  @NonNull
  public final TextView drinkWarning;

  @NonNull
  public final LinearLayout footerButton;

  @NonNull
  public final RelativeLayout getOrderLayout;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final LinearLayout itemDetailView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView noplasticWarning;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView problemText;

  @NonNull
  public final TextView setupInstructionsWarning;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final LinearLayout textbox;

  /**
   * Set through setModel in a subclass; it stays null until a model is given, and getModel then
   * returns null.
   */
  @Bindable
  public FutureGetOrderViewModel mModel;

  /**
   * The arguments are stored unchecked, so a subclass must pass this layout's views in exactly
   * this parameter order; _localFieldCount is the number of observable objects the base class
   * tracks.
   */
  public FragmentFutureGetOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView callCustomer, RelativeLayout content,
      RecyclerView deliveryItemList, View dimmer, ImageView drinkIcon, TextView drinkWarning,
      LinearLayout footerButton, RelativeLayout getOrderLayout, TextView itemCount,
      LinearLayout itemDetailView, TextView name, TextView noplasticWarning, TextView orderNumber,
      TextView problemText, TextView setupInstructionsWarning, ProgressBar spinner,
      LinearLayout textbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callCustomer = callCustomer;
    this.content = content;
    this.deliveryItemList = deliveryItemList;
    this.dimmer = dimmer;
    this.drinkIcon = drinkIcon;
    this.drinkWarning = drinkWarning;
    this.footerButton = footerButton;
    this.getOrderLayout = getOrderLayout;
    this.itemCount = itemCount;
    this.itemDetailView = itemDetailView;
    this.name = name;
    this.noplasticWarning = noplasticWarning;
    this.orderNumber = orderNumber;
    this.problemText = problemText;
    this.setupInstructionsWarning = setupInstructionsWarning;
    this.spinner = spinner;
    this.textbox = textbox;
  }

  /**
   * Has no body here, so the model can only be set on an instance returned by inflate or bind.
   */
  public abstract void setModel(@Nullable FutureGetOrderViewModel model);

  @Nullable
  public FutureGetOrderViewModel getModel() {
    return mModel;
  }

  /**
   * Convenience form: it supplies the default binding component and delegates to the four-argument
   * overload.
   */
  @NonNull
  public static FragmentFutureGetOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFutureGetOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_future_get_order, attaching it to root only when
    // attachToRoot is true, and returns the binding made for it.
    return ViewDataBinding.<FragmentFutureGetOrderBinding>inflateInternal(inflater, com.garvotia.driver.R.layout.fragment_future_get_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFutureGetOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFutureGetOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned binding's root view to a
    // container itself.
    return ViewDataBinding.<FragmentFutureGetOrderBinding>inflateInternal(inflater, com.garvotia.driver.R.layout.fragment_future_get_order, null, false, component);
  }

  /**
   * Use this for a view already inflated from fragment_future_get_order; the default component is
   * passed on to the two-argument overload.
   */
  public static FragmentFutureGetOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}}
   */
  @Deprecated
  public static FragmentFutureGetOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general bind result is cast to this type, so the view passed in should come from this
    // layout.
    return (FragmentFutureGetOrderBinding)bind(component, view, com.garvotia.driver.R.layout.fragment_future_get_order);
  }
}
