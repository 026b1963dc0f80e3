/*
 * Declares the typed holder for the restaurant tab of the return-alcohol task: five non-null views
 * and no bindable variable, so it has no setState or getState. The constructor stores the views
 * that a concrete subclass passes in. Every static inflate and bind overload ends in
 * ViewDataBinding with layout fragment_return_alcohol_task_restaurant_tab, and the component
 * defaults to null.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public abstract class FragmentReturnAlcoholTaskRestaurantTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alcoholIcon;

  @NonNull
  public final TextView alcoholWarning;

  /**
   * A ConstraintLayout Barrier is a layout helper that positions sibling views and draws nothing
   * itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextView instructionsLabel;

  public FragmentReturnAlcoholTaskRestaurantTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView alcoholIcon, TextView alcoholWarning, Barrier barrier,
      TextView instructions, TextView instructionsLabel) {
    // The local field count tells ViewDataBinding how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.alcoholIcon = alcoholIcon;
    this.alcoholWarning = alcoholWarning;
    this.barrier = barrier;
    this.instructions = instructions;
    this.instructionsLabel = instructionsLabel;
  }

  @NonNull
  public static FragmentReturnAlcoholTaskRestaurantTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentReturnAlcoholTaskRestaurantTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null second argument resolves to inflate(LayoutInflater, Object), so the layout is
    // inflated with no parent and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentReturnAlcoholTaskRestaurantTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<FragmentReturnAlcoholTaskRestaurantTabBinding>inflateInternal(inflater, R.layout.fragment_return_alcohol_task_restaurant_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReturnAlcoholTaskRestaurantTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReturnAlcoholTaskRestaurantTabBinding>inflateInternal(inflater, R.layout.fragment_return_alcohol_task_restaurant_tab, null, false, component);
  }

  public static FragmentReturnAlcoholTaskRestaurantTabBinding bind(@NonNull View view) {
    // Passing null picks bind(View, Object), so no component is supplied.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentReturnAlcoholTaskRestaurantTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_return_alcohol_task_restaurant_tab.
    return (FragmentReturnAlcoholTaskRestaurantTabBinding)bind(component, view, R.layout.fragment_return_alcohol_task_restaurant_tab);
  }
}
