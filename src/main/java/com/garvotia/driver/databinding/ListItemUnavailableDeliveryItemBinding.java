/*
 * Holds the views of the list_item_unavailable_delivery_item layout: eight child views as final
 * fields, plus a slot for an UnavailableListItemViewModel. The static factories either inflate
 * that layout or wrap a view that already exists. Each factory ends in the library's bind(...) or
 * inflateInternal(...) with this layout id. The overloads that take no component pass null.
 * Pushing view model values into the views is left to the concrete subclass through setViewModel.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.UnavailableListItemViewModel;

public abstract class ListItemUnavailableDeliveryItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View checkboxClickArea;

  @NonNull
  public final TextView deliveryItemDetails;

  @NonNull
  public final TextView deliveryItemName;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final RadioButton notOnMenuRadioButton;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final RadioButton soldOutRadioButton;

  /**
   * Set by the subclass's setViewModel and returned as-is by getViewModel. It stays null until a
   * view model is set.
   */
  protected UnavailableListItemViewModel mViewModel;

  public ListItemUnavailableDeliveryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, View checkboxClickArea, TextView deliveryItemDetails,
      TextView deliveryItemName, View dividerLine, RadioButton notOnMenuRadioButton,
      TextView quantity, RadioButton soldOutRadioButton) {
    // The local field count tells the base class how many observable objects the subclass watches.
    // Each one gets a registration slot.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are assigned once here and never reassigned. Their views come from whatever the
    // subclass mapped out of the layout.
    this.checkbox = checkbox;
    this.checkboxClickArea = checkboxClickArea;
    this.deliveryItemDetails = deliveryItemDetails;
    this.deliveryItemName = deliveryItemName;
    this.dividerLine = dividerLine;
    this.notOnMenuRadioButton = notOnMenuRadioButton;
    this.quantity = quantity;
    this.soldOutRadioButton = soldOutRadioButton;
  }

  /**
   * Same as the two-argument bind with a null binding component.
   */
  public static ListItemUnavailableDeliveryItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  public static ListItemUnavailableDeliveryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static ListItemUnavailableDeliveryItemBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The cast assumes that the binding the library resolves for this layout id is of this type.
    return (ListItemUnavailableDeliveryItemBinding)bind(bindingComponent, view, R.layout.list_item_unavailable_delivery_item);
  }

  @Deprecated
  @NonNull
  public static ListItemUnavailableDeliveryItemBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // attachToRoot is passed straight through, so whether the inflated row is added to root is the
    // caller's choice.
    return (ListItemUnavailableDeliveryItemBinding)inflateInternal(inflater, R.layout.list_item_unavailable_delivery_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemUnavailableDeliveryItemBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ListItemUnavailableDeliveryItemBinding inflate(
      @NonNull LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return (ListItemUnavailableDeliveryItemBinding)inflateInternal(inflater,R.layout.list_item_unavailable_delivery_item,null,false, bindingComponent);
  }

  /**
   * An implementation must store the model in mViewModel, watch it for property changes and
   * schedule a rebind. Otherwise the views keep showing stale values.
   */
  public abstract void setViewModel(@Nullable UnavailableListItemViewModel viewModel);

  @Nullable
  public UnavailableListItemViewModel getViewModel() {
    return mViewModel;
  }
}
