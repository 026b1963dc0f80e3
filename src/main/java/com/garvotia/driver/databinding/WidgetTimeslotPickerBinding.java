/*
 * Declares the abstract data-binding type for the widget_timeslot_picker layout. It exposes eight
 * views as final fields, three of them LockableRecyclerView instances and the rest dividers,
 * gradients and a click catcher, and offers static inflate and bind entry points. Every entry
 * point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and
 * the library picks the concrete subclass that fills the fields through the constructor. Overloads
 * without a component argument pass DataBindingUtil's default component.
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

public abstract class WidgetTimeslotPickerBinding extends ViewDataBinding {
  @NonNull
  public final View bottomGradient;

  @NonNull
  public final View clickCatcher;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final LockableRecyclerView selectionGrid;

  @NonNull
  public final LockableRecyclerView sideBar;

  @NonNull
  public final LockableRecyclerView topBar;

  @NonNull
  public final View topGradient;

  @NonNull
  public final View verticalDivider;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the views in exactly this
   * order or the fields will hold the wrong views.
   */
  public WidgetTimeslotPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomGradient, View clickCatcher, View horizontalDivider,
      LockableRecyclerView selectionGrid, LockableRecyclerView sideBar,
      LockableRecyclerView topBar, View topGradient, View verticalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGradient = bottomGradient;
    this.clickCatcher = clickCatcher;
    this.horizontalDivider = horizontalDivider;
    this.selectionGrid = selectionGrid;
    this.sideBar = sideBar;
    this.topBar = topBar;
    this.topGradient = topGradient;
    this.verticalDivider = verticalDivider;
  }

  @NonNull
  public static WidgetTimeslotPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTimeslotPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to inflateInternal unchanged; when attachToRoot is true the
    // inflated view is added to root.
    return ViewDataBinding.<WidgetTimeslotPickerBinding>inflateInternal(inflater, R.layout.widget_timeslot_picker, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetTimeslotPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTimeslotPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<WidgetTimeslotPickerBinding>inflateInternal(inflater, R.layout.widget_timeslot_picker, null, false, component);
  }

  public static WidgetTimeslotPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetTimeslotPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, decides which binding class the library builds; the cast
    // expects it to be this type.
    return (WidgetTimeslotPickerBinding)bind(component, view, R.layout.widget_timeslot_picker);
  }
}
