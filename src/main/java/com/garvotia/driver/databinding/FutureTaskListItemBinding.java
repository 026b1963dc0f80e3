/*
 * Declares the typed view fields and the bindable view model for the future_task_list_item layout,
 * plus factory methods that inflate or bind that layout through the data binding runtime. The view
 * model is read through getViewModel and written through the abstract setViewModel, whose
 * implementation records it, observes it and schedules a rebind. The default-component overloads
 * forward to the deprecated ones, which name R.layout.future_task_list_item.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.future.FutureTaskListItemViewModel;

@SuppressWarnings("unchecked")
public abstract class FutureTaskListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView cateringLabel;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView containsMultipleMeals;

  @NonNull
  public final ImageView containsMultipleMealsIcon;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final TextView timeText;

  /**
   * Public so the subclass can assign it; it is null until setViewModel runs, and setting it
   * through setViewModel rather than directly is what refreshes the views.
   */
  @Bindable
  public FutureTaskListItemViewModel mViewModel;

  /**
   * Receives the ten views already looked up by the subclass, in alphabetical parameter order,
   * which need not match their order in the layout.
   */
  public FutureTaskListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView cateringLabel, ImageView chevron, TextView containsMultipleMeals,
      ImageView containsMultipleMealsIcon, LinearLayout content, View dividerLine, TextView name,
      ImageView taskIcon, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.cateringLabel = cateringLabel;
    this.chevron = chevron;
    this.containsMultipleMeals = containsMultipleMeals;
    this.containsMultipleMealsIcon = containsMultipleMealsIcon;
    this.content = content;
    this.dividerLine = dividerLine;
    this.name = name;
    this.taskIcon = taskIcon;
    this.timeText = timeText;
  }

  @NonNull
  public static FutureTaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FutureTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller owns adding the returned root
    // to a hierarchy.
    return ViewDataBinding.<FutureTaskListItemBinding>inflateInternal(inflater, R.layout.future_task_list_item, null, false, bindingComponent);
  }

  @NonNull
  public static FutureTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FutureTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FutureTaskListItemBinding>inflateInternal(inflater, R.layout.future_task_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FutureTaskListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FutureTaskListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from future_task_list_item, because the
    // runtime chooses the subclass from the layout id.
    return (FutureTaskListItemBinding)bind(bindingComponent, view, R.layout.future_task_list_item);
  }

  @Nullable
  public FutureTaskListItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the concrete binding; a null argument is allowed and leaves the views at their
   * default values.
   */
  public abstract void setViewModel(@Nullable FutureTaskListItemViewModel viewModel);
}
