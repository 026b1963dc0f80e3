/*
 * Declares the header text view, the day RelativeLayout and the ScheduleDayViewModel variable
 * named day for the list_item_schedule_day layout. Its static factories inflate that layout
 * through ViewDataBinding.inflateInternal or attach to an already inflated view through
 * ViewDataBinding.bind. A concrete subclass must implement setDay.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.scheduling.ScheduleDayViewModel;

public abstract class ListItemScheduleDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayHeader;

  @NonNull
  public final RelativeLayout dayLayout;

  /**
   * Holds the model last set through setDay; getDay returns it, null included.
   */
  @Bindable
  protected ScheduleDayViewModel mDay;

  /**
   * The two views are assigned once here and never change for this binding.
   */
  public ListItemScheduleDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayHeader, RelativeLayout dayLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayHeader = dayHeader;
    this.dayLayout = dayLayout;
  }

  public abstract void setDay(@Nullable ScheduleDayViewModel day);

  @Nullable
  public ScheduleDayViewModel getDay() {
    return mDay;
  }

  @NonNull
  public static ListItemScheduleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListItemScheduleDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the overload that takes an Object
    // component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListItemScheduleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemScheduleDayBinding>inflateInternal(inflater, R.layout.list_item_schedule_day, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemScheduleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemScheduleDayBinding>inflateInternal(inflater, R.layout.list_item_schedule_day, null, false, component);
  }

  public static ListItemScheduleDayBinding bind(@NonNull View view) {
    // Expects a view inflated from list_item_schedule_day; no binding component is passed.
    return bind(view, null);
  }

  @Deprecated
  public static ListItemScheduleDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result of ViewDataBinding.bind to this layout's binding type.
    return (ListItemScheduleDayBinding)bind(component, view, R.layout.list_item_schedule_day);
  }
}
