/*
 * Wraps the bonus tracker widget layout: it exposes the goal progress bar and goal title text view
 * and holds an IncompleteBonus as its state. All inflate and bind overloads go to ViewDataBinding
 * with that layout resource and return the concrete subclass. The subclass stores the state
 * through setState, and getState reads it back.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.garvotia.data.entities.IncompleteBonus;
import com.garvotia.driver.R;

@SuppressWarnings("unchecked")
public abstract class WidgetBonusTrackerBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar goalProgress;
  @NonNull
  public final MaterialTextView goalText;
  /**
   * This is null until setState runs. The subclass writes it before marking the binding dirty.
   */
  protected IncompleteBonus mState;

  /**
   * Only the two public views are passed up. The subclass keeps the root and a third text view in
   * its own fields.
   */
  public WidgetBonusTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar goalProgress, MaterialTextView goalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalProgress = goalProgress;
    this.goalText = goalText;
  }

  /**
   * Implementations must store the bonus and request a rebind so that the views reflect it.
   */
  public abstract void setState(@Nullable IncompleteBonus state);

  @Nullable
  public IncompleteBonus getState() {
    return mState;
  }

  @NonNull
  public static WidgetBonusTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with a null binding component, so the default component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static WidgetBonusTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static WidgetBonusTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id selects the binding class that inflateInternal builds.
    return ViewDataBinding.<WidgetBonusTrackerBinding>inflateInternal(inflater, R.layout.widget_bonus_tracker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WidgetBonusTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetBonusTrackerBinding>inflateInternal(inflater, R.layout.widget_bonus_tracker, null, false, component);
  }

  public static WidgetBonusTrackerBinding bind(@NonNull View view) {
    // The view must be the root of the bonus tracker layout, otherwise the cast below fails.
    return bind(view, null);
  }

  @Deprecated
  public static WidgetBonusTrackerBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetBonusTrackerBinding)bind(component, view, R.layout.widget_bonus_tracker);
  }
}
