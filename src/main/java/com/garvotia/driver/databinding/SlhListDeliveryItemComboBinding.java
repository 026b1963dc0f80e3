/*
 * Declares typed view fields and a bindable DeliveryItemViewModel for the
 * slh_list_delivery_item_combo layout. The layout has the same views as the single delivery item
 * row, plus a RecyclerView for sub-items. Instances come from the static inflate and bind methods,
 * which delegate to ViewDataBinding with this layout's ID and cast the result. setItem is left
 * abstract for the subclass that applies the model to the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.DeliveryItemViewModel;

public abstract class SlhListDeliveryItemComboBinding extends ViewDataBinding {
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
   * The nested list view for sub-items; this class sets no adapter or data on it, so that is up to
   * whoever holds the binding.
   */
  @NonNull
  public final RecyclerView subItemsList;

  /**
   * Holds the item returned by getItem; it is null until assigned.
   */
  @Bindable
  public DeliveryItemViewModel mItem;

  public SlhListDeliveryItemComboBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, LinearLayout contentContainer,
      TextView deliveryItemDetails, TextView deliveryItemName, View dividerLine, TextView quantity,
      RecyclerView subItemsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.contentContainer = contentContainer;
    this.deliveryItemDetails = deliveryItemDetails;
    this.deliveryItemName = deliveryItemName;
    this.dividerLine = dividerLine;
    this.quantity = quantity;
    this.subItemsList = subItemsList;
  }

  public abstract void setItem(@Nullable DeliveryItemViewModel item);

  @Nullable
  public DeliveryItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static SlhListDeliveryItemComboBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with a null binding component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SlhListDeliveryItemComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SlhListDeliveryItemComboBinding) inflateInternal(inflater, R.layout.slh_list_delivery_item_combo, null, false, bindingComponent);
  }

  @NonNull
  public static SlhListDeliveryItemComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to the inflation rather than handled here, unlike the
    // view-binding classes, which add the view to the parent themselves.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SlhListDeliveryItemComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (SlhListDeliveryItemComboBinding) inflateInternal(inflater, R.layout.slh_list_delivery_item_combo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SlhListDeliveryItemComboBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static SlhListDeliveryItemComboBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout; the cast assumes that ViewDataBinding maps
    // this layout ID to this binding type.
    return (SlhListDeliveryItemComboBinding)bind(bindingComponent, view, R.layout.slh_list_delivery_item_combo);
  }
}
