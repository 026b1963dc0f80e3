/*
 * Declares the binding for the list_item_home_task_header layout: one header TextView driven by a
 * TaskCard state. The static factories inflate or bind that layout. The non-deprecated overloads
 * pass a null component on to the deprecated ones, and those hand the layout id to ViewDataBinding
 * and cast the result to this type.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.home.taskList.HomeTaskListStates;

public abstract class ListItemHomeTaskHeaderBinding extends ViewDataBinding {
    /**
     * Card last passed to setState, which subclasses read when they bind the header.
     */
    protected HomeTaskListStates.TaskCard mState;

  @NonNull
  public final TextView headerText;

  public ListItemHomeTaskHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }

  /**
   * The implementation stores the card and schedules a rebind instead of writing the TextView at
   * once.
   */
  public abstract void setState(HomeTaskListStates.TaskCard State);

  public HomeTaskListStates.TaskCard getState() {
    return mState;
  }

  @NonNull
  public static ListItemHomeTaskHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListItemHomeTaskHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated without layout params from a parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ListItemHomeTaskHeaderBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ListItemHomeTaskHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes that inflateInternal builds the binding for this layout id, which is the
    // header row.
    return (ListItemHomeTaskHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_home_task_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemHomeTaskHeaderBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (ListItemHomeTaskHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_home_task_header, null, false, component);
  }

  @Deprecated
  public static ListItemHomeTaskHeaderBinding bind(@NonNull View view, Object component) {
    // Binds a view that has already been inflated from the header layout; the cast needs that
    // layout.
    return (ListItemHomeTaskHeaderBinding)bind(component, view, R.layout.list_item_home_task_header);
  }
}
