/*
 * Declares the view handles and the schedule view model slot for the sticky header layout, and
 * gives static entry points that either inflate that layout or attach to an already inflated view.
 * Both paths go through ViewDataBinding, which builds the concrete subclass. setScheduleViewModel
 * is left abstract, so that subclass decides how the view model is observed and when the views are
 * refreshed.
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
import com.garvotia.driver.scheduling.ScheduleViewModel;

public abstract class SchedulingStickyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout stickyHeader;

  @NonNull
  public final View stickyHeaderBorder;

  @NonNull
  public final TextView stickyHeaderHoursMins;

  @NonNull
  public final TextView stickyHeaderTitle;

  /**
   * Holds the last view model passed to setScheduleViewModel. Only the subclass setter writes it,
   * and getScheduleViewModel returns it as stored, which is null until a view model is set.
   */
  @Bindable
  protected ScheduleViewModel mScheduleViewModel;

  public SchedulingStickyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout stickyHeader, View stickyHeaderBorder, TextView stickyHeaderHoursMins,
      TextView stickyHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stickyHeader = stickyHeader;
    this.stickyHeaderBorder = stickyHeaderBorder;
    this.stickyHeaderHoursMins = stickyHeaderHoursMins;
    this.stickyHeaderTitle = stickyHeaderTitle;
  }

  public abstract void setScheduleViewModel(@Nullable ScheduleViewModel scheduleViewModel);

  @Nullable
  public ScheduleViewModel getScheduleViewModel() {
    return mScheduleViewModel;
  }

  @NonNull
  public static SchedulingStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Passing null here selects the two-argument overload that takes an Object component. This
   * inflates with no parent, unattached, and with the default binding component.
   */
  @NonNull
  public static SchedulingStickyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SchedulingStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SchedulingStickyHeaderBinding>inflateInternal(inflater, R.layout.scheduling_sticky_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SchedulingStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SchedulingStickyHeaderBinding>inflateInternal(inflater, R.layout.scheduling_sticky_header, null, false, component);
  }

  @NonNull
  public static SchedulingStickyHeaderBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * ViewDataBinding.bind checks the view against R.layout.scheduling_sticky_header and returns the
   * matching binding, which is then cast to this type; bind(view) reaches this with a null
   * component.
   */
  @Deprecated
  public static SchedulingStickyHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SchedulingStickyHeaderBinding)bind(component, view, R.layout.scheduling_sticky_header);
  }
}
