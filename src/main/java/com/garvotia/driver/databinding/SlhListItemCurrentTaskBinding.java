/*
 * Holds typed references to the views of the current-task list row layout and a bindable
 * CurrentTaskViewModel, and provides static inflate and bind factories for that layout. The
 * non-deprecated factories pass DataBindingUtil's default component to their deprecated
 * counterparts. Those counterparts hand the layout id slh_list_item_current_task to
 * ViewDataBinding's inflateInternal or bind. Setting the task model is left to subclasses through
 * setTask.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.CurrentTaskViewModel;

public abstract class SlhListItemCurrentTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView containsMultipleMeals;

  @NonNull
  public final ImageView containsMultipleMealsIcon;

  @NonNull
  public final CardView currentCellCardView;

  @NonNull
  public final RelativeLayout currentTaskLayout;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final View eraser;

  @NonNull
  public final RelativeLayout frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView largeOrderLabel;

  @NonNull
  public final View leftVertical;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView taskTime;

  @NonNull
  public final TextView taskType;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final View topEraser;

  @NonNull
  public final View verticalLine;

  /**
   * Backing field for the task variable; getTask returns it, and setTask implementations are what
   * assign it.
   */
  @Bindable
  public CurrentTaskViewModel mTask;

  /**
   * Each view argument is stored in the matching final field; the local field count is passed on
   * to ViewDataBinding unchanged.
   */
  public SlhListItemCurrentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView chevron, TextView contactName, TextView containsMultipleMeals,
      ImageView containsMultipleMealsIcon, CardView currentCellCardView,
      RelativeLayout currentTaskLayout, View dividerLine, View eraser, RelativeLayout frame,
      ImageView image, TextView largeOrderLabel, View leftVertical, TextView name,
      TextView taskTime, TextView taskType, RelativeLayout textLayout, View topEraser,
      View verticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.chevron = chevron;
    this.contactName = contactName;
    this.containsMultipleMeals = containsMultipleMeals;
    this.containsMultipleMealsIcon = containsMultipleMealsIcon;
    this.currentCellCardView = currentCellCardView;
    this.currentTaskLayout = currentTaskLayout;
    this.dividerLine = dividerLine;
    this.eraser = eraser;
    this.frame = frame;
    this.image = image;
    this.largeOrderLabel = largeOrderLabel;
    this.leftVertical = leftVertical;
    this.name = name;
    this.taskTime = taskTime;
    this.taskType = taskType;
    this.textLayout = textLayout;
    this.topEraser = topEraser;
    this.verticalLine = verticalLine;
  }

  /**
   * Subclasses must implement this to store the model and refresh the bound views; null is
   * allowed.
   */
  public abstract void setTask(@Nullable CurrentTaskViewModel task);

  /**
   * Returns null until a task has been set.
   */
  @Nullable
  public CurrentTaskViewModel getTask() {
    return mTask;
  }

  @NonNull
  public static SlhListItemCurrentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static SlhListItemCurrentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that has already been inflated from this layout, using the default component.
   */
  @NonNull
  public static SlhListItemCurrentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates slh_list_item_current_task into root, attaching it only when attachToRoot is true,
   * with the given component.
   */
  @Deprecated
  @NonNull
  public static SlhListItemCurrentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlhListItemCurrentTaskBinding>inflateInternal(inflater, R.layout.slh_list_item_current_task, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form, with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static SlhListItemCurrentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlhListItemCurrentTaskBinding>inflateInternal(inflater, R.layout.slh_list_item_current_task, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SlhListItemCurrentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, because the general bind call is given this layout's id.
    return (SlhListItemCurrentTaskBinding)bind(component, view, R.layout.slh_list_item_current_task);
  }
}
