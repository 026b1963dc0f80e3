/*
 * Declares the binding for one upcoming-task list row. It holds final references to seventeen
 * views of slh_list_item_upcoming_task and the bound UpcomingTaskViewModel, plus static factories
 * that inflate or bind that layout. The short factories supply a null component and delegate to
 * the deprecated ones, which hand the layout id to ViewDataBinding.inflateInternal or bind. A
 * subclass fills in setTask to store the model and refresh the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.UpcomingTaskViewModel;

public abstract class SlhListItemUpcomingTaskBinding extends ViewDataBinding {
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
  public final View dividerLine;

  @NonNull
  public final View eraser;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView largeOrderLabel;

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
  public final RelativeLayout upcomingTaskLayout;

  @NonNull
  public final View verticalLine;

  /**
   * Public and bindable; it is null until a subclass's setTask stores a model, and getTask returns
   * it directly.
   */
  @Bindable
  public UpcomingTaskViewModel mTask;

  /**
   * Only stores the views it is given; locating them and the meaning of the local field count are
   * left to the caller and ViewDataBinding.
   */
  public SlhListItemUpcomingTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView chevron, TextView contactName, TextView containsMultipleMeals,
      ImageView containsMultipleMealsIcon, View dividerLine, View eraser, ImageView image,
      RelativeLayout imageLayout, TextView largeOrderLabel, TextView name, TextView taskTime,
      TextView taskType, RelativeLayout textLayout, View topEraser,
      RelativeLayout upcomingTaskLayout, View verticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.chevron = chevron;
    this.contactName = contactName;
    this.containsMultipleMeals = containsMultipleMeals;
    this.containsMultipleMealsIcon = containsMultipleMealsIcon;
    this.dividerLine = dividerLine;
    this.eraser = eraser;
    this.image = image;
    this.imageLayout = imageLayout;
    this.largeOrderLabel = largeOrderLabel;
    this.name = name;
    this.taskTime = taskTime;
    this.taskType = taskType;
    this.textLayout = textLayout;
    this.topEraser = topEraser;
    this.upcomingTaskLayout = upcomingTaskLayout;
    this.verticalLine = verticalLine;
  }

  /**
   * An override must keep mTask in step with what it binds, since getTask reads only that field.
   */
  public abstract void setTask(@Nullable UpcomingTaskViewModel task);

  @Nullable
  public UpcomingTaskViewModel getTask() {
    return mTask;
  }

  @NonNull
  public static SlhListItemUpcomingTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach choice on unchanged, adding a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SlhListItemUpcomingTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With one null argument this resolves to the two-argument Object overload, so the row gets no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static SlhListItemUpcomingTaskBinding bind(@NonNull View view) {
    // Resolves to the two-argument bind below with a null component.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static SlhListItemUpcomingTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the runtime which layout to inflate; the result is typed as this class.
    return ViewDataBinding.<SlhListItemUpcomingTaskBinding>inflateInternal(inflater, R.layout.slh_list_item_upcoming_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SlhListItemUpcomingTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlhListItemUpcomingTaskBinding>inflateInternal(inflater, R.layout.slh_list_item_upcoming_task, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SlhListItemUpcomingTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (SlhListItemUpcomingTaskBinding)bind(component, view, R.layout.slh_list_item_upcoming_task);
  }
}
