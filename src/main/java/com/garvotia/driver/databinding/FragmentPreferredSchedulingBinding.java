/*
 * Declares the typed view for the preferred-scheduling screen: the bottom bar, coordinator layout,
 * save button and timeslot picker, three included sub-bindings for network error, platform error
 * and a fullscreen spinner, and a bindable SchedulingState. setState is left abstract for a
 * subclass. The static inflate and bind methods get instances through ViewDataBinding using the
 * fragment_preferred_scheduling layout. The overloads without a component pass null for it, so
 * every path ends in inflateInternal or the inherited bind with the same layout id.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.screens.preferredschedule.model.SchedulingState;
import com.garvotia.driver.scheduling.timeslotpicker.TimeslotPicker;

public abstract class FragmentPreferredSchedulingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final IncludeNetworkErrorBinding networkError;

  @NonNull
  public final IncludePlatformErrorBinding platformError;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final IncludeFullscreenSpinnerBinding spinner;

  @NonNull
  public final TimeslotPicker timeSlotPicker;

  /**
   * Holds the last state given to setState. getState returns it as is, and it stays null until a
   * state is set.
   */
  @Bindable
  protected SchedulingState mState;

  /**
   * The local field count is passed straight to ViewDataBinding; the subclass passes 3, one for
   * each included binding whose changes it watches.
   */
  public FragmentPreferredSchedulingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomBar, CoordinatorLayout coordinatorLayout,
      IncludeNetworkErrorBinding networkError, IncludePlatformErrorBinding platformError,
      MaterialButton saveButton, IncludeFullscreenSpinnerBinding spinner,
      TimeslotPicker timeSlotPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.coordinatorLayout = coordinatorLayout;
    this.networkError = networkError;
    this.platformError = platformError;
    this.saveButton = saveButton;
    this.spinner = spinner;
    this.timeSlotPicker = timeSlotPicker;
  }

  /**
   * The implementation stores the state, marks it dirty and requests a rebind so the views follow
   * it.
   */
  public abstract void setState(@Nullable SchedulingState state);

  @Nullable
  public SchedulingState getState() {
    return mState;
  }

  @NonNull
  public static FragmentPreferredSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentPreferredSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPreferredSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreferredSchedulingBinding>inflateInternal(inflater, R.layout.fragment_preferred_scheduling, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPreferredSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreferredSchedulingBinding>inflateInternal(inflater, R.layout.fragment_preferred_scheduling, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout with no component, through the deprecated
   * two-argument form below.
   */
  public static FragmentPreferredSchedulingBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPreferredSchedulingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPreferredSchedulingBinding)bind(component, view, R.layout.fragment_preferred_scheduling);
  }
}
