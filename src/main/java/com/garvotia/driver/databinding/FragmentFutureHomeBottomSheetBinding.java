/*
 * Declares typed handles for the future-home bottom sheet views and a slot for its
 * FutureHomeBottomSheetState. Static factories inflate or bind
 * R.layout.fragment_future_home_bottom_sheet through ViewDataBinding and cast the result to this
 * type. setState is abstract; FragmentFutureHomeBottomSheetBindingImpl supplies it along with the
 * views passed to this constructor.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvotia.driver.R;
import com.garvotia.driver.home.bottomSheet.HomeBottomSheetStates;

public abstract class FragmentFutureHomeBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final TextView scheduledTasksLabel;

  @NonNull
  public final RecyclerView tasksRecyclerView;

  @NonNull
  public final TextView unavailableBody;

  /**
   * The last state given to setState, read by getState and by the subclass during binding; it is
   * null until set.
   */
  protected HomeBottomSheetStates.FutureHomeBottomSheetState mState;

  public FragmentFutureHomeBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView header, TextView scheduledTasksLabel,
      RecyclerView tasksRecyclerView, TextView unavailableBody) {
    // _localFieldCount is the number of observed fields the subclass tracks;
    // FragmentFutureHomeBottomSheetBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.scheduledTasksLabel = scheduledTasksLabel;
    this.tasksRecyclerView = tasksRecyclerView;
    this.unavailableBody = unavailableBody;
  }

  /**
   * Implementations store the state, mark it dirty and request a rebind instead of updating views
   * at once.
   */
  public abstract void setState(@Nullable HomeBottomSheetStates.FutureHomeBottomSheetState state);

  @Nullable
  public HomeBottomSheetStates.FutureHomeBottomSheetState getState() {
    return mState;
  }

  @NonNull
  public static FragmentFutureHomeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The convenience overloads pass a null component to the deprecated component-taking versions.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentFutureHomeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root view is inflated detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentFutureHomeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Each inflate path ends here or in the overload below, which passes the same layout id.
    return ViewDataBinding.<FragmentFutureHomeBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_future_home_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFutureHomeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFutureHomeBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_future_home_bottom_sheet, null, false, component);
  }

  public static FragmentFutureHomeBottomSheetBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentFutureHomeBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind result is cast to this type.
    return (FragmentFutureHomeBottomSheetBinding)bind(component, view, R.layout.fragment_future_home_bottom_sheet);
  }
}
