/*
 * Declares the binding for the list_item_empty_edit_day row, exposing its divider and header views
 * and holding a ScheduleDayViewModel for a subclass to apply. Every static inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and the shorter ones fill an absent
 * root, attach flag or component with null or false. bind attaches the same binding type to a view
 * that already exists.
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
import com.garvotia.driver.scheduling.ScheduleDayViewModel;

public abstract class ListItemEmptyEditDayBinding extends ViewDataBinding {
  @NonNull
  public final View dayDivider;

  @NonNull
  public final TextView dayHeader;

  /**
   * Holds whatever the subclass's setViewModel stored; getViewModel returns null until then.
   */
  protected ScheduleDayViewModel mViewModel;

  public ListItemEmptyEditDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dayDivider, TextView dayHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayDivider = dayDivider;
    this.dayHeader = dayHeader;
  }

  /**
   * Uses the same ScheduleDayViewModel type as the list_item_empty_day row binding.
   */
  public abstract void setViewModel(@Nullable ScheduleDayViewModel viewModel);

  @Nullable
  public ScheduleDayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemEmptyEditDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListItemEmptyEditDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null component, so the row has no parent and is
    // not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ListItemEmptyEditDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemEmptyEditDayBinding>inflateInternal(inflater, R.layout.list_item_empty_edit_day, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemEmptyEditDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemEmptyEditDayBinding>inflateInternal(inflater, R.layout.list_item_empty_edit_day, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_item_empty_edit_day, passing a null component.
   */
  public static ListItemEmptyEditDayBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ListItemEmptyEditDayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemEmptyEditDayBinding)bind(component, view, R.layout.list_item_empty_edit_day);
  }
}
