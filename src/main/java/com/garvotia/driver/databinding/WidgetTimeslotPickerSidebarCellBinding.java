/*
 * Abstract data binding for the timeslot picker sidebar cell layout, exposing its one TextView as
 * time. All inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and the
 * bind overloads end in ViewDataBinding.bind. A caller either inflates a new sidebar cell or wraps
 * a view already inflated from this layout, and the runtime supplies the concrete subclass.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public abstract class WidgetTimeslotPickerSidebarCellBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor from the mapped view whose id is time.
   */
  @NonNull
  public final TextView time;

  public WidgetTimeslotPickerSidebarCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
  }

  @NonNull
  public static WidgetTimeslotPickerSidebarCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static WidgetTimeslotPickerSidebarCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the cell is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_timeslot_picker_sidebar_cell, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetTimeslotPickerSidebarCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the cell is returned detached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static WidgetTimeslotPickerSidebarCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetTimeslotPickerSidebarCellBinding>inflateInternal(inflater, R.layout.widget_timeslot_picker_sidebar_cell, null, false, component);
  }

  public static WidgetTimeslotPickerSidebarCellBinding bind(@NonNull View view) {
    // Wraps an already inflated view, passing a null component.
    return bind(view, null);
  }

  @Deprecated
  public static WidgetTimeslotPickerSidebarCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WidgetTimeslotPickerSidebarCellBinding)bind(component, view, R.layout.widget_timeslot_picker_sidebar_cell);
  }
}
