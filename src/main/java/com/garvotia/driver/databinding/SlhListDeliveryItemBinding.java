/*
 * Declares the typed view fields and the bindable item for the slh_list_delivery_item layout, and
 * leaves the data-driven work to a subclass. The static inflate and bind methods delegate to
 * ViewDataBinding, which builds the concrete binding for this layout ID, so callers never
 * construct one directly. After binding, setItem hands a DeliveryItemViewModel to the subclass,
 * which refreshes the checkbox and text views from it.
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

public abstract class SlhListDeliveryItemBinding extends ViewDataBinding {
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
   * The current item returned by getItem; it is null until assigned, and the abstract setItem is
   * what keeps the views in step with it.
   */
  @Bindable
  public DeliveryItemViewModel mItem;

  public SlhListDeliveryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, LinearLayout contentContainer, TextView deliveryItemDetails,
      TextView deliveryItemName, View dividerLine, TextView quantity) {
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
  public static SlhListDeliveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SlhListDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast relies on ViewDataBinding returning the binding registered for this layout ID.
    return (SlhListDeliveryItemBinding) inflateInternal(inflater, R.layout.slh_list_delivery_item, null, false, bindingComponent);
  }

  @NonNull
  public static SlhListDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SlhListDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (SlhListDeliveryItemBinding) inflateInternal(inflater, R.layout.slh_list_delivery_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SlhListDeliveryItemBinding bind(@NonNull View view) {
    // Passes a null binding component, the same default the non-deprecated inflate overloads use.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static SlhListDeliveryItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SlhListDeliveryItemBinding)bind(bindingComponent, view, R.layout.slh_list_delivery_item);
  }
}
