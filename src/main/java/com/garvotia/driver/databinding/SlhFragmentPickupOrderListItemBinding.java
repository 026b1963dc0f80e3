/*
 * Declares the views of a pickup order list item and the view model they show, and leaves it to a
 * concrete subclass to carry model changes to the views. Every inflate and bind overload ends in
 * the library's inflateInternal or bind, keyed by the same layout resource, and the library
 * returns the binding it has for that layout. A caller inflates or binds first, then hands over a
 * model through setViewModel.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.PickupOrderListItemViewModel;

public abstract class SlhFragmentPickupOrderListItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomHiddenView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ImageView drinkIcon;

  @NonNull
  public final TextView drinkLabel;

  @NonNull
  public final TextView getOrderText;

  @NonNull
  public final TextView gotOrderText;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final View leftCellEdge;

  @NonNull
  public final View leftVertical;

  @NonNull
  public final TextView mealCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderAndPayText;

  @NonNull
  public final ImageView orderNotesIcon;

  @NonNull
  public final TextView orderNotesLabel;

  @NonNull
  public final ConstraintLayout pickupOrderListItemLayout;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns this field
   * unchanged.
   */
  public PickupOrderListItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects it keeps listeners for;
   * every view reference arrives already found in the inflated layout.
   */
  public SlhFragmentPickupOrderListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomHiddenView, ImageView chevron, ImageView drinkIcon,
      TextView drinkLabel, TextView getOrderText, TextView gotOrderText, ImageView imageView2,
      TextView itemCount, View leftCellEdge, View leftVertical, TextView mealCount, TextView name,
      TextView orderAndPayText, ImageView orderNotesIcon, TextView orderNotesLabel,
      ConstraintLayout pickupOrderListItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomHiddenView = bottomHiddenView;
    this.chevron = chevron;
    this.drinkIcon = drinkIcon;
    this.drinkLabel = drinkLabel;
    this.getOrderText = getOrderText;
    this.gotOrderText = gotOrderText;
    this.imageView2 = imageView2;
    this.itemCount = itemCount;
    this.leftCellEdge = leftCellEdge;
    this.leftVertical = leftVertical;
    this.mealCount = mealCount;
    this.name = name;
    this.orderAndPayText = orderAndPayText;
    this.orderNotesIcon = orderNotesIcon;
    this.orderNotesLabel = orderNotesLabel;
    this.pickupOrderListItemLayout = pickupOrderListItemLayout;
  }

  /**
   * Each concrete binding decides how the model is observed and which views refresh; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable PickupOrderListItemViewModel viewModel);

  @Nullable
  public PickupOrderListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SlhFragmentPickupOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, so binding adapters come from whatever
    // component is registered globally.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlhFragmentPickupOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment leaves the new root detached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static SlhFragmentPickupOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlhFragmentPickupOrderListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the pickup order list item layout and returns the binding the
    // library has registered for it.
    return inflateInternal(inflater, R.layout.slh_fragment_pickup_order_list_item, parent,
        attachToParent, component);
  }

  @NonNull
  public static SlhFragmentPickupOrderListItemBinding bind(@NonNull View view) {
    // Same default-component fallback as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlhFragmentPickupOrderListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the library resolves this layout id to a subclass of this type, so
    // view should be the root of that layout.
    return (SlhFragmentPickupOrderListItemBinding)bind(component, view, R.layout.slh_fragment_pickup_order_list_item);
  }
}
