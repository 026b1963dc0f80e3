/*
 * Declares the abstract binding for widget_timeslot_picker_row, a layout with no named views and
 * no variables, so the class adds nothing beyond the root that ViewDataBinding holds. Its static
 * inflate and bind methods forward this layout's id to ViewDataBinding, which builds the concrete
 * subclass. Overloads without a component use DataBindingUtil's default one.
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

public abstract class WidgetTimeslotPickerRowBinding extends ViewDataBinding {
  /**
   * Only the root reaches this constructor; callers use getRoot to get the row view.
   */
  public WidgetTimeslotPickerRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WidgetTimeslotPickerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTimeslotPickerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to inflateInternal.
    return ViewDataBinding.<WidgetTimeslotPickerRowBinding>inflateInternal(inflater, R.layout.widget_timeslot_picker_row, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetTimeslotPickerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTimeslotPickerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view has no parent and is not attached.
    return ViewDataBinding.<WidgetTimeslotPickerRowBinding>inflateInternal(inflater, R.layout.widget_timeslot_picker_row, null, false, component);
  }

  public static WidgetTimeslotPickerRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetTimeslotPickerRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class; the cast expects it to be this type.
    return (WidgetTimeslotPickerRowBinding)bind(component, view, R.layout.widget_timeslot_picker_row);
  }
}
