/*
 * Base binding for a cancel-delivery list row, exposing a checkbox, a label, a task line and two
 * indicator text views as final fields. It declares no binding variables, so callers drive the row
 * through these views directly. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with list_item_cancel_delivery, and bind attaches to a view already inflated from that layout.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public abstract class ListItemCancelDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final TextView bundleIndicator;

  @NonNull
  public final CheckBox checkBoxDelivery;

  @NonNull
  public final TextView futureIndicator;

  @NonNull
  public final TextView label;

  @NonNull
  public final View taskLine;

  /**
   * The subclass must supply each view in this parameter order. Swapping two arguments of the same
   * type, such as two TextViews, still compiles but wires the wrong view to a field.
   */
  public ListItemCancelDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bundleIndicator, CheckBox checkBoxDelivery,
      TextView futureIndicator, TextView label, View taskLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bundleIndicator = bundleIndicator;
    this.checkBoxDelivery = checkBoxDelivery;
    this.futureIndicator = futureIndicator;
    this.label = label;
    this.taskLine = taskLine;
  }

  @NonNull
  public static ListItemCancelDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListItemCancelDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCancelDeliveryBinding>inflateInternal(inflater, R.layout.list_item_cancel_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCancelDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListItemCancelDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root itself.
    return ViewDataBinding.<ListItemCancelDeliveryBinding>inflateInternal(inflater, R.layout.list_item_cancel_delivery, null, false, component);
  }

  public static ListItemCancelDeliveryBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ListItemCancelDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding to create for the view before the cast.
    return (ListItemCancelDeliveryBinding)bind(component, view, R.layout.list_item_cancel_delivery);
  }
}
