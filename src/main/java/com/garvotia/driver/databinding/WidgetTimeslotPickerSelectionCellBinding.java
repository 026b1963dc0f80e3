/*
 * Abstract data binding for the timeslot picker selection cell layout, exposing its one ImageView
 * as selector. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and every bind overload ends in ViewDataBinding.bind. Callers either inflate a new cell or wrap
 * a view already inflated from this layout, and the data binding runtime picks the concrete
 * subclass it returns.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public abstract class WidgetTimeslotPickerSelectionCellBinding extends ViewDataBinding {

  /**
   * Set once in the constructor from the mapped view whose id is selector.
   */
  @NonNull
  public final ImageView selector;

  public WidgetTimeslotPickerSelectionCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView selector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selector = selector;
  }

  @NonNull
  public static WidgetTimeslotPickerSelectionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static WidgetTimeslotPickerSelectionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated cell is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_timeslot_picker_selection_cell, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetTimeslotPickerSelectionCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the cell comes back detached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static WidgetTimeslotPickerSelectionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetTimeslotPickerSelectionCellBinding>inflateInternal(inflater, R.layout.widget_timeslot_picker_selection_cell, null, false, component);
  }

  public static WidgetTimeslotPickerSelectionCellBinding bind(@NonNull View view) {
    // Wraps an existing view, passing a null component.
    return bind(view, null);
  }

  @Deprecated
  public static WidgetTimeslotPickerSelectionCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WidgetTimeslotPickerSelectionCellBinding)bind(component, view, R.layout.widget_timeslot_picker_selection_cell);
  }
}
