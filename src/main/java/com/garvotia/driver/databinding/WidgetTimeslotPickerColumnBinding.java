/*
 * Declares the abstract binding for widget_timeslot_picker_column, whose one named view is the
 * LockableRecyclerView rows. The static inflate and bind methods all pass this layout's id to
 * ViewDataBinding, which constructs the concrete subclass and supplies rows through the
 * constructor. Overloads without a component use DataBindingUtil's default one.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.scheduling.timeslotpicker.LockableRecyclerView;

public abstract class WidgetTimeslotPickerColumnBinding extends ViewDataBinding {
  @NonNull
  public final LockableRecyclerView rows;

  /**
   * rows is the only view exposed as a field; the root is reached through getRoot.
   */
  public WidgetTimeslotPickerColumnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LockableRecyclerView rows) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rows = rows;
  }

  @NonNull
  public static WidgetTimeslotPickerColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTimeslotPickerColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight through to inflateInternal.
    return ViewDataBinding.<WidgetTimeslotPickerColumnBinding>inflateInternal(inflater, R.layout.widget_timeslot_picker_column, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetTimeslotPickerColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTimeslotPickerColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the XML root are not resolved against a parent, and the
    // view is left detached.
    return ViewDataBinding.<WidgetTimeslotPickerColumnBinding>inflateInternal(inflater, R.layout.widget_timeslot_picker_column, null, false, component);
  }

  public static WidgetTimeslotPickerColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetTimeslotPickerColumnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id, not the view, decides which binding class is built; the cast expects it to be
    // this one.
    return (WidgetTimeslotPickerColumnBinding)bind(component, view, R.layout.widget_timeslot_picker_column);
  }
}
