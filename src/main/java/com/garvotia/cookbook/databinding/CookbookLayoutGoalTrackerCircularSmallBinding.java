/*
 * Gives typed access to the views of the small circular goal-tracker layout: the illustration, the
 * primary and secondary labels, the progress frame and the progress indicator. There is no inner
 * label, and the root is not exposed as a field. The layout is either inflated through
 * inflateInternal or attached to an existing view through the base-class bind, both using this
 * layout resource. The runtime then picks the concrete subclass. The view state is held in a
 * protected field that the subclass's setter assigns and the getter returns.
 */
package com.garvotia.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garvotia.cookbook.R;
import com.garvotia.cookbook.widget.CookbookGoalTrackerViewState;

public abstract class CookbookLayoutGoalTrackerCircularSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goalIllustration;

  @NonNull
  public final TextView goalLabelPrimary;

  @NonNull
  public final TextView goalLabelSecondary;

  @NonNull
  public final FrameLayout goalProgressFrame;

  @NonNull
  public final CircularProgressIndicator goalProgressIndicator;

  /**
   * Null until a state is set; the subclass's setter is the only writer shown.
   */
  protected CookbookGoalTrackerViewState mGoalTrackerViewState;

  /**
   * Stores the five views passed in by the subclass; _localFieldCount is the number of observable
   * fields the base class should track.
   */
  public CookbookLayoutGoalTrackerCircularSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView goalIllustration, TextView goalLabelPrimary,
      TextView goalLabelSecondary, FrameLayout goalProgressFrame,
      CircularProgressIndicator goalProgressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalIllustration = goalIllustration;
    this.goalLabelPrimary = goalLabelPrimary;
    this.goalLabelSecondary = goalLabelSecondary;
    this.goalProgressFrame = goalProgressFrame;
    this.goalProgressIndicator = goalProgressIndicator;
  }

  public abstract void setGoalTrackerViewState(
      CookbookGoalTrackerViewState goalTrackerViewState);

  public CookbookGoalTrackerViewState getGoalTrackerViewState() {
    return mGoalTrackerViewState;
  }

  @NonNull
  public static CookbookLayoutGoalTrackerCircularSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CookbookLayoutGoalTrackerCircularSmallBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the inflated tree to root; a false one uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CookbookLayoutGoalTrackerCircularSmallBinding inflate(
      @NonNull LayoutInflater inflater, Object bindingComponent) {
    return (CookbookLayoutGoalTrackerCircularSmallBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.cookbook_layout_goal_tracker_circular_small, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CookbookLayoutGoalTrackerCircularSmallBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return (CookbookLayoutGoalTrackerCircularSmallBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.cookbook_layout_goal_tracker_circular_small, root, attachToRoot, bindingComponent);
  }

  public static CookbookLayoutGoalTrackerCircularSmallBinding bind(@NonNull View view) {
    // The view should be the root of a tree inflated from this layout resource.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookLayoutGoalTrackerCircularSmallBinding bind(@NonNull View view,
      Object bindingComponent) {
    return (CookbookLayoutGoalTrackerCircularSmallBinding)bind(bindingComponent, view, R.layout.cookbook_layout_goal_tracker_circular_small);
  }
}
