/*
 * Declares the views and the item of the slh_list_delivery_item_combo_v2 row, plus the static ways
 * to get a binding for it. Every inflate overload ends in inflateInternal with that layout id, and
 * the bind overloads return the binding for a view that is already inflated. A subclass supplies
 * setItem and the code that writes the item into the views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.DeliveryItemViewModelV2;

public abstract class SlhListDeliveryItemComboV2Binding extends ViewDataBinding {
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

  @NonNull
  public final RecyclerView subItemsList;

  /**
   * Last item given to setItem by the subclass; null until one is set, and what getItem returns.
   */
  public DeliveryItemViewModelV2 mItem;

  /**
   * Called by the subclass once it has located each view; _localFieldCount is how many observable
   * fields the binding watches.
   */
  public SlhListDeliveryItemComboV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, LinearLayout contentContainer, TextView deliveryItemDetails,
      TextView deliveryItemName, View dividerLine, TextView quantity, RecyclerView subItemsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.contentContainer = contentContainer;
    this.deliveryItemDetails = deliveryItemDetails;
    this.deliveryItemName = deliveryItemName;
    this.dividerLine = dividerLine;
    this.quantity = quantity;
    this.subItemsList = subItemsList;
  }

  public abstract void setItem(@Nullable DeliveryItemViewModelV2 item);

  @Nullable
  public DeliveryItemViewModelV2 getItem() {
    return mItem;
  }

  /**
   * Uses the default DataBindingComponent and inflates with no parent, so the row is not attached
   * to any ViewGroup.
   */
  @NonNull
  public static SlhListDeliveryItemComboV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static SlhListDeliveryItemComboV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlhListDeliveryItemComboV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlhListDeliveryItemComboV2Binding>inflateInternal(inflater, R.layout.slh_list_delivery_item_combo_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SlhListDeliveryItemComboV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlhListDeliveryItemComboV2Binding>inflateInternal(inflater, R.layout.slh_list_delivery_item_combo_v2, null, false, component);
  }

  public static SlhListDeliveryItemComboV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from slh_list_delivery_item_combo_v2.
   */
  @Deprecated
  public static SlhListDeliveryItemComboV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (SlhListDeliveryItemComboV2Binding)bind(component, view, R.layout.slh_list_delivery_item_combo_v2);
  }
}
