/*
 * Gives typed access to the two views of the future_task_list layout, a divider view and a
 * RecyclerView, and creates instances by inflating that layout or binding a view already inflated
 * from it. Each overload without a binding component adds the default one and forwards to its
 * deprecated overload. That overload calls the data binding runtime with
 * R.layout.future_task_list, and the runtime returns the concrete subclass for that layout id.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvotia.driver.R;

@SuppressWarnings("unchecked")
public abstract class FutureTaskListBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLine;

  @NonNull
  public final RecyclerView futureList;

  /**
   * Stores the child views the subclass has already looked up; _localFieldCount, the number of
   * observed objects, goes straight to ViewDataBinding.
   */
  public FutureTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerLine, RecyclerView futureList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.futureList = futureList;
  }

  @NonNull
  public static FutureTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FutureTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a root that has no parent, so the caller must
    // add it to a view hierarchy.
    return ViewDataBinding.<FutureTaskListBinding>inflateInternal(inflater, R.layout.future_task_list, null, false, bindingComponent);
  }

  @NonNull
  public static FutureTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FutureTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FutureTaskListBinding>inflateInternal(inflater, R.layout.future_task_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FutureTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FutureTaskListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from future_task_list, since the runtime
    // picks the subclass by that layout id.
    return (FutureTaskListBinding)bind(bindingComponent, view, R.layout.future_task_list);
  }
}
