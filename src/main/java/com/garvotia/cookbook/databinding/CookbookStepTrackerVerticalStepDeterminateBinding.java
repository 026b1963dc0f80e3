/*
 * Declares the abstract binding for one vertical determinate step of a step tracker. It holds
 * eight views as public final fields plus one bindable StepTrackerViewState. The subclass
 * implements setStepTrackerViewState so that storing the state also schedules a rebind, and
 * getStepTrackerViewState returns whatever was last stored, or null before any set. Static inflate
 * and bind overloads all call ViewDataBinding with this layout resource, and use the default
 * component from DataBindingUtil when none is passed.
 */
package com.garvotia.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.garvotia.cookbook.R;
import com.garvotia.cookbook.widget.StepTrackerViewState;

public abstract class CookbookStepTrackerVerticalStepDeterminateBinding extends ViewDataBinding {
  @NonNull
  public final TextView stepTrackerDescription;

  @NonNull
  public final FrameLayout stepTrackerDescriptionFrame;

  @NonNull
  public final MaterialCardView stepTrackerDotBg;

  @NonNull
  public final AppCompatImageView stepTrackerIcon;

  @NonNull
  public final TextView stepTrackerLabel;

  @NonNull
  public final TextView stepTrackerNumber;

  /**
   * A plain View that no binding in this pair writes to.
   */
  @NonNull
  public final View stepTrackerSpacer;

  @NonNull
  public final AppCompatImageView stepTrackerTrack;

  @Bindable
  protected StepTrackerViewState mStepTrackerViewState;

  /**
   * Views arrive already cast by the subclass from its mapped array, and each field is assigned
   * once.
   */
  public CookbookStepTrackerVerticalStepDeterminateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView stepTrackerDescription,
      FrameLayout stepTrackerDescriptionFrame, MaterialCardView stepTrackerDotBg,
      AppCompatImageView stepTrackerIcon, TextView stepTrackerLabel, TextView stepTrackerNumber,
      View stepTrackerSpacer, AppCompatImageView stepTrackerTrack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepTrackerDescription = stepTrackerDescription;
    this.stepTrackerDescriptionFrame = stepTrackerDescriptionFrame;
    this.stepTrackerDotBg = stepTrackerDotBg;
    this.stepTrackerIcon = stepTrackerIcon;
    this.stepTrackerLabel = stepTrackerLabel;
    this.stepTrackerNumber = stepTrackerNumber;
    this.stepTrackerSpacer = stepTrackerSpacer;
    this.stepTrackerTrack = stepTrackerTrack;
  }

  /**
   * Abstract so the subclass ties storing the state to its dirty flags and rebind request.
   */
  public abstract void setStepTrackerViewState(@Nullable StepTrackerViewState stepTrackerViewState);

  @Nullable
  public StepTrackerViewState getStepTrackerViewState() {
    // Returns the stored reference as is, which may be null.
    return mStepTrackerViewState;
  }

  @NonNull
  public static CookbookStepTrackerVerticalStepDeterminateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookStepTrackerVerticalStepDeterminateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is returned unattached.
    return ViewDataBinding.<CookbookStepTrackerVerticalStepDeterminateBinding>inflateInternal(inflater, R.layout.cookbook_step_tracker_vertical_step_determinate, null, false, component);
  }

  public static CookbookStepTrackerVerticalStepDeterminateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookStepTrackerVerticalStepDeterminateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (CookbookStepTrackerVerticalStepDeterminateBinding)bind(component, view, R.layout.cookbook_step_tracker_vertical_step_determinate);
  }

  @NonNull
  public static CookbookStepTrackerVerticalStepDeterminateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookStepTrackerVerticalStepDeterminateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the given parent.
    return ViewDataBinding.<CookbookStepTrackerVerticalStepDeterminateBinding>inflateInternal(inflater, R.layout.cookbook_step_tracker_vertical_step_determinate, root, attachToRoot, component);
  }
}
