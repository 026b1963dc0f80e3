/*
 * Declares the row binding for the list_item_empty_day layout. It exposes the divider and header
 * views and holds the current ScheduleDayViewModel for a subclass to bind. Its static inflate and
 * bind entry points all route through ViewDataBinding with this layout id, and the shorter
 * overloads fill missing arguments with a null root, a false attach flag or a null component.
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

public abstract class ListItemEmptyDayBinding extends ViewDataBinding {
  @NonNull
  public final View dayDivider;

  @NonNull
  public final TextView dayHeader;

  /**
   * Set by the subclass's setViewModel; getViewModel returns null until a model has been set.
   */
  protected ScheduleDayViewModel mViewModel;

  public ListItemEmptyDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dayDivider, TextView dayHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayDivider = dayDivider;
    this.dayHeader = dayHeader;
  }

  /**
   * ListItemEmptyDayBindingImpl implements this by registering the model for change callbacks,
   * storing it in mViewModel and queuing a rebind.
   */
  public abstract void setViewModel(@Nullable ScheduleDayViewModel viewModel);

  @Nullable
  public ScheduleDayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemEmptyDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListItemEmptyDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated row gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ListItemEmptyDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemEmptyDayBinding>inflateInternal(inflater, R.layout.list_item_empty_day, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemEmptyDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemEmptyDayBinding>inflateInternal(inflater, R.layout.list_item_empty_day, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_item_empty_day instead of inflating a new one.
   */
  public static ListItemEmptyDayBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ListItemEmptyDayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemEmptyDayBinding)bind(component, view, R.layout.list_item_empty_day);
  }
}
