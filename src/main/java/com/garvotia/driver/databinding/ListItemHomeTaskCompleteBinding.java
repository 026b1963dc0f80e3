/*
 * Exposes the header text, icon and task line of the completed-task row, plus a bindable TaskCard
 * state with an abstract setState. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), so whatever default component has been set is handed to
 * the binding. Every path ends in inflateInternal or bind with list_item_home_task_complete.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.home.taskList.HomeTaskListStates;

@SuppressWarnings("unchecked")
public abstract class ListItemHomeTaskCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View taskLine;

  @Bindable
  protected HomeTaskListStates.TaskCard mState;

  /**
   * The view arguments come from the subclass's mapped bindings array in this order.
   */
  public ListItemHomeTaskCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText, ImageView icon, View taskLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.icon = icon;
    this.taskLine = taskLine;
  }

  public abstract void setState(@Nullable HomeTaskListStates.TaskCard state);

  @Nullable
  public HomeTaskListStates.TaskCard getState() {
    // Returns the last value passed to setState, or null before any call.
    return mState;
  }

  @NonNull
  public static ListItemHomeTaskCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemHomeTaskCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeTaskCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_home_task_complete and returns its binding. attachToRoot
    // decides whether the view joins root.
    return ViewDataBinding.<ListItemHomeTaskCompleteBinding>inflateInternal(inflater, R.layout.list_item_home_task_complete, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemHomeTaskCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no container layout params.
    return ViewDataBinding.<ListItemHomeTaskCompleteBinding>inflateInternal(inflater, R.layout.list_item_home_task_complete, null, false, component);
  }

  public static ListItemHomeTaskCompleteBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomeTaskCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_home_task_complete.
    return (ListItemHomeTaskCompleteBinding)bind(component, view, R.layout.list_item_home_task_complete);
  }
}
