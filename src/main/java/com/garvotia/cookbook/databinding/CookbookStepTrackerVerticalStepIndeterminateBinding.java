/*
 * Declares the abstract binding for the vertical indeterminate step-tracker row. It holds six view
 * references and one StepTrackerViewState variable, and leaves applying that state to a subclass
 * through the abstract setter. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.cookbook_step_tracker_vertical_step_indeterminate. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The views are
 * fixed in the constructor, so callers use these final fields instead of looking views up.
 */
package com.garvotia.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.garvotia.cookbook.R;
import com.garvotia.cookbook.widget.StepTrackerViewState;

public abstract class CookbookStepTrackerVerticalStepIndeterminateBinding extends ViewDataBinding {
  @NonNull
  public final TextView stepTrackerDescription;

  @NonNull
  public final FrameLayout stepTrackerDescriptionFrame;

  @NonNull
  public final MaterialCardView stepTrackerDotBg;

  @NonNull
  public final TextView stepTrackerLabel;

  @NonNull
  public final View stepTrackerSpacer;

  @NonNull
  public final AppCompatImageView stepTrackerTrack;

  /**
   * Holds the last state given to the setter and is read back by getStepTrackerViewState; it is
   * null until a state is set.
   */
  protected StepTrackerViewState mStepTrackerViewState;

  /**
   * The views arrive already resolved from the layout, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public CookbookStepTrackerVerticalStepIndeterminateBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView stepTrackerDescription,
      FrameLayout stepTrackerDescriptionFrame, MaterialCardView stepTrackerDotBg,
      TextView stepTrackerLabel, View stepTrackerSpacer, AppCompatImageView stepTrackerTrack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepTrackerDescription = stepTrackerDescription;
    this.stepTrackerDescriptionFrame = stepTrackerDescriptionFrame;
    this.stepTrackerDotBg = stepTrackerDotBg;
    this.stepTrackerLabel = stepTrackerLabel;
    this.stepTrackerSpacer = stepTrackerSpacer;
    this.stepTrackerTrack = stepTrackerTrack;
  }

  /**
   * Implementations store the state in mStepTrackerViewState and schedule a rebind; the shown
   * subclass also sets dirty bit 0x1 before rebinding.
   */
  public abstract void setStepTrackerViewState(StepTrackerViewState stepTrackerViewState);

  public StepTrackerViewState getStepTrackerViewState() {
    return mStepTrackerViewState;
  }

  /**
   * root supplies the parent layout params; with attachToRoot true the inflated tree is also added
   * to root.
   */
  @NonNull
  public static CookbookStepTrackerVerticalStepIndeterminateBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the new root view has no parent layout
   * params.
   */
  @NonNull
  public static CookbookStepTrackerVerticalStepIndeterminateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static CookbookStepTrackerVerticalStepIndeterminateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookStepTrackerVerticalStepIndeterminateBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // Both inflate paths end here with the fixed layout id, so whatever component is passed, the
    // view tree is always this row's layout.
    return ViewDataBinding.<CookbookStepTrackerVerticalStepIndeterminateBinding>inflateInternal(inflater, R.layout.cookbook_step_tracker_vertical_step_indeterminate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CookbookStepTrackerVerticalStepIndeterminateBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<CookbookStepTrackerVerticalStepIndeterminateBinding>inflateInternal(inflater, R.layout.cookbook_step_tracker_vertical_step_indeterminate, null, false, component);
  }

  @Deprecated
  public static CookbookStepTrackerVerticalStepIndeterminateBinding bind(@NonNull View view,
      Object component) {
    // The cast holds only when the view was inflated from this same layout id.
    return (CookbookStepTrackerVerticalStepIndeterminateBinding)bind(component, view, R.layout.cookbook_step_tracker_vertical_step_indeterminate);
  }
}
