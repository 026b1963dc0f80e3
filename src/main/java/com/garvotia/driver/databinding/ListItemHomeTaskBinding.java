/*
 * Exposes the views of the home-task list row and the bindable TaskCard state that a subclass
 * renders. setState is abstract, and getState returns the stored field. Static inflate and bind
 * overloads end in inflateInternal or bind with the layout id list_item_home_task. A null
 * component is passed when the caller gives none.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.garvotia.driver.R;
import com.garvotia.driver.home.taskList.HomeTaskListStates;

@SuppressWarnings("unchecked")
public abstract class ListItemHomeTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialButton navigate;

  @NonNull
  public final MaterialCardView taskCard;

  @NonNull
  public final View taskLine;

  @NonNull
  public final TextView taskSubText;

  @NonNull
  public final TextView taskSubText2;

  @NonNull
  public final TextView taskText;

  @Bindable
  protected HomeTaskListStates.TaskCard mState;

  /**
   * The view arguments arrive from the subclass's mapped bindings array in this parameter order.
   */
  public ListItemHomeTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chevron, TextView headerText, ImageView icon, MaterialButton navigate,
      MaterialCardView taskCard, View taskLine, TextView taskSubText, TextView taskSubText2,
      TextView taskText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.headerText = headerText;
    this.icon = icon;
    this.navigate = navigate;
    this.taskCard = taskCard;
    this.taskLine = taskLine;
    this.taskSubText = taskSubText;
    this.taskSubText2 = taskSubText2;
    this.taskText = taskText;
  }

  /**
   * ListItemHomeTaskBindingImpl stores the value, sets a dirty bit and schedules a rebind.
   */
  public abstract void setState(@Nullable HomeTaskListStates.TaskCard state);

  @Nullable
  public HomeTaskListStates.TaskCard getState() {
    // Returns the last value passed to setState, or null before any call.
    return mState;
  }

  @NonNull
  public static ListItemHomeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component through to inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListItemHomeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListItemHomeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_home_task and returns its binding. attachToRoot decides
    // whether the view joins root.
    return ViewDataBinding.<ListItemHomeTaskBinding>inflateInternal(inflater, R.layout.list_item_home_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemHomeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root gets no container layout params.
    return ViewDataBinding.<ListItemHomeTaskBinding>inflateInternal(inflater, R.layout.list_item_home_task, null, false, component);
  }

  public static ListItemHomeTaskBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ListItemHomeTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_home_task.
    return (ListItemHomeTaskBinding)bind(component, view, R.layout.list_item_home_task);
  }
}
