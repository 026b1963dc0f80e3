/*
 * Declares the data-bound holder for one delivery item row: six view fields, a bindable item slot,
 * and static factories that inflate or bind the future_list_delivery_item layout through
 * ViewDataBinding. setItem is abstract; FutureListDeliveryItemBindingImpl supplies it along with
 * the logic that pushes item properties into the views.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.DeliveryItemViewModel;

public abstract class FutureListDeliveryItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView deliveryItemDetails;

  @NonNull
  public final TextView deliveryItemName;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView quantity;

  /**
   * The item this row shows; it is null until setItem is called, and getItem returns it as is.
   */
  @Bindable
  public DeliveryItemViewModel mItem;

  /**
   * The views are passed in already located; _localFieldCount is forwarded to ViewDataBinding.
   */
  public FutureListDeliveryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, LinearLayout contentContainer,
      TextView deliveryItemDetails, TextView deliveryItemName, View dividerLine,
      TextView quantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.contentContainer = contentContainer;
    this.deliveryItemDetails = deliveryItemDetails;
    this.deliveryItemName = deliveryItemName;
    this.dividerLine = dividerLine;
    this.quantity = quantity;
  }

  public abstract void setItem(@Nullable DeliveryItemViewModel item);

  @Nullable
  public DeliveryItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static FutureListDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FutureListDeliveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the component overload with a null component, giving no parent and no attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FutureListDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FutureListDeliveryItemBinding>inflateInternal(inflater, R.layout.future_list_delivery_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FutureListDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FutureListDeliveryItemBinding>inflateInternal(inflater, R.layout.future_list_delivery_item, null, false, component);
  }

  public static FutureListDeliveryItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FutureListDeliveryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind finds the binding for this layout ID; the cast assumes the view
    // came from that layout.
    return (FutureListDeliveryItemBinding)bind(component, view, R.layout.future_list_delivery_item);
  }
}
