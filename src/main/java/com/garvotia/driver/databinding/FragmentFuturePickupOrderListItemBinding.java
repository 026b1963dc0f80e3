/*
 * Declares the binding for the fragment_future_pickup_order_list_item layout. It holds the item's
 * views as final fields plus the bindable mViewModel, and leaves setViewModel to a subclass that
 * pushes the view model into those views. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. They pass a null
 * binding component unless one is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.tasks.future.FuturePickupOrderListItemViewModel;

public abstract class FragmentFuturePickupOrderListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ImageView drinkIcon;

  @NonNull
  public final TextView drinkLabel;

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
  public final ConstraintLayout pickupOrderListItemLayout;

  @NonNull
  public final TextView viewChecklist;

  /**
   * The subclass's setViewModel assigns this field and getViewModel returns it, so it is null
   * until a view model is set.
   */
  @Bindable
  public FuturePickupOrderListItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to keep. The subclass passes 1
   * for its single view model.
   */
  public FragmentFuturePickupOrderListItemBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ImageView chevron,
      @NonNull ImageView drinkIcon, @NonNull TextView drinkLabel, @NonNull TextView itemCount,
      @NonNull View leftCellEdge, @NonNull View leftVertical, @NonNull TextView mealCount,
      @NonNull TextView name, @NonNull ConstraintLayout pickupOrderListItemLayout,
      @NonNull TextView viewChecklist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.drinkIcon = drinkIcon;
    this.drinkLabel = drinkLabel;
    this.itemCount = itemCount;
    this.leftCellEdge = leftCellEdge;
    this.leftVertical = leftVertical;
    this.mealCount = mealCount;
    this.name = name;
    this.pickupOrderListItemLayout = pickupOrderListItemLayout;
    this.viewChecklist = viewChecklist;
  }

  /**
   * FragmentFuturePickupOrderListItemBindingImpl implements this by registering the view model for
   * change callbacks, storing it in mViewModel and scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable FuturePickupOrderListItemViewModel viewModel);

  @Nullable
  public FuturePickupOrderListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFuturePickupOrderListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with a null component, so the item is inflated
    // without a parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentFuturePickupOrderListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentFuturePickupOrderListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id tells inflateInternal both which layout to inflate and which binding to build
    // for it.
    return ViewDataBinding.<FragmentFuturePickupOrderListItemBinding>inflateInternal(inflater, com.garvotia.driver.R.layout.fragment_future_pickup_order_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFuturePickupOrderListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFuturePickupOrderListItemBinding>inflateInternal(inflater, com.garvotia.driver.R.layout.fragment_future_pickup_order_list_item, null, false, component);
  }

  @NonNull
  public static FragmentFuturePickupOrderListItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentFuturePickupOrderListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind uses the layout id to choose the binding for the view, and the cast returns it as this
    // type.
    return (FragmentFuturePickupOrderListItemBinding)bind(component, view, com.garvotia.driver.R.layout.fragment_future_pickup_order_list_item);
  }
}
