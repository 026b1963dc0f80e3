/*
 * Declares the day-of-week and day-of-month text views and the ScheduleDayViewModel variable named
 * item for the list_item_schedule_calendar layout. It also has static factories that inflate that
 * layout or bind an existing view of it. All inflate overloads end in
 * ViewDataBinding.inflateInternal and both bind overloads in ViewDataBinding.bind, each with
 * R.layout.list_item_schedule_calendar. The concrete subclass implements setItem.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.scheduling.ScheduleDayViewModel;

public abstract class ListItemScheduleCalendarBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayOfMonth;

  @NonNull
  public final TextView dayOfWeek;

  /**
   * Last model given to setItem, or null; getItem returns it as stored.
   */
  @Bindable
  protected ScheduleDayViewModel mItem;

  /**
   * The two text views are fixed at construction; other views of the row are held by the subclass.
   */
  public ListItemScheduleCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dayOfMonth, TextView dayOfWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayOfMonth = dayOfMonth;
    this.dayOfWeek = dayOfWeek;
  }

  public abstract void setItem(@Nullable ScheduleDayViewModel item);

  @Nullable
  public ScheduleDayViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemScheduleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListItemScheduleCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the two-argument overload with a null component is chosen.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListItemScheduleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemScheduleCalendarBinding>inflateInternal(inflater, R.layout.list_item_schedule_calendar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemScheduleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemScheduleCalendarBinding>inflateInternal(inflater, R.layout.list_item_schedule_calendar, null, false, component);
  }

  public static ListItemScheduleCalendarBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ListItemScheduleCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the result of ViewDataBinding.bind to this layout's binding type.
    return (ListItemScheduleCalendarBinding)bind(component, view, R.layout.list_item_schedule_calendar);
  }
}
