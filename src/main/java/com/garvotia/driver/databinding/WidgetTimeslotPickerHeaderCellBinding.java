/*
 * Declares the abstract binding for widget_timeslot_picker_header_cell, with three TextView fields
 * (date, dayOfWeek, hours) and a HeaderViewModel variable. Callers set the model through setModel,
 * which the concrete subclass implements to store it in mModel and schedule a rebind; getModel
 * only reads that field back. The static inflate and bind methods pass this layout's id to
 * ViewDataBinding and use DataBindingUtil's default component when none is given.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.scheduling.timeslotpicker.model.HeaderViewModel;

public abstract class WidgetTimeslotPickerHeaderCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dayOfWeek;

  @NonNull
  public final TextView hours;

  /**
   * Written by the subclass's setModel; it is null until a model is set, and a null model may be
   * set.
   */
  protected HeaderViewModel mModel;

  public WidgetTimeslotPickerHeaderCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, TextView dayOfWeek, TextView hours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.dayOfWeek = dayOfWeek;
    this.hours = hours;
  }

  /**
   * Setting the model does not touch the views directly; the text updates wait for the next
   * binding pass.
   */
  public abstract void setModel(@Nullable HeaderViewModel model);

  /**
   * Returns the last model passed to setModel, or null.
   */
  @Nullable
  public HeaderViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static WidgetTimeslotPickerHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTimeslotPickerHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as given.
    return ViewDataBinding.<WidgetTimeslotPickerHeaderCellBinding>inflateInternal(inflater, R.layout.widget_timeslot_picker_header_cell, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetTimeslotPickerHeaderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTimeslotPickerHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached view with no parent.
    return ViewDataBinding.<WidgetTimeslotPickerHeaderCellBinding>inflateInternal(inflater, R.layout.widget_timeslot_picker_header_cell, null, false, component);
  }

  public static WidgetTimeslotPickerHeaderCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetTimeslotPickerHeaderCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class; the cast expects it to be this one.
    return (WidgetTimeslotPickerHeaderCellBinding)bind(component, view, R.layout.widget_timeslot_picker_header_cell);
  }
}
