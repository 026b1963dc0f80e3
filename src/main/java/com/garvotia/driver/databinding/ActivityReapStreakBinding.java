/*
 * Declares the data-binding surface for activity_reap_streak: typed fields for the bound views and
 * the included toolbar, plus the view model that drives them. All the static inflate and bind
 * methods funnel into ViewDataBinding, which produces the concrete subclass for this layout id;
 * that subclass implements setViewModel and the refresh logic. Overloads without a component pass
 * null, so the default binding component is used.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.ReapStreakViewModel;
import com.garvotia.driver.views.EvilSpinnerButton;
import com.garvotia.localcookbook.databinding.LocalcookbookToolbarBinding;

public abstract class ActivityReapStreakBinding extends ViewDataBinding {
  @NonNull
  public final EvilSpinnerButton reapStreakActionButton;

  @NonNull
  public final TextView reapStreakAvailabilityButton;

  @NonNull
  public final TextView reapStreakHeaderText;

  @NonNull
  public final ImageView reapStreakImage;

  @NonNull
  public final TextView reapStreakMessage;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final LocalcookbookToolbarBinding toolbar;

  /**
   * Set only by subclasses through setViewModel; getViewModel returns null until one has been
   * supplied.
   */
  protected ReapStreakViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects the subclass tracks; the
   * view arguments come from the subclass's mapped binding array.
   */
  public ActivityReapStreakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EvilSpinnerButton reapStreakActionButton, TextView reapStreakAvailabilityButton,
      TextView reapStreakHeaderText, ImageView reapStreakImage, TextView reapStreakMessage,
      ProgressBar spinner, LocalcookbookToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reapStreakActionButton = reapStreakActionButton;
    this.reapStreakAvailabilityButton = reapStreakAvailabilityButton;
    this.reapStreakHeaderText = reapStreakHeaderText;
    this.reapStreakImage = reapStreakImage;
    this.reapStreakMessage = reapStreakMessage;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(ReapStreakViewModel viewModel);

  public ReapStreakViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReapStreakBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityReapStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Delegates with a null component; the view must be the root of an activity_reap_streak layout,
   * since that layout id is what ViewDataBinding.bind is asked to bind.
   */
  public static ActivityReapStreakBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityReapStreakBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityReapStreakBinding>inflateInternal(inflater, R.layout.activity_reap_streak, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReapStreakBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityReapStreakBinding>inflateInternal(inflater, R.layout.activity_reap_streak, null, false, component);
  }

  @Deprecated
  public static ActivityReapStreakBinding bind(@NonNull View view, Object component) {
    return (ActivityReapStreakBinding)bind(component, view, R.layout.activity_reap_streak);
  }
}
