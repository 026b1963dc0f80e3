/*
 * Declares the binding for one history-task list row. It holds final references to nine views of
 * slh_list_item_history_task and the bound HistoryTaskViewModel, and offers static factories that
 * inflate or bind that layout through the data binding runtime. The factories without a component
 * argument pass null to the deprecated overloads, which call ViewDataBinding.inflateInternal or
 * bind with the layout id. Pushing model values into the views is left to a subclass through the
 * abstract setTask.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.HistoryTaskViewModel;

public abstract class SlhListItemHistoryTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevron;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final RelativeLayout listItemTaskHistory;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView taskType;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final View verticalLine;

  /**
   * Public and bindable; it stays null until a subclass's setTask stores a model, and getTask
   * returns it as is.
   */
  @Bindable
  public HistoryTaskViewModel mTask;

  /**
   * The local field count is passed straight to ViewDataBinding; the views come in already
   * located, so this constructor only stores them.
   */
  public SlhListItemHistoryTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chevron, View dividerLine, ImageView image, RelativeLayout imageLayout,
      RelativeLayout listItemTaskHistory, TextView name, TextView taskType, LinearLayout textLayout,
      View verticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.dividerLine = dividerLine;
    this.image = image;
    this.imageLayout = imageLayout;
    this.listItemTaskHistory = listItemTaskHistory;
    this.name = name;
    this.taskType = taskType;
    this.textLayout = textLayout;
    this.verticalLine = verticalLine;
  }

  /**
   * Implementations must store the model in mTask and schedule a rebind, or getTask and the views
   * fall out of step.
   */
  public abstract void setTask(@Nullable HistoryTaskViewModel task);

  @Nullable
  public HistoryTaskViewModel getTask() {
    return mTask;
  }

  @NonNull
  public static SlhListItemHistoryTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component, so the deprecated four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SlhListItemHistoryTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With one null argument this resolves to the two-argument Object overload, giving a row with
    // no parent and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static SlhListItemHistoryTaskBinding bind(@NonNull View view) {
    // Resolves to the two-argument bind below with a null component.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static SlhListItemHistoryTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlhListItemHistoryTaskBinding>inflateInternal(inflater, R.layout.slh_list_item_history_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SlhListItemHistoryTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlhListItemHistoryTaskBinding>inflateInternal(inflater, R.layout.slh_list_item_history_task, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SlhListItemHistoryTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (SlhListItemHistoryTaskBinding)bind(component, view, R.layout.slh_list_item_history_task);
  }
}
