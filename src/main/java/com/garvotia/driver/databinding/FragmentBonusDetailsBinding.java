/*
 * Exposes the expiry text, heading and GoalTracker of the bonus details layout, plus the
 * IncompleteBonus being shown, and creates bindings for that layout. Factories without a component
 * argument use DataBindingUtil's default component and delegate to the overloads that take one.
 * Those overloads inflate or bind fragment_bonus_details through ViewDataBinding. The subclass
 * implements setState.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.garvotia.data.entities.IncompleteBonus;
import com.garvotia.driver.R;
import com.garvotia.driver.pay.version3.widget.GoalTracker;

public abstract class FragmentBonusDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView expiry;

  @NonNull
  public final MaterialTextView heading;

  @NonNull
  public final GoalTracker tracker;

  /**
   * Bonus last given to setState and returned by getState; it is null until setState is called.
   */
  @Bindable
  public IncompleteBonus mState;

  /**
   * Receives views that the subclass constructor has already resolved from the inflated hierarchy.
   */
  public FragmentBonusDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView expiry, MaterialTextView heading, GoalTracker tracker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expiry = expiry;
    this.heading = heading;
    this.tracker = tracker;
  }

  public abstract void setState(@Nullable IncompleteBonus state);

  @Nullable
  public IncompleteBonus getState() {
    return mState;
  }

  @NonNull
  public static FragmentBonusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated details view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBonusDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBonusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBonusDetailsBinding>inflateInternal(inflater, R.layout.fragment_bonus_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBonusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentBonusDetailsBinding>inflateInternal(inflater, R.layout.fragment_bonus_details, null, false, component);
  }

  public static FragmentBonusDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBonusDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_bonus_details.
    return (FragmentBonusDetailsBinding)bind(component, view, R.layout.fragment_bonus_details);
  }
}
